/*
 * Builds the voice dialog from dialog_voice and creates the recognizer with a SpeechInitListener.
 * show opens the dialog and starts the first round of listening. Each listen clears the earlier
 * results, hides the ll_open view, starts the wave animation and hands the recognizer a new
 * SpeechRecognizerListener. Because of this, pieces from one round never mix with the next.
 * Clicking ll_open runs listen again.
 */
package app.webview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;

import java.util.LinkedHashMap;

import jaygoo.widget.wlv.WaveLineView;

/** The voice dialog: listens with the recognizer and shows what it hears. */
class VoiceSearchHelper {
    final CustomDialog dialog;
    final WaveLineView waveLineView;
    final TextView tv_des;
    final View ll_open;
    /** Result texts by their sn, in the order they came. */
    final LinkedHashMap<String, String> mIatResults = new LinkedHashMap<>();
    boolean mTranslateEnable = false;
    final SpeechRecognizer mIat;

    VoiceSearchHelper(Context context) {
        dialog = new CustomDialog(context, R.layout.dialog_voice);
        waveLineView = dialog.findViewById(R.id.waveLineView);
        tv_des = dialog.findViewById(R.id.tv_des);
        ll_open = dialog.findViewById(R.id.ll_open);
        ll_open.setOnClickListener(v -> listen());
        mIat = SpeechRecognizer.createRecognizer(context, new SpeechInitListener(this));
    }

    void show() {
        dialog.show();
        listen();
    }

    void listen() {
        mIatResults.clear();
        ll_open.setVisibility(View.GONE);
        waveLineView.setVisibility(View.VISIBLE);
        waveLineView.startAnim();
        // Each round gets its own listener object, built on this helper so it can reach the views
        // and mIatResults.
        mIat.startListening(new SpeechRecognizerListener(this));
    }
}
