/*
 * View click handler for a ConfirmDialog's confirm button. It calls the dialog's confirm listener,
 * if one is set, with button index 0, then dismisses the dialog.
 */
package app.webview;

import android.view.View;

    class ConfirmClickListener implements View.OnClickListener {
        final ConfirmDialog outer;
        ConfirmClickListener(ConfirmDialog outer) {
            this.outer = outer;
        }
        @Override
        public void onClick(View v) {

            // If the listener throws, the exception is caught before dismiss runs, so the dialog
            // stays open.
            try {
                if (outer.confirmListener != null)
                    outer.confirmListener.onClick(outer, 0);
                outer.dismiss();
            } catch (Exception e) {

            }
        }
    }
