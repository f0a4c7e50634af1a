/*
 * Dialog button handler that, for any button, asks AdUtils to add a random ad in the activity's
 * context, passing true as the first argument.
 */
package app.webview;

import android.content.DialogInterface;

import app.webview.util.AdUtils;

    class RandomAdDialogListener implements DialogInterface.OnClickListener {
        final WebBrowserActivity activity;

        RandomAdDialogListener(WebBrowserActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            AdUtils.addRandomAd(true, activity.context);
        }
    }
