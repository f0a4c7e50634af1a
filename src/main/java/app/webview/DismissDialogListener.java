/*
 * Negative-button handler for the Wi-Fi download prompt in DownloadPromptTask; it closes the
 * dialog without starting the download and ignores the button index.
 */
package app.webview;

import android.content.DialogInterface;

    /**
     * 取消按钮的监听器
     */
    class DismissDialogListener implements
            DialogInterface.OnClickListener {
        final DownloadPromptTask task;

        DismissDialogListener(DownloadPromptTask task) {
            this.task = task;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
