/*
 * Dialog button handler that cancels its dialog whichever button was pressed; cancel also runs any
 * cancel listener the dialog has, unlike a plain dismiss.
 */
package app.webview;

import android.content.DialogInterface;

    /**
     * 定义取消按钮的监听器
     * 
     */
final class CancelDialogListener implements
        android.content.DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }

}
