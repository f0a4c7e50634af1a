/*
 * Thin wrappers over the Activity runtime-permission calls.
 */
package app.webview.util;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionUtils {
    /** True only when every one of the permissions is granted. */
    public static boolean hasPermissions(Activity activity, String[] permissions) {
        // An empty array has nothing to check and returns true.
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The answer comes back later in the activity's onRequestPermissionsResult, carrying this
        // requestCode.
        activity.requestPermissions(permissions, requestCode);
    }
}
