package app.signal.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
	public SharedPreferences prefs;

	public Preferences(Context context) {
		// Every instance opens the same "myReference" file, so renaming it loses stored settings.
		prefs = context.getSharedPreferences("myReference", Context.MODE_PRIVATE);
	}
}
