/*
 * Builds a confirm dialog whose setters fill in the title, an HTML-rendered message and the two
 * button labels, each returning the dialog so calls can be chained. The setters look views up in
 * the layout set by the constructor, so they work only after construction. The positive button is
 * handled by a ConfirmClickListener that holds this dialog. The negative button calls
 * cancelListener directly, passing the dialog and BUTTON_NEGATIVE. A negative click with no
 * listener set does nothing here.
 */
package app.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

/** A dialog with a title, an HTML message and a positive and a negative button. */
class ConfirmDialog extends Dialog {
    DialogInterface.OnClickListener confirmListener;
    private DialogInterface.OnClickListener cancelListener;

    ConfirmDialog(Context context) {
        // Dialogs built this way are cancelable, so the back key can close them without either
        // button.
        this(context, true);
    }

    ConfirmDialog(Context context, boolean cancelable) {
        super(context);
        // Must come before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.dialog_confirm);
        setCancelable(cancelable);
        findViewById(R.id.btn_positive).setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.btn_negative).setOnClickListener(v -> {
            // cancelListener is read at click time, not at construction, so a later
            // setNegativeButton still takes effect.
            if (cancelListener != null)
                cancelListener.onClick(this, BUTTON_NEGATIVE);
        });
    }

    ConfirmDialog setTitleEx(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        return this;
    }

    ConfirmDialog setTitleEx(int titleId) {
        return setTitleEx(getContext().getString(titleId));
    }

    ConfirmDialog setMessageEx(String message) {
        ((TextView) findViewById(R.id.tv_message)).setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }

    ConfirmDialog setMessageEx(int messageId) {
        return setMessageEx(getContext().getString(messageId));
    }

    ConfirmDialog setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        ((Button) findViewById(R.id.btn_positive)).setText(text);
        confirmListener = listener;
        return this;
    }

    ConfirmDialog setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        ((Button) findViewById(R.id.btn_negative)).setText(text);
        cancelListener = listener;
        return this;
    }
}
