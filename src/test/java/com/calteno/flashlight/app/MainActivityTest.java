/*
 * Drives MainActivity through Robolectric and covers the whole main screen. That means
 * first-launch seeding of the "myReference" preferences, battery broadcasts shown as text and
 * icon, the torch and SOS buttons and their mutual exclusion, and the speed buttons with their
 * labels. It also covers the phone-state permission flow that starts FlashlightService, the
 * interstitial counter, and teardown. Each test clicks bound views, then checks the shadow
 * camera's torch, stored preferences, toasts, started activities and services, or main-looper
 * timing.
 */
package com.calteno.flashlight.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.signal.service.FlashlightService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends FlashDeviceTest {

    private MainActivity start() {
        // setup() takes the activity through create, start, resume and making it visible, so its
        // receivers and ad views exist before any click.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("myReference", 0);
    }

    /** Clicks a speed button five times and lists each stored speed with the label it shows. */
    private String cycle(Button button, String key) {
        // Starting from the seeded 500 (X3), five clicks store 250, 100, 1000, 750 and 500 in
        // turn, each followed by its label, ending where it began.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            button.performClick();
            shown.append(prefs().getInt(key, 0)).append(button.getText()).append(' ');
        }
        return shown.toString();
    }

    private static int iconOf(ImageView view) {
        // The shadow records which drawable resource the view's image was loaded from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchSeedsPreferencesAndShowsTheScreen() {
        MainActivity activity = start();

        // Each read default is the opposite of the expected value, so a key that was never written
        // fails the assertion.
        assertFalse(prefs().getBoolean("first_time", true));
        assertFalse(prefs().getBoolean("incoming_call_state", true));
        assertEquals(500, prefs().getInt("incoming_call_speed", 0));
        assertEquals(500, prefs().getInt("sos_speed", 0));
        assertEquals("X3", activity.binding.btnSosSpeed.getText().toString());
        assertEquals("X3 - OFF", activity.binding.btnIncomingCallSpeed.getText().toString());
        Typeface font = activity.binding.txtBatteryLevel.getTypeface();
        assertNotNull(font);
        // The battery label gets a custom typeface, not the system default.
        assertNotEquals(Typeface.DEFAULT, font);
        assertSame(activity.binding.imgCircle1, activity.animator1.getTarget());
        assertSame(activity.binding.imgCircle2, activity.animator2.getTarget());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver == activity.batteryReceiver));
        assertSame(activity.adView, activity.binding.bannerContainer.getChildAt(0));
    }

    @Test
    public void batteryBroadcastShowsLevelAndIcon() {
        MainActivity activity = start();

        // Level 55 shows "55%" and the half icon, since it lies between 40 and 79.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 55));
        idle();

        assertEquals("55%", activity.binding.txtBatteryLevel.getText().toString());
        assertEquals(R.drawable.ic_half_battery, iconOf(activity.binding.batteryIcon));
    }

    @Test
    public void batteryIconBoundariesAt80And40() {
        MainActivity activity = start();
        // Each case is a level and its expected icon. 80 is the lowest full level and 40 the
        // lowest half level, so 79 is half and 39 is low.
        int[][] cases = {{80, R.drawable.ic_full_battery}, {79, R.drawable.ic_half_battery},
                {40, R.drawable.ic_half_battery}, {39, R.drawable.ic_low_battery}};
        for (int[] c : cases) {
            // Calling the receiver directly with an Intent that has no action shows that only the
            // "level" extra is read.
            activity.batteryReceiver.onReceive(activity, new Intent().putExtra("level", c[0]));
            assertEquals("level " + c[0], c[1], iconOf(activity.binding.batteryIcon));
        }
    }

    @Test
    public void torchSwitchesOnAndOff() {
        MainActivity activity = start();

        activity.binding.btnFlashlight.performClick();
        assertTrue(torch());
        assertEquals("ON", activity.binding.txtFlashlightState.getText().toString());
        // Turning on runs both circle animators, and turning off pauses them rather than ending
        // them.
        assertTrue(activity.animator1.isRunning() && activity.animator2.isRunning());

        activity.binding.btnFlashlight.performClick();
        assertFalse(torch());
        assertEquals("OFF", activity.binding.txtFlashlightState.getText().toString());
        assertTrue(activity.animator1.isPaused() && activity.animator2.isPaused());
    }

    @Test
    public void deviceWithoutFlashOnlyToasts() {
        // The flash feature is cleared after the base setup but before launch, so the activity
        // never gets a CameraManager. Each button then only shows the no-flashlight toast and asks
        // for no permission.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        MainActivity activity = start();

        activity.binding.btnFlashlight.performClick();
        activity.binding.btnSos.performClick();
        activity.binding.btnIncomingCall.performClick();

        assertEquals(app.getString(R.string.no_flashlight), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFlashlightOn || activity.sosRunning);
        assertNull(activity.cameraManager);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void sosBlinksAtItsSpeedUntilStopped() {
        MainActivity activity = start();

        activity.binding.btnSos.performClick();
        // The first idle runs the initial toggle. After that the torch changes every 500 ms, the
        // seeded sos_speed.
        idle();
        assertTrue(torch());
        idleFor(500);
        assertFalse(torch());
        idleFor(500);
        assertTrue(torch());

        // Stopping turns the torch off at once and leaves it off past a whole period, so no toggle
        // is still pending.
        activity.binding.btnSos.performClick();
        assertFalse(activity.sosRunning);
        assertFalse(torch());
        idleFor(500);
        assertFalse(torch());
    }

    @Test
    public void torchAndSosNeverRunTogether() {
        MainActivity activity = start();

        // Turning the torch on ends a running SOS, and starting SOS switches the torch off.
        activity.binding.btnSos.performClick();
        activity.binding.btnFlashlight.performClick();
        assertFalse(activity.sosRunning);
        assertTrue(activity.isFlashlightOn);

        activity.binding.btnSos.performClick();
        assertFalse(activity.isFlashlightOn);
        assertTrue(activity.sosRunning);
    }

    @Test
    public void sosSpeedCyclesAndRestartsARunningSos() {
        MainActivity activity = start();
        assertEquals("250X4 100X5 1000X1 750X2 500X3 ", cycle(activity.binding.btnSosSpeed, "sos_speed"));

        activity.binding.btnSos.performClick();
        idle();
        // While SOS runs, one speed click drops the speed from 500 to 250. SOS keeps running, and
        // the torch changes within 250 ms.
        activity.binding.btnSosSpeed.performClick();
        idle();
        assertTrue(activity.sosRunning);
        boolean light = torch();
        idleFor(250);
        assertNotEquals(light, torch());
    }

    @Test
    public void speedOutsideTheCycleStaysAndShowsX1() {
        MainActivity activity = start();
        // 300 is not one of the cycle's values, so a click leaves it stored and the label falls
        // back to X1.
        prefs().edit().putInt("sos_speed", 300).putInt("incoming_call_speed", 300).apply();

        activity.binding.btnSosSpeed.performClick();
        activity.binding.btnIncomingCallSpeed.performClick();

        assertEquals(300, prefs().getInt("sos_speed", 0));
        assertEquals(300, prefs().getInt("incoming_call_speed", 0));
        assertEquals("X1", activity.binding.btnSosSpeed.getText().toString());
        assertEquals("X1 - OFF", activity.binding.btnIncomingCallSpeed.getText().toString());
    }

    @Test
    public void incomingCallAsksPermissionThenStartsAndStopsTheService() {
        MainActivity activity = start();

        // Without the permission, the click only requests it with code 100 and starts no service.
        activity.binding.btnIncomingCall.performClick();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Granting and then reporting the result starts FlashlightService, stores the state as on
        // and changes the label suffix to ON. The next click stops the service.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(FlashlightService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(prefs().getBoolean("incoming_call_state", false));
        assertEquals("X3 - ON", activity.binding.btnIncomingCallSpeed.getText().toString());

        activity.binding.btnIncomingCall.performClick();
        assertEquals(FlashlightService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("X3 - OFF", activity.binding.btnIncomingCallSpeed.getText().toString());
    }

    @Test
    public void permissionDenialRecordsFirstThenOpensSettings() {
        MainActivity activity = start();
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // The first denial only records "don't_ask_again_for_incoming_call". With that flag set,
        // the second denial shows a toast and opens this package's app-details settings.
        activity.onRequestPermissionsResult(100, permissions, denied);
        assertTrue(prefs().getBoolean("don't_ask_again_for_incoming_call", false));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onRequestPermissionsResult(100, permissions, denied);
        assertEquals(app.getString(R.string.enable_incoming_call_permission), ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.calteno.flashlight.app", settings.getDataString());
    }

    @Test
    public void storedStateIsForcedOffWithoutPermissionOrService() {
        // first_time is false so launch seeds nothing. A stored "on" is forced off when the
        // permission is missing, and again with the permission but no running service.
        prefs().edit().putBoolean("first_time", false).putInt("incoming_call_speed", 500)
                .putBoolean("incoming_call_state", true).apply();
        start();
        assertFalse(prefs().getBoolean("incoming_call_state", true));

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        prefs().edit().putBoolean("incoming_call_state", true).apply();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(prefs().getBoolean("incoming_call_state", true));
        assertEquals("X3 - OFF", controller.get().binding.btnIncomingCallSpeed.getText().toString());

        // Once the ActivityManager shadow lists the service as running, a pause and resume leave
        // the stored "on" as it is.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, FlashlightService.class);
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class))
                .setServices(Collections.singletonList(running));
        prefs().edit().putBoolean("incoming_call_state", true).apply();
        controller.pause().resume();
        assertTrue(prefs().getBoolean("incoming_call_state", false));
    }

    @Test
    public void incomingCallSpeedCyclesWithItsLabel() {
        MainActivity activity = start();
        // The same cycle as the SOS button, with " - OFF" added to each label because the feature
        // is off.
        assertEquals("250X4 - OFF 100X5 - OFF 1000X1 - OFF 750X2 - OFF 500X3 - OFF ",
                cycle(activity.binding.btnIncomingCallSpeed, "incoming_call_speed"));
    }

    @Test
    public void countedActionsShowInterstitialsAndMoveTheCounter() {
        MainActivity activity = start();

        // One on-and-off pair moves the counter to 1, and idling lets the stub's posted load
        // complete.
        activity.binding.btnFlashlight.performClick();
        activity.binding.btnFlashlight.performClick();
        idle();
        assertTrue(activity.interstitialAd.isAdLoaded());
        assertEquals(1, activity.adCounter);

        String counters = "";
        for (int i = 0; i < 5; i++) {
            activity.binding.btnSos.performClick();
            activity.binding.btnSos.performClick();
            idle();
            counters += activity.adCounter + "" + ShadowLog.getLogsForTag("ads").stream()
                    .filter(log -> log.msg.equals("Interstitial ad displayed.")).count() + " ";
        }
        // Each entry is the counter followed by the number of displays logged so far. SOS pairs
        // take the counter to 2, 3, 4 and 5 with no display. The fifth pair shows the
        // interstitial, so the log count reaches 1 and the counter reads 1 again.
        assertEquals("20 30 40 50 11 ", counters);
    }

    @Test
    public void leavingStopsSosAndUnregistersTheBatteryReceiver() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.binding.btnSos.performClick();
        idle();
        assertTrue(torch());

        // Destroy ends SOS, so the torch is off and stays off past a period, and it removes the
        // battery receiver.
        controller.destroy();
        assertFalse(torch());
        idleFor(500);
        assertFalse(torch());
        assertFalse(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver == activity.batteryReceiver));
    }

    @Test
    public void unsetSosSpeedBlinksAtTheSeededDefault() {
        MainActivity activity = start();
        // The speed is removed after launch. SOS then uses 500, so the gap after the first toggle
        // is 500.
        prefs().edit().remove("sos_speed").apply();
        idle();

        activity.binding.btnSos.performClick();
        assertEquals(500, runOneTaskThenNextIn());
        assertTrue(torch());
    }
}
