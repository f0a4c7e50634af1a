package app.webview;

public enum EventType {
    /** Its data is the text to open in the browser. */
    NavigateUrlEvent
}
