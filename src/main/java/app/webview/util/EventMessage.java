package app.webview.util;

import app.webview.EventType;

/** An event of the given type carrying one piece of data. */
public class EventMessage<T> {
    private final EventType type;
    private T data;

    public EventMessage(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
