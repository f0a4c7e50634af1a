/*
 * Writes debug-level logcat lines, but only while AppConfig.isLogEnabled is true.
 */
package app.webview.util;

import android.util.Log;

import app.webview.AppConfig;

public class LogUtils {
    /** Logs only when AppConfig.isLogEnabled. */
    public static void log(String tag, String msg) {
        if (AppConfig.isLogEnabled)
            Log.d(tag, msg);
    }
}
