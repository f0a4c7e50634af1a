/*
 * Splash countdown timer: each tick writes the whole seconds left into the activity's counter
 * view, and when time runs out it moves on through the activity's permission-checked jump.
 */
package app.webview;

import android.os.CountDownTimer;

    class CountDownJumpTimer extends CountDownTimer {
        final WebBrowserActivity activity;

        CountDownJumpTimer(WebBrowserActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2999 ms left shows "2" and a final tick under one
            // second shows "0".
            activity.counterDown.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            activity.jumpWithPermission();
        }
    }
