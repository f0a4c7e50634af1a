/*
 * Robolectric tests that drive WebBrowserActivity through its views and the shadows of system
 * services. They cover the startup countdown, the law panel, the address box, navigation by typing
 * and by events, ads from the home button, download prompts for each network type, and voice
 * search. start optionally stores agreement and always grants RECORD_AUDIO, so the permission path
 * stays quiet unless a test builds the activity itself. Ad checks read AppConfig.adCount first and
 * compare differences, instead of expecting absolute counts.
 */
package app.webview;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.TextView;
import app.webview.util.ConfigUtils;
import app.webview.util.EventDispatcher;
import app.webview.util.EventMessage;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {
    static WebBrowserActivity start(boolean agreed) {
        if (agreed)
            ConfigUtils.SetConfig(getApplication(), "hasAgreedLaw", "true");
        // Granting before setup means jumpWithPermission hides the overlay instead of asking.
        shadowOf(getApplication()).grantPermissions(SplashActivity.PERMISSIONS);
        return Robolectric.setupActivity(WebBrowserActivity.class);
    }

    static String loaded(WebBrowserActivity activity) {
        return shadowOf(activity.mWebView).getLastLoadedUrl();
    }

    @Test
    public void loadsHomeAndCountsDownWholeSecondsThenHidesOverlay() {
        var activity = start(true);
        assertEquals(AppConfig.companyUrl, loaded(activity));
        assertEquals(GONE, activity.iv_Law.getVisibility());
        // Expects 2 right after start, then 1 a second later, and the overlay hidden once the 3000
        // ms timer has run out.
        assertEquals("2", activity.counterDown.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", activity.counterDown.getText().toString());
        assertEquals(VISIBLE, activity.counterDown.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(GONE, activity.counterDown.getVisibility());
    }

    @Test
    public void lawPanelShowsUntilConfirmedOrAgreedAndItsFrameCloses() {
        var activity = start(false);
        assertEquals(VISIBLE, activity.iv_Law.getVisibility());
        activity.findViewById(R.id.btn_close).performClick();
        assertEquals(GONE, activity.frmWebsite.getVisibility());
        // With no agreement no timer is started, so five idle seconds leave the countdown showing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(VISIBLE, activity.counterDown.getVisibility());

        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(GONE, activity.iv_Law.getVisibility());
        assertEquals(GONE, activity.counterDown.getVisibility());
        // Confirming hides the panel and the overlay but stores nothing; only the agree button
        // below stores "true".
        assertEquals("", ConfigUtils.GetConfig(activity, "hasAgreedLaw"));
        activity.findViewById(R.id.btn_agree).performClick();
        assertEquals("true", ConfigUtils.GetConfig(activity, "hasAgreedLaw"));
    }

    @Test
    public void addressBoxClearsOnFocusAndShowsTitleCutTo14OnLeave() {
        var activity = start(true);
        var focus = activity.mUrl.getOnFocusChangeListener();
        focus.onFocusChange(activity.mUrl, true);
        assertEquals("", activity.mUrl.getText().toString());
        focus.onFocusChange(activity.mUrl, false);
        // Expects the first 14 characters of the page title followed by "...". substring throws if
        // the title is shorter, so this depends on the home page having a title of at least 14
        // characters.
        assertEquals(activity.mWebView.getTitle().substring(0, 14) + "...", activity.mUrl.getText().toString());
    }

    @Test
    public void addressBoxAndEventOpenUrlOrSearch() {
        var activity = start(true);
        activity.mUrl.setText("https://example.org/page");
        // onEditorAction fires the activity's listener, which ignores the action id.
        activity.mUrl.onEditorAction(0);
        assertEquals("https://example.org/page", loaded(activity));
        activity.mUrl.setText("天气");
        activity.mUrl.onEditorAction(0);
        assertEquals(AppConfig.searchEngineUrl + "天气", loaded(activity));

        var message = new EventMessage<>(EventType.NavigateUrlEvent);
        message.setData("新闻");
        // EventBus delivers by default on the posting thread before post returns, so the page load
        // can be checked on the next line.
        EventDispatcher.sendEvent(message);
        assertEquals(AppConfig.searchEngineUrl + "新闻", loaded(activity));
    }

    @Test
    public void homeButtonReloadsHomeAndShowsAdByChance() {
        var activity = start(true);
        activity.mWebView.loadUrl("https://example.org/");
        int before = Integer.parseInt(AppConfig.adCount);
        // Forty clicks, each showing an ad with probability one half. The chance that all 40 land
        // the same way is 2 in 2^40, so the bounds below hold in practice. The toast count must
        // match the number of ads counted.
        for (int i = 0; i < 40; i++)
            activity.findViewById(R.id.btn_home).performClick();
        assertEquals(activity.mHomeUrl, loaded(activity));
        int shown = Integer.parseInt(AppConfig.adCount) - before;
        assertTrue(shown > 0 && shown < 40 && shown == ShadowToast.shownToastCount());
    }

    static final String FILE = "https://example.org/files/app.apk";

    static Dialog startDownload(Integer networkType) {
        // A null type sets no active network at all, which is the offline case.
        shadowOf(getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(networkType == null
                ? null : ShadowNetworkInfo.newInstance(null, networkType, 0, true, NetworkInfo.State.CONNECTED));
        var activity = start(true);
        // Calls the WebView's download listener the way a page download would, then idles the main
        // looper so any posted work, including the prompt, runs.
        shadowOf(activity.mWebView).getDownloadListener().onDownloadStart(FILE, "", "", "", 1);
        shadowOf(getMainLooper()).idle();
        // Null when no dialog was shown, which the offline test relies on.
        return ShadowDialog.getLatestDialog();
    }

    static ShadowDownloadManager downloads() {
        return shadowOf(getApplication().getSystemService(DownloadManager.class));
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void wifiPromptNamesFileAndConfirmEnqueuesIt() {
        var prompt = startDownload(TYPE_WIFI);
        assertTrue(text(prompt, R.id.tv_message).contains("「app.apk」"));
        prompt.findViewById(R.id.btn_positive).performClick();
        assertFalse(prompt.isShowing());
        var request = shadowOf(downloads().getRequest(0));
        assertEquals(Uri.parse(FILE), request.getUri());
        // The saved file takes the name after the address's last slash, here "app.apk".
        assertEquals("app.apk", request.getDestination().getLastPathSegment());
    }

    @Test
    public void mobileDataWarnsAndCancelDownloadsNothing() {
        var prompt = startDownload(TYPE_MOBILE);
        // On mobile data the prompt uses the download_tip_title warning as its title.
        assertEquals(getApplication().getString(R.string.download_tip_title), text(prompt, R.id.tv_title));
        prompt.findViewById(R.id.btn_negative).performClick();
        assertFalse(prompt.isShowing());
        // Declining closes the prompt and enqueues nothing.
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void offlineShowsNothing() {
        assertNull(startDownload(null));
    }

    /**
     * Clicks the mic, then the given button of the prompt it opens, and returns the newest dialog.
     * After accept that is the voice dialog; after decline it is the closed prompt itself.
     */
    static Dialog clickMicThen(WebBrowserActivity activity, int button) {
        activity.findViewById(R.id.btn_voice).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    static RecognizerListener listener() {
        // The recognizer keeps the last listener passed to startListening, so tests can feed
        // results to it as if speech were heard.
        return SpeechRecognizer.getRecognizer().getListener();
    }

    @Test
    public void micAsksPermissionShowsAdThenSearchesWhatIsHeard() {
        // Built without start(), so RECORD_AUDIO is not granted and the mic click has to ask for
        // it.
        var activity = Robolectric.setupActivity(WebBrowserActivity.class);
        int ads = Integer.parseInt(AppConfig.adCount);
        var prompt = clickMicThen(activity, R.id.btn_negative);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(prompt.isShowing());
        // Declining shows no ad.
        assertEquals(ads, Integer.parseInt(AppConfig.adCount));

        var voice = clickMicThen(activity, R.id.btn_positive);
        // Accepting counts exactly one ad, with no chance involved, unlike the home button.
        assertEquals(ads + 1, Integer.parseInt(AppConfig.adCount));
        assertTrue(voice.isShowing());
        // org.json accepts single-quoted JSON. A piece that is not last shows the text heard so
        // far, here two words joined in order.
        listener().onResult(new RecognizerResult("{'sn':1,'ws':[{'cw':[{'w':'今天'}]},{'cw':[{'w':'天气'}]}]}"), false);
        assertEquals("今天天气", text(voice, R.id.tv_des));
        listener().onResult(new RecognizerResult("{'sn':2,'ls':true,'ws':[{'cw':[{'w':'好'}]}]}"), true);
        // The final piece completes the text, which is searched because it is not a network URL;
        // the voice dialog then closes.
        assertEquals(AppConfig.searchEngineUrl + "今天天气好", loaded(activity));
        assertFalse(voice.isShowing());
    }

    @Test
    public void emptyLastResultAsksToRetryAndRetryListensAgain() {
        var activity = Robolectric.setupActivity(WebBrowserActivity.class);
        var voice = clickMicThen(activity, R.id.btn_positive);
        var first = listener();
        // A last result with an empty ws parses to "", which should bring up the retry text and
        // show ll_open.
        first.onResult(new RecognizerResult("{'sn':1,'ls':true,'ws':[]}"), true);
        assertEquals("没有检测到，请重试", text(voice, R.id.tv_des));
        var retry = voice.findViewById(R.id.ll_open);
        assertEquals(VISIBLE, retry.getVisibility());
        retry.performClick();
        // Retrying starts a new round with a new listener object, which also hides ll_open again.
        assertNotSame(first, listener());
        assertTrue(voice.isShowing() && retry.getVisibility() != VISIBLE);
    }

    @Test
    public void errorShowsItsDescription() {
        var activity = Robolectric.setupActivity(WebBrowserActivity.class);
        var voice = clickMicThen(activity, R.id.btn_positive);
        var error = new SpeechError(10118, "没有说话");
        listener().onError(error);
        // Expects the error's description with its code appended, and ll_open shown so the user
        // can try again.
        assertEquals(error.getPlainDescription(true), text(voice, R.id.tv_des));
        assertEquals(VISIBLE, voice.findViewById(R.id.ll_open).getVisibility());
    }
}
