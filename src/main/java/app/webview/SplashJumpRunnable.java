/*
 * Runnable that calls SplashActivity.jump when run, so the jump can be posted or delayed.
 */
package app.webview;

    class SplashJumpRunnable implements Runnable {
        final SplashActivity activity;

        SplashJumpRunnable(SplashActivity activity) {
            this.activity = activity;
        }

        public void run() {
            activity.jump();
        }
    }
