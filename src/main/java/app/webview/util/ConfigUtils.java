package app.webview.util;

import android.content.Context;

/** Keeps string settings in the app's SharedPreferences. */
public class ConfigUtils {
    public static void SetConfig(Context context, String key, String value) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The stored value, or "" when none is stored. */
    public static String GetConfig(Context context, String key) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, "");
    }
}
