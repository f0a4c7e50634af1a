/*
 * Robolectric tests of the launcher screen. The first test starts whichever activity the
 * manifest's launch intent names. It expects the law view to wait without jumping, the privacy
 * page to be a bundled asset, and agreement to be stored and followed by a permission request. It
 * then expects a denied answer to still open the browser and finish the splash. The second test
 * stores agreement and grants the permissions beforehand, then expects the jump after the 2-second
 * delay.
 */
package app.webview;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.webview.util.ConfigUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static String opened(Activity from) {
        // getNextStartedActivity removes the intent it returns, and this throws a
        // NullPointerException if no activity was started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchWaitsForAgreementThenOpensBrowser() throws Exception {
        // Resolving the launcher from the manifest makes the cast below fail if SplashActivity is
        // not the launch activity.
        var launch = getApplication().getPackageManager().getLaunchIntentForPackage("app.webview");
        var activity = (SplashActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals(VISIBLE, activity.iv_Law.getVisibility());
        // Five idle seconds is longer than the 2000 ms splash delay, so a jump posted without
        // agreement would show up here.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.btn_show).performClick();
        assertEquals(VISIBLE, activity.frmWebsite.getVisibility());
        String page = shadowOf(activity.webView).getLastLoadedUrl();
        // Stripping the asset URL prefix leaves the asset path; open throws if no such file is
        // bundled.
        activity.getAssets().open(page.replace("file:///android_asset/", "")).close();

        activity.findViewById(R.id.btn_agree).performClick();
        assertEquals("true", ConfigUtils.GetConfig(activity, "hasAgreedLaw"));
        // The permission request shows up as a started intent with this action, and the null check
        // after it shows the browser has not been opened yet.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // -1 is PackageManager.PERMISSION_DENIED, so this checks that a denial still leads to the
        // jump.
        activity.onRequestPermissionsResult(1, SplashActivity.PERMISSIONS, new int[] {-1});
        assertEquals(WebBrowserActivity.class.getName(), opened(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchJumpsByItselfAfterDelay() {
        ConfigUtils.SetConfig(getApplication(), "hasAgreedLaw", "true");
        shadowOf(getApplication()).grantPermissions(SplashActivity.PERMISSIONS);
        var activity = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(GONE, activity.iv_Law.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The two seconds match the postDelayed delay exactly, and idleFor runs tasks that are due
        // up to and including that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(WebBrowserActivity.class.getName(), opened(activity));
    }
}
