/*
 * Holds the screenlight layout's root container and its background view. inflate builds both from
 * the layout resource without attaching them to a parent.
 */
package app.signal.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calteno.flashlight.app.R;

public final class ScreenViews {
    public final LinearLayout container;
    public final View background;

    public ScreenViews(LinearLayout container, View background) {
        this.container = container;
        this.background = background;
    }

    public static ScreenViews inflate(LayoutInflater inflater) {
        // The layout's root must be a LinearLayout, or the cast below throws a ClassCastException.
        View root = inflater.inflate(R.layout.screenlight_activity, null, false);
        return new ScreenViews((LinearLayout) root, root.findViewById(R.id.background));
    }

    public LinearLayout getRoot() {
        return container;
    }

}
