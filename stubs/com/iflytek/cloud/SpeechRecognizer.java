// Stand-in for the speech SDK's recognizer, which no registry serves. It cannot hear: it keeps
// the listener it was given, and whoever speaks to it (a test) calls that listener with its own JSON.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechRecognizer {
    private static SpeechRecognizer recognizer;
    private RecognizerListener listener;

    /** Creates the one recognizer and reports a successful init. */
    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        recognizer = new SpeechRecognizer();
        initListener.onInit(ErrorCode.SUCCESS);
        return recognizer;
    }

    public static SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public int startListening(RecognizerListener listener) {
        this.listener = listener;
        return ErrorCode.SUCCESS;
    }

    public RecognizerListener getListener() {
        return listener;
    }
}
