/*
 * Negative-button handler for the mobile-data download prompt; declining just dismisses the
 * dialog, so no download starts.
 */
package app.webview;

import android.content.DialogInterface;

        class CancelDownloadListener implements DialogInterface.OnClickListener {
            final DownloadPromptTask task;

            CancelDownloadListener(DownloadPromptTask task) {
                this.task = task;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        }
