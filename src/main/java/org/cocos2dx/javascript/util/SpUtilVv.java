/*
 * Gives process-wide access to the app's default shared preferences for reading boolean flags.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SpUtilVv {

    private static final SpUtilVv INSTANCE = new SpUtilVv();
    private SharedPreferences sp;

    public static SpUtilVv getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before getBoolean, which otherwise throws NullPointerException on the unset sp; it
     * keeps the application context, so the static instance holds no activity alive.
     */
    public void init(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
