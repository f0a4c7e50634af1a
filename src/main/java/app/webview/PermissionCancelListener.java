/*
 * Passes the decline click, with the same dialog and button, to a new CancelDialogListener and
 * does nothing else.
 */
package app.webview;

import android.content.DialogInterface;

class PermissionCancelListener implements DialogInterface.OnClickListener {
    final RecordPermissionClickListener outer;

    PermissionCancelListener(RecordPermissionClickListener outer) {
        this.outer = outer;
    }

    /** Declining the ad only cancels the prompt. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        new CancelDialogListener().onClick(dialog, which);
    }
}
