/*
 * Opens the app's private "myReference" preferences file and exposes it for direct reads and
 * writes.
 */
package app.signal.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
	public SharedPreferences sharedPreferences;

	public Preferences(Context context) {
		sharedPreferences = context.getSharedPreferences("myReference", Context.MODE_PRIVATE);
	}
}
