/*
 * Cycles the screen background through a supplied colour array, one colour per tick. It keeps its
 * position in the activity's shared index field and restarts itself on finish, so it loops until
 * cancelled.
 */
package app.signal;

import android.os.CountDownTimer;

import com.calteno.flashlight.app.ScreenlightActivity;

public class ColorCycleTimer extends CountDownTimer {

	public final ScreenlightActivity activity;
	public final int[] colors;

	public ColorCycleTimer(ScreenlightActivity activity, long millisInFuture, long countDownInterval, int[] colors) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
		this.colors = colors;
	}

	@Override
	public void onTick(long time) {
		if (activity.index < colors.length) {
			activity.binding.background.setBackgroundColor(colors[activity.index]);
			++activity.index;
		} else {
			activity.binding.background.setBackgroundColor(colors[0]);
			activity.index = 1;
		}
	}

	@Override
	public void onFinish() {
		start();
	}
}
