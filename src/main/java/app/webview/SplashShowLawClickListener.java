/*
 * Click handler that shows the splash screen's website frame and loads the law page bundled with
 * the app into its WebView.
 */
package app.webview;

import android.view.View;

    class SplashShowLawClickListener implements View.OnClickListener {
        final SplashActivity activity;

        SplashShowLawClickListener(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.frmWebsite.setVisibility(View.VISIBLE);
            activity.webView.loadUrl("file:///android_asset/replaceflag_laws.htm");
        }
    }
