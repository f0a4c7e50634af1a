package app.webview.util;

public class UrlUtils {
    /** The file name at the end of the address: what follows its last slash. */
    public static String getLocalName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
