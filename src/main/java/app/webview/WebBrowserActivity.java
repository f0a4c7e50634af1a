/*
 * Hosts a WebView that loads AppConfig.companyUrl at start, with an address box, a home button and
 * a mic button. Typed addresses and NavigateUrlEvent messages both end in navigate. Downloads
 * offered by a page run a DownloadPromptTask on the UI thread. The stored agreement flag decides
 * the start screen: with agreement, a CountDownJumpTimer of 3000 ms in 1000 ms steps starts;
 * without it, the law panel shows with its buttons. The activity registers with EventDispatcher in
 * onCreate and unregisters in onDestroy, so it gets events only between the two.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;

import app.webview.util.ConfigUtils;
import app.webview.util.EventDispatcher;
import app.webview.util.EventMessage;
import app.webview.util.PermissionUtils;

/** The browser, under a start overlay that counts down and the law panel until it is agreed to. */
public class WebBrowserActivity extends Activity {
    TextView counterDown;
    View frmWebsite;
    View iv_Law;
    WebView mWebView;
    String mHomeUrl = AppConfig.companyUrl;
    /**
     * Set by the field initializer to this activity itself, and passed as the download task's
     * context.
     */
    Context context = this;
    EditText mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        counterDown = findViewById(R.id.counterDown);
        frmWebsite = findViewById(R.id.frmWebsite);
        iv_Law = findViewById(R.id.iv_Law);
        mWebView = findViewById(R.id.mWebView);
        mUrl = findViewById(R.id.mUrl);

        // With any WebViewClient set, link clicks load inside this WebView instead of being handed
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                runOnUiThread(new DownloadPromptTask(this, context, url)));
        mWebView.loadUrl(mHomeUrl);
        mUrl.setOnFocusChangeListener(new UrlFocusChangeListener(this));
        // Every editor action, whatever its id, navigates to the box's text; returning true marks
        // the action as handled.
        mUrl.setOnEditorActionListener((v, actionId, event) -> {
            navigate(mUrl.getText().toString());
            return true;
        });
        findViewById(R.id.btn_home).setOnClickListener(new ReloadHomeClickListener(this));
        findViewById(R.id.btn_voice).setOnClickListener(new RecordPermissionClickListener(this));

        AppConfig.hasAgreedLaw = "true".equals(ConfigUtils.GetConfig(this, "hasAgreedLaw"));
        if (AppConfig.hasAgreedLaw) {
            new CountDownJumpTimer(this, 3000, 1000).start();
        } else {
            iv_Law.setVisibility(View.VISIBLE);
            findViewById(R.id.btn_agree).setOnClickListener(new WebLawAgreeClickListener(this));
            // Inside this branch hasAgreedLaw is always false, so the listener is given false.
            findViewById(R.id.btn_confirm).setOnClickListener(new LawConfirmClickListener(this, AppConfig.hasAgreedLaw));
            findViewById(R.id.btn_close).setOnClickListener(new HideFrameClickListener(this));
        }
        // EventBus requires the registered object to have a @Subscribe method; onEvent below is
        // that method.
        EventDispatcher.register(this);
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.unregister(this);
        super.onDestroy();
    }

    /** Opens a URL as it is and any other text as a search. */
    void navigate(String text) {
        mWebView.loadUrl(URLUtil.isNetworkUrl(text) ? text : AppConfig.searchEngineUrl + text);
    }

    @Subscribe
    public void onEvent(EventMessage<String> message) {
        // Every EventMessage posted reaches this method, whatever its data type, so the type check
        // keeps out the other events.
        if (message.getType() == EventType.NavigateUrlEvent)
            navigate(message.getData());
    }

    /** Hides the start overlay, once the missing permissions are answered (see SplashActivity). */
    void jumpWithPermission() {
        // Uses the same permissions and request code 1 as the splash screen, which
        // onRequestPermissionsResult below checks.
        if (AppConfig.isPermissionCheckEnabled && !PermissionUtils.hasPermissions(this, SplashActivity.PERMISSIONS))
            PermissionUtils.requestPermissions(this, SplashActivity.PERMISSIONS, 1);
        else
            counterDown.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1 hides the overlay, and it does so whether the permission was granted or
        // denied.
        if (requestCode == 1)
            counterDown.setVisibility(View.GONE);
    }
}
