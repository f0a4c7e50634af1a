/*
 * Click handler that hides the law view and continues through jumpWithPermission, unless the
 * global flag and its own flag block the click.
 */
package app.webview;

import android.view.View;

    class LawConfirmClickListener implements View.OnClickListener {
        final WebBrowserActivity activity;
        final boolean hasAgreedLaw;

        LawConfirmClickListener(WebBrowserActivity activity, boolean hasAgreedLaw) {
            this.activity = activity;
            this.hasAgreedLaw = hasAgreedLaw;
        }

        @Override
        public void onClick(View view) {
            // This is the same as !AppConfig.hasAgreedLaw || hasAgreedLaw. For example, a global
            // true with an own false does nothing, while a global false always goes on.
            if ((AppConfig.hasAgreedLaw && hasAgreedLaw) || !AppConfig.hasAgreedLaw) {
                activity.iv_Law.setVisibility(View.GONE);
                activity.jumpWithPermission();
            }

        }
    }
