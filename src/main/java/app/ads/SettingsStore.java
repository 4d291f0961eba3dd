/*
 * Opens private SharedPreferences named by the app_name string and exposes them as prefs.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import shiva.gujarati.calendar.calendar2020.R;

public class SettingsStore {

    public SharedPreferences prefs;

    public SettingsStore(Context context){
        prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }
}
