/*
 * On accept, first hands the click to a RandomAdDialogListener built on the outer listener's
 * activity, then opens a new voice dialog on that same activity.
 */
package app.webview;

import android.content.DialogInterface;

class PermissionConfirmListener implements DialogInterface.OnClickListener {
    final RecordPermissionClickListener outer;

    PermissionConfirmListener(RecordPermissionClickListener outer) {
        this.outer = outer;
    }

    /** Shows the ad, then opens the voice dialog. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        new RandomAdDialogListener(outer.activity).onClick(dialog, which);
        new VoiceSearchHelper(outer.activity).show();
    }
}
