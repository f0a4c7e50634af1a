/*
 * Reads the stored agreement flag into AppConfig on launch. If the user has agreed, it hides the
 * law view and posts a SplashJumpRunnable to the main looper after 2000 ms. Otherwise it wires the
 * show and agree buttons and waits. jumpWithPermission either requests the missing PERMISSIONS
 * with request code 1 or jumps at once. Any permission result then jumps, whatever was granted, so
 * a denial still opens the browser. jump starts WebBrowserActivity and finishes this activity.
 */
package app.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import app.webview.util.ConfigUtils;
import app.webview.util.PermissionUtils;

/** The launcher: asks once for agreement to the privacy notice, then opens the browser. */
public class SplashActivity extends Activity {
    /** The app's runtime permissions, asked for before the browser starts. */
    static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    View iv_Law;
    View frmWebsite;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        iv_Law = findViewById(R.id.iv_Law);
        frmWebsite = findViewById(R.id.frmWebsite);
        webView = findViewById(R.id.webView);
        // Only the exact stored string "true" counts as agreement; an unset key reads as "", so a
        // first launch is false.
        AppConfig.hasAgreedLaw = "true".equals(ConfigUtils.GetConfig(this, "hasAgreedLaw"));
        if (AppConfig.hasAgreedLaw) {
            iv_Law.setVisibility(View.GONE);
            new Handler(getMainLooper()).postDelayed(new SplashJumpRunnable(this), 2000);
        } else {
            findViewById(R.id.btn_show).setOnClickListener(new SplashShowLawClickListener(this));
            findViewById(R.id.btn_agree).setOnClickListener(new SplashLawAgreeClickListener(this));
        }
    }

    void jump() {
        startActivity(new Intent(this, WebBrowserActivity.class));
        // Finishing here takes the splash off the back stack, so back from the browser does not
        // return to it.
        finish();
    }

    /** Jumps once the missing permissions are answered, when AppConfig.isPermissionCheckEnabled. */
    void jumpWithPermission() {
        if (AppConfig.isPermissionCheckEnabled && !PermissionUtils.hasPermissions(this, PERMISSIONS))
            PermissionUtils.requestPermissions(this, PERMISSIONS, 1);
        else
            jump();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores the request code and the grant results.
        jump();
    }
}
