/*
 * Stores the first-open flag in the app-private preferences file ddrl_sp; getFirstOpen defaults to
 * true, so a fresh install reads true until setFirstOpen(false) is called.
 */
package com.gardavex.android.dida.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {

    private static final String SP_NAME = "ddrl_sp";
    private static final String KEY_FIRST_OPEN = "first_open";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True until the agreement has been accepted.
     */
    public static boolean getFirstOpen(Context context) {
        return getSp(context).getBoolean(KEY_FIRST_OPEN, true);
    }

    public static void setFirstOpen(Context context, boolean firstOpen) {
        // apply updates the in-memory value at once and writes the file in the background.
        getSp(context).edit().putBoolean(KEY_FIRST_OPEN, firstOpen).apply();
    }
}
