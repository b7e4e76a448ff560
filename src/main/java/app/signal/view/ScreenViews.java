package app.signal.view;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Pairs a container with its background view; both references are fixed at construction.
 */
public final class ScreenViews {
    public final LinearLayout container;
    public final View background;

    public ScreenViews(LinearLayout container, View background) {
        this.container = container;
        this.background = background;
    }

}
