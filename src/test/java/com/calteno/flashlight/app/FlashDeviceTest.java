/*
 * Base for Robolectric tests that need a flash. Before each test it marks the flash feature
 * present and registers camera "0" with the shadow CameraManager, so code under test finds a torch
 * it can switch. Subclasses check the torch with torch() and use the idle helpers to drive the
 * timed work the tests check, which is posted to the main looper.
 */
package com.calteno.flashlight.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.time.Duration;

/** A device with a flash on camera "0", whose torch the tests read back. */
public abstract class FlashDeviceTest {

    protected Application app;
    protected CameraManager cameraManager;

    @Before
    public void setUpFlash() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        cameraManager = (CameraManager) app.getSystemService(CameraManager.class);
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    protected boolean torch() {
        return shadowOf(cameraManager).getTorchMode("0");
    }

    /**
     * idle runs only tasks already due; idleFor moves the paused clock forward and runs everything
     * due by then, so idleFor(250) fires a toggle posted 250 ms ahead.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper's next task alone and gives the milliseconds to the one after it. */
    protected static long runOneTaskThenNextIn() {
        shadowOf(Looper.getMainLooper()).runOneTask();
        // If the task just run posts another 500 ms ahead, the result is 500.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }
}
