/*
 * Init callback for the speech SDK. It only logs, under the speech_dev tag, whether setup
 * succeeded, with the code in both cases, and changes no state, so a failed start shows only in
 * the log.
 */
package app.webview;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

import app.webview.util.LogUtils;

    class SpeechInitListener implements InitListener {
        final VoiceSearchHelper helper;

        SpeechInitListener(VoiceSearchHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                LogUtils.log("speech_dev","初始化失败，错误码："+code);
            } else {
                LogUtils.log("speech_dev","初始化成功"+code);
            }
        }
    }
