package app.webview;

/** Accepting the mobile-data warning downloads as on Wi-Fi. */
class NetworkConfirmListener extends DownloadConfirmListener {
    NetworkConfirmListener(DownloadPromptTask task) {
        super(task);
    }
}
