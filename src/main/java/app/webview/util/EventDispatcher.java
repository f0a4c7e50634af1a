package app.webview.util;

import org.greenrobot.eventbus.EventBus;

/** Hands EventMessages to the @Subscribe methods of the registered objects. */
public class EventDispatcher {
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(EventMessage message) {
        EventBus.getDefault().post(message);
    }
}
