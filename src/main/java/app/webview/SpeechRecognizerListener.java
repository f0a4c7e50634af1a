/*
 * Speech recognition callback that drives VoiceSearchHelper's dialog. Volume updates animate the
 * wave view. Each partial result is stored in the helper's mIatResults map under its sn field, and
 * the joined text is shown as it arrives. On the final result the text is either sent as a
 * NavigateUrlEvent through EventDispatcher, which closes the dialog, or reported as nothing heard.
 * Errors and empty final results stop and hide the wave and show ll_open so the user can try
 * again.
 */
package app.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import app.webview.util.EventDispatcher;
import app.webview.util.EventMessage;
import app.webview.util.LogUtils;
import app.webview.util.SpeechResultParser;

import org.json.JSONException;
import org.json.JSONObject;

    class SpeechRecognizerListener implements RecognizerListener {
        final VoiceSearchHelper helper;

        SpeechRecognizerListener(VoiceSearchHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // The recognizer's volume is multiplied by 20 before it is passed on; for example,
            // volume 3 becomes 60.
            helper.waveLineView.setVolume(volume * 20);
        }

        @Override
        public void onBeginOfSpeech() {
            LogUtils.log("speech_dev","开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            LogUtils.log("speech_dev","结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            LogUtils.log("123",results.getResultString());

            // The parser returns only the text, so the sn field is read from the same JSON
            // separately.
            String text = SpeechResultParser.parseIatResult(results.getResultString());
            // sn stays null if the JSON cannot be parsed, and optString gives an empty string when
            // sn is absent; in either case results share one key and overwrite each other.
            String sn = null;
            // 读取json结果中的sn字段
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Because pieces are keyed by sn, a repeated sn replaces the earlier text instead of
            // adding to it.
            helper.mIatResults.put(sn, text);

            // The full text is rebuilt from every stored piece on each callback, in the map's key
            // iteration order.
            StringBuffer resultBuffer = new StringBuffer();
            for (String key : helper.mIatResults.keySet()) {
                resultBuffer.append(helper.mIatResults.get(key));
            }
            helper.tv_des.setText(resultBuffer.toString());
            // isLast marks the last result; only then is the text either sent on or reported as
            // missing.
            if (isLast) {
                //显示解析结果说话
                if (TextUtils.isEmpty(resultBuffer.toString())) {
                    helper.tv_des.setText("没有检测到，请重试");
                    helper.waveLineView.stopAnim();
                    helper.waveLineView.setVisibility(View.GONE);
                    helper.ll_open.setVisibility(View.VISIBLE);
                } else {
                    EventMessage<String> message = new EventMessage<>(EventType.NavigateUrlEvent);
                    message.setData(resultBuffer.toString());
                    EventDispatcher.sendEvent(message);
                    helper.dialog.dismiss();
                }

            }

        }

        @Override
        public void onError(SpeechError speechError) {
            // With translation enabled, error 14002 gets an extra hint line asking whether
            // translation is switched on; both branches then reset the view the same way.
            if (helper.mTranslateEnable && speechError.getErrorCode() == 14002) {
                helper.tv_des.setText(speechError.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
                helper.waveLineView.stopAnim();
                helper.waveLineView.setVisibility(View.GONE);
                helper.ll_open.setVisibility(View.VISIBLE);
            } else {
                helper.tv_des.setText(speechError.getPlainDescription(true));
                helper.waveLineView.stopAnim();
                helper.waveLineView.setVisibility(View.GONE);
                helper.ll_open.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    }
