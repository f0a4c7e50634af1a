/*
 * Click handler that hides the activity's frmWebsite frame with GONE, so the frame also stops
 * taking up layout space.
 */
package app.webview;

import android.view.View;

    class HideFrameClickListener implements View.OnClickListener {
        final WebBrowserActivity activity;

        HideFrameClickListener(WebBrowserActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.frmWebsite.setVisibility(View.GONE);
		}
	}
