/*
 * Shows the battery charge on the main screen. Each received broadcast's level extra is written
 * with a percent sign into a text view, and the battery icon is chosen by thresholds of 80 and 40.
 */
package app.signal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.calteno.flashlight.app.MainActivity;
import com.calteno.flashlight.app.R;

public class BatteryReceiver extends BroadcastReceiver {
	public final MainActivity activity;

	public BatteryReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		activity.binding.txtBatteryLevel.setText(batteryLevel + "%");

		// Example: a level of 80 shows the full icon, 79 the half icon and 39 the low icon. A
		// broadcast without the level extra reads as 0 and shows the low icon.
		if (batteryLevel >= 80) {
			activity.binding.batteryIcon.setImageResource(R.drawable.ic_full_battery);
		} else if (batteryLevel >= 40) {
			activity.binding.batteryIcon.setImageResource(R.drawable.ic_half_battery);
		} else {
			activity.binding.batteryIcon.setImageResource(R.drawable.ic_low_battery);
		}
	}
}
