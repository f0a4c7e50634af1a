/*
 * Focus handler for the browser's address field. Gaining focus clears the field for typing. Losing
 * focus puts the page title in the field and hides the keyboard. Nothing happens when there is no
 * WebView.
 */
package app.webview;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

    class UrlFocusChangeListener implements View.OnFocusChangeListener {
        final WebBrowserActivity activity;

        UrlFocusChangeListener(WebBrowserActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (activity.mWebView == null)
                return;

            if (hasFocus) {
                String url = activity.mWebView.getUrl();
                // With no loaded page, the field keeps its text when it gains focus.
                if (url == null)
                    return;

                activity.mUrl.setText("");
            } else {
                String title = activity.mWebView.getTitle();
                // Titles longer than 14 characters are cut to their first 14 plus "...", so a
                // 20-character title shows as 17 characters; a null title is set unchanged.
                if (title != null && title.length() > 14) {
                    activity.mUrl.setText(title.subSequence(0, 14) + "...");
                } else {
                    activity.mUrl.setText(title);
                }
                // The keyboard is hidden using the field's window token, and only when focus
                // leaves.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 隐藏键盘
            }
        }
    }
