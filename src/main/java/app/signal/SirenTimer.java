/*
 * Drives a two-colour siren flash on the screenlight background. Each tick moves the activity's
 * shared index through a fixed cycle of coloured and transparent frames. onFinish restarts the
 * countdown, so the pattern loops until the timer is cancelled.
 */
package app.signal;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.calteno.flashlight.app.R;
import com.calteno.flashlight.app.ScreenlightActivity;

public class SirenTimer extends CountDownTimer {

	public final ScreenlightActivity activity;

	/**
	 * The countDownInterval sets the length of each frame, and millisInFuture only sets how often
	 * the timer restarts. For example, an interval of 100 ms gives a full twelve-frame round of
	 * 1.2 seconds.
	 */
	public SirenTimer(ScreenlightActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	// Twelve steps: three flashes of the first colour, then three of the second, each followed by a blank tick.
	@Override
	public void onTick(long time) {
		// Even indexes paint a colour and odd ones clear to transparent. Indexes 0 to 5 use the
		// first siren colour and 6 to 11 the second. The colour resource is looked up again on
		// each coloured tick. An index outside 0 to 11, such as one left by another timer, matches
		// no branch, so every tick leaves the background unchanged.
		if (activity.index == 0) {
			activity.binding.background.setBackgroundColor(activity.getResources().getColor(R.color.s_a_2_siren_background_1));
			activity.index = 1;
		} else if (activity.index == 1) {
			activity.binding.background.setBackgroundColor(Color.TRANSPARENT);
			activity.index = 2;
		} else if (activity.index == 2) {
			activity.binding.background.setBackgroundColor(activity.getResources().getColor(R.color.s_a_2_siren_background_1));
			activity.index = 3;
		} else if (activity.index == 3) {
			activity.binding.background.setBackgroundColor(Color.TRANSPARENT);
			activity.index = 4;
		} else if (activity.index == 4) {
			activity.binding.background.setBackgroundColor(activity.getResources().getColor(R.color.s_a_2_siren_background_1));
			activity.index = 5;
		} else if (activity.index == 5) {
			activity.binding.background.setBackgroundColor(Color.TRANSPARENT);
			activity.index = 6;
		} else if (activity.index == 6) {
			activity.binding.background.setBackgroundColor(activity.getResources().getColor(R.color.s_a_2_siren_background_2));
			activity.index = 7;
		} else if (activity.index == 7) {
			activity.binding.background.setBackgroundColor(Color.TRANSPARENT);
			activity.index = 8;
		} else if (activity.index == 8) {
			activity.binding.background.setBackgroundColor(activity.getResources().getColor(R.color.s_a_2_siren_background_2));
			activity.index = 9;
		} else if (activity.index == 9) {
			activity.binding.background.setBackgroundColor(Color.TRANSPARENT);
			activity.index = 10;
		} else if (activity.index == 10) {
			activity.binding.background.setBackgroundColor(activity.getResources().getColor(R.color.s_a_2_siren_background_2));
			activity.index = 11;
		} else if (activity.index == 11) {
			activity.binding.background.setBackgroundColor(Color.TRANSPARENT);
			// Wrapping to 0 after the last blank frame starts the next round with the first
			// colour.
			activity.index = 0;
		}
	}

	@Override
	public void onFinish() {
		// Restarting here keeps the cycle going past millisInFuture, so only cancel() stops it.
		start();
	}
}
