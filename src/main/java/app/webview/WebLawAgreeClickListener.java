/*
 * Agree handler in the browser screen: it hides the law view, saves agreement through ConfigUtils,
 * then continues through jumpWithPermission, with the same steps as the splash agree handler.
 */
package app.webview;

import android.view.View;

import app.webview.util.ConfigUtils;

    class WebLawAgreeClickListener implements View.OnClickListener {
        final WebBrowserActivity activity;

        WebLawAgreeClickListener(WebBrowserActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.iv_Law.setVisibility(View.GONE);
            // This stores "true" under hasAgreedLaw but does not change AppConfig.hasAgreedLaw,
            // which LawConfirmClickListener reads.
            ConfigUtils.SetConfig(activity, "hasAgreedLaw", "true");
            activity.jumpWithPermission();
        }
    }
