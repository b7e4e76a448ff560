/*
 * Blinks the screenlight background between the warning colour and transparent. It flips the
 * activity's shared index between 0 and 1 on each tick and restarts on finish, so it blinks until
 * cancelled.
 */
package app.signal;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.calteno.flashlight.app.R;
import com.calteno.flashlight.app.ScreenlightActivity;

public class WarningBlinkTimer extends CountDownTimer {

	public final ScreenlightActivity activity;

	public WarningBlinkTimer(ScreenlightActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long time) {
		if (activity.index == 0) {
			activity.binding.background.setBackgroundColor(activity.getResources().getColor(R.color.s_a_2_warning_background));
			activity.index = 1;
		} else {
			activity.binding.background.setBackgroundColor(Color.TRANSPARENT);
			activity.index = 0;
		}
	}

	@Override
	public void onFinish() {
		start();
	}
}
