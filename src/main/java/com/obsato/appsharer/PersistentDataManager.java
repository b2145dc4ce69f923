package com.obsato.appsharer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's settings in its SharedPreferences, so they outlive a restart.
 */
public class PersistentDataManager {
	private SharedPreferences preferences;

	public PersistentDataManager(Context context) {
		// Every instance reads and writes the same private "AppSharer" file, so values are shared
		// across activities and starts.
		preferences = context.getSharedPreferences("AppSharer", Context.MODE_PRIVATE);
	}

	public void saveValue(String key, String value) {
		// commit() writes before returning, so the next start reads the value back.
		preferences.edit().putString(key, value).commit();
	}

	/**
	 * Returns the saved value, or "" when the key was never saved.
	 */
	public String getValues(String key) {
		return preferences.getString(key, "");
	}
}
