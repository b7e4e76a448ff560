/*
 * Tests FlashlightService against simulated phone-state broadcasts. While ringing, the torch
 * blinks at the stored incoming-call speed. Off-hook and idle end the blinking, and destroy stops
 * both blinking and listening. A shutdown stores the feature as off, and the foreground
 * notification leads back to MainActivity, which stops the service. Each test sends states through
 * the application's broadcasts and idles the main looper so receivers and delayed toggles run
 * before it asserts.
 */
package com.calteno.flashlight.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.signal.service.FlashlightService;

@RunWith(RobolectricTestRunner.class)
public class FlashlightServiceTest extends FlashDeviceTest {

    /**
     * Runs after the base class's setUpFlash, so the activity launched here already finds the
     * camera.
     */
    @Before
    public void setUp() {
        // The speed the service reads is the one MainActivity stores: 500, one click down to 250.
        Robolectric.buildActivity(MainActivity.class).setup().get().binding.btnIncomingCallSpeed.performClick();
    }

    private FlashlightService startService() {
        // Start flags 0 and start id 1, the same values a single startService would give.
        return Robolectric.buildService(FlashlightService.class).create().startCommand(0, 1).get();
    }

    /**
     * Robolectric delivers the broadcast on the main looper, so idle() is needed before the
     * receiver's effects can be seen.
     */
    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state));
        idle();
    }

    @Test
    public void ringingBlinksAtTheStoredSpeedUntilIdle() {
        startService();

        // At 250 ms, the torch turns on at once, is off 250 ms later and on again after another
        // 250.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(torch());
        idleFor(250);
        assertFalse(torch());
        idleFor(250);
        assertTrue(torch());

        // Idle turns the torch off, and it is still off a full period later, so the pending toggle
        // was dropped as well.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(torch());
        idleFor(250);
        assertFalse(torch());
    }

    @Test
    public void offHookStopsBlinkingAndIdleWithoutRingingLeavesTheTorch() throws Exception {
        FlashlightService service = startService();

        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        idleFor(250);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertFalse(service.ringing);
        assertFalse(torch());

        // With the torch switched on by hand and no ringing, idle and then off-hook leave it on,
        // so those states only act to end a ring.
        cameraManager.setTorchMode("0", true);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertTrue(torch());
    }

    @Test
    public void destroyAfterASecondStartStopsBlinkingAndListening() {
        // Two start commands with ids 1 and 2; destroy must still tear everything down after the
        // later start.
        ServiceController<FlashlightService> controller =
                Robolectric.buildService(FlashlightService.class).create().startCommand(0, 1).startCommand(0, 2);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(torch());

        controller.destroy();
        assertFalse(torch());
        idleFor(250);
        assertFalse(torch());

        // A new ringing after destroy no longer lights the torch, so the receiver is no longer
        // registered for broadcasts.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(torch());
    }

    @Test
    public void unsetSpeedBlinksAtTheSeededDefault() {
        FlashlightService service = startService();
        service.prefs.sharedPreferences.edit().remove("incoming_call_speed").apply();
        idle();

        // The receiver is called directly, so the ringing is handled at once rather than on
        // delivery. The gap between the first toggle and the next is 500, the default seeded at
        // first launch, not the 250 that setUp stored before the key was removed.
        service.incomingCallReceiver.onReceive(service, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        assertEquals(500, runOneTaskThenNextIn());
        assertTrue(torch());
    }

    @Test
    public void shutdownStoresTheStateOff() {
        // True is stored before the start. The read default is also true, so the assertion holds
        // only if shutdown actually wrote false.
        app.getSharedPreferences("myReference", 0).edit().putBoolean("incoming_call_state", true).apply();
        startService();

        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        idle();

        assertFalse(app.getSharedPreferences("myReference", 0).getBoolean("incoming_call_state", true));
    }

    @Test
    public void notificationClickStopsTheServiceAndFinishes() {
        FlashlightService service = startService();

        // The foreground notification's content intent is a PendingIntent. Its saved intent must
        // target MainActivity, and opening that activity with it both finishes the activity and
        // stops the service.
        Intent clicked = shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), clicked.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, clicked).create().destroy().get();

        assertTrue(activity.isFinishing());
        assertEquals(FlashlightService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
