/*
 * Click handler for a recording feature. On Android 6.0 and later it requests the microphone
 * permission when that permission is missing, then shows a prompt to watch an ad first. The prompt
 * appears right after the request without waiting for its result. Its confirm and cancel go to
 * PermissionConfirmListener and PermissionCancelListener, which both receive this listener.
 */
package app.webview;

import android.Manifest;
import android.os.Build;
import android.view.View;

import app.webview.util.PermissionUtils;

    class RecordPermissionClickListener implements View.OnClickListener {
        final WebBrowserActivity activity;

        RecordPermissionClickListener(WebBrowserActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            String[] permissions = {
                    Manifest.permission.RECORD_AUDIO
            };
            // Runtime permissions start at API level 23 (M); on earlier versions they are granted
            // at install time, so no request is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(!PermissionUtils.hasPermissions(activity,permissions)) {
                    PermissionUtils.requestPermissions(activity, permissions, 100);
                }
            }
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.setTitleEx("提示").setMessageEx("请观看广告后使用本功能").setPositiveButton("确定", new PermissionConfirmListener(this))
                    .setNegativeButton("取消", new PermissionCancelListener(this)).show();
        }
    }
