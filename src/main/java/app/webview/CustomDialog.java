package app.webview;

import android.app.Dialog;
import android.content.Context;

/** A dialog on the given layout, closed by its view iv_close. */
class CustomDialog extends Dialog {
    CustomDialog(Context context, int layoutId) {
        super(context);
        setContentView(layoutId);
        findViewById(R.id.iv_close).setOnClickListener(new DismissDialogClickListener(this));
    }
}
