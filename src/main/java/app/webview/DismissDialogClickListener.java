/*
 * View click handler that closes the CustomDialog it was built with, whichever view was clicked.
 */
package app.webview;

import android.view.View;

    class DismissDialogClickListener implements
            android.view.View.OnClickListener {
        final CustomDialog dialog;

        DismissDialogClickListener(CustomDialog dialog) {
            this.dialog = dialog;
        }

        public void onClick(View v) {
            dialog.dismiss();
        }

    }
