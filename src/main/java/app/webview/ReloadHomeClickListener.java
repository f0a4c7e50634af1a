/*
 * Click handler that loads the activity's home URL into its WebView, if the WebView exists, and
 * then asks AdUtils for a random ad; the ad step runs even when there is no WebView.
 */
package app.webview;

import android.view.View;

import app.webview.util.AdUtils;

    class ReloadHomeClickListener implements View.OnClickListener {
        final WebBrowserActivity activity;

        ReloadHomeClickListener(WebBrowserActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.mWebView != null)
                activity.mWebView.loadUrl(activity.mHomeUrl);
            AdUtils.addRandomAd(activity.context);
        }
    }
