/*
 * Checks the colour patterns of ScreenlightActivity for warning, siren and party. Each is opened
 * as MainActivity opens it: the test clicks the button and replays the intent the activity started
 * for result with request code 200. colours samples the background ColorDrawable on the main
 * looper at a fixed interval. In the expected strings, "0" is the hex of colour 0, the transparent
 * value shown between flashes.
 */
package com.calteno.flashlight.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreenlightActivityTest extends FlashDeviceTest {

    /** Clicks the button on a started MainActivity and opens the screen light it asks for. */
    private ScreenlightActivity open(MainActivity main, int buttonId) {
        main.findViewById(buttonId).performClick();
        // Fails unless the click started an activity for a result, with request code 200.
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(200, sent.requestCode);
        return Robolectric.buildActivity(ScreenlightActivity.class, sent.intent).setup().get();
    }

    /** The colours `background` shows over the given number of ticks, the first included. */
    private static String colours(ScreenlightActivity light, int ticks, long interval) {
        StringBuilder shown = new StringBuilder();
        // The first idle lets the starting colour be set, so sample 0 is read before any time
        // passes.
        idle();
        for (int i = 0; i < ticks; i++) {
            if (i > 0) idleFor(interval);
            shown.append(Integer.toHexString(((ColorDrawable) light.binding.background.getBackground()).getColor())).append(' ');
        }
        return shown.toString().trim();
    }

    private static String hex(Activity activity, int colour) {
        return Integer.toHexString(activity.getColor(colour));
    }

    @Test
    public void warningBlinksEachSecondAndCountsTowardAnAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenlightActivity light = open(main, R.id.btn_warning);
        String warning = hex(light, R.color.s_a_2_warning_background);

        // Warning shows its colour at 0 ms, colour 0 at 1000 ms and its colour again at 2000 ms.
        assertEquals(warning + " 0 " + warning, colours(light, 3, 1000));

        assertNull(main.interstitialAd);
        assertEquals(Activity.RESULT_OK, shadowOf(light).getResultCode());
        // Replaying the RESULT_OK result into MainActivity is what creates its interstitial.
        shadowOf(main).receiveResult(light.getIntent(), shadowOf(light).getResultCode(), shadowOf(light).getResultIntent());
        assertNotNull(main.interstitialAd);
    }

    @Test
    public void leavingStopsTheLight() {
        ActivityController<ScreenlightActivity> controller = Robolectric.buildActivity(ScreenlightActivity.class,
                new Intent(app, ScreenlightActivity.class).putExtra("screenlightType", "warning")).setup();
        String warning = hex(controller.get(), R.color.s_a_2_warning_background);

        controller.destroy();
        // After destroy the colour stays warning a second later, so no blink is still scheduled.
        assertEquals(warning + " " + warning, colours(controller.get(), 2, 1000));
    }

    @Test
    public void sirenRunsTwelveStepsThenWraps() {
        ScreenlightActivity light = open(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.btn_siren);
        String one = hex(light, R.color.s_a_2_siren_background_1), two = hex(light, R.color.s_a_2_siren_background_2);

        // One step every 100 ms: three flashes of the first colour, each followed by 0, then three
        // of the second. The thirteenth sample wraps back to the first colour.
        String first = one + " 0 " + one + " 0 " + one + " 0 ";
        String second = two + " 0 " + two + " 0 " + two + " 0 ";
        assertEquals(first + second + one, colours(light, 13, 100));
    }

    @Test
    public void partyCyclesItsColoursAndWraps() {
        ScreenlightActivity light = open(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.btn_party);
        int[] party = light.getResources().getIntArray(R.array.s_a_2_party);

        StringBuilder expected = new StringBuilder();
        // Samples run two past the array, so with four colours the indices go 0, 1, 2, 3, 0, 1.
        for (int i = 0; i <= party.length + 1; i++) {
            expected.append(Integer.toHexString(party[i % party.length])).append(' ');
        }
        assertEquals(expected.toString().trim(), colours(light, party.length + 2, 150));
    }
}
