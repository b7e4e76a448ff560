/*
 * Wraps the inflated main_activity layout and exposes its buttons, labels, images and banner
 * container as public final fields, so callers reach views without repeated lookups. inflate
 * builds the view tree without a parent and hands it to the constructor, which resolves every id
 * against that one root. getRoot returns the same tree, which the caller must attach itself.
 */
package app.signal.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calteno.flashlight.app.R;

/**
 * Holds the main screen's views, looked up once from its layout; all references are fixed at
 * construction.
 */
public final class MainActivityBinding {
    private final View rootView;
    public final Button btnFlashlight, btnSos, btnSosSpeed, btnIncomingCall, btnIncomingCallSpeed,
            btnWarning, btnParty, btnSiren;
    public final TextView txtFlashlightState, txtBatteryLevel;
    public final ImageView batteryIcon, imgCircle1, imgCircle2;
    public final ViewGroup bannerContainer;

    /**
     * findViewById gives null for an id the layout lacks, so a wrong id leaves its field null and
     * fails only when that field is first used.
     */
    public MainActivityBinding(View rootView) {
        this.rootView = rootView;
        btnFlashlight = rootView.findViewById(R.id.btn_flashlight);
        btnSos = rootView.findViewById(R.id.btn_sos);
        btnSosSpeed = rootView.findViewById(R.id.btn_sos_speed);
        btnIncomingCall = rootView.findViewById(R.id.btn_incoming_call);
        btnIncomingCallSpeed = rootView.findViewById(R.id.btn_incoming_call_speed);
        btnWarning = rootView.findViewById(R.id.btn_warning);
        btnParty = rootView.findViewById(R.id.btn_party);
        btnSiren = rootView.findViewById(R.id.btn_siren);
        txtFlashlightState = rootView.findViewById(R.id.txt_flashlight_state);
        txtBatteryLevel = rootView.findViewById(R.id.txt_battery_level);
        batteryIcon = rootView.findViewById(R.id.battery_icon);
        imgCircle1 = rootView.findViewById(R.id.img_circle_1);
        imgCircle2 = rootView.findViewById(R.id.img_circle_2);
        bannerContainer = rootView.findViewById(R.id.banner_container);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree is not attached anywhere, and the
        // root's XML layout params are not applied against a parent.
        return new MainActivityBinding(inflater.inflate(R.layout.main_activity, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
