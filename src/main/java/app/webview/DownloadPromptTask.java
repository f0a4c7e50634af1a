/*
 * Asks the user before a download and picks the prompt by connection type. On Wi-Fi it shows a
 * confirm dialog naming the file, whose name UrlUtils takes from the address; confirming goes to
 * DownloadConfirmListener. On any other working connection it shows a mobile-data warning, whose
 * confirm goes to NetworkConfirmListener. With no network it shows nothing. Each listener receives
 * this task, and through it reaches the activity, context and address.
 */
package app.webview;

import android.content.Context;

import app.webview.util.NetworkUtils;
import app.webview.util.UrlUtils;

    class DownloadPromptTask implements Runnable {

        final WebBrowserActivity activity;
        final Context context;
        /**
         * This is the address of the file to download; the name shown in the Wi-Fi prompt is taken
         * from it.
         */
        final String addressForOtherApp;
        DownloadPromptTask(WebBrowserActivity activity, Context context, String addressForOtherApp){
            this.activity=activity;
            this.context=context;
            this.addressForOtherApp=addressForOtherApp;
        }

        public void run() {
            if(NetworkUtils.isWifiAvailable(context)) {
                String apkName= UrlUtils.getLocalName(addressForOtherApp);
                    ConfirmDialog confirmDialog = new ConfirmDialog(context, true);
                    confirmDialog.setTitleEx("下载提示");
                    // The message is HTML-style text with the file name shown in red inside 「」
                    // brackets.
                    confirmDialog.setMessageEx("确定要下载" + "<font color= '#ff0000' size='20'>「" + apkName + "」</font>" + "吗？")
                            .setPositiveButton(context.getString(R.string.ok), new DownloadConfirmListener(this))
                            .setNegativeButton(context.getString(R.string.cancel), new DismissDialogListener(this)).show();
            } else {
                // This branch runs only when Wi-Fi is not available, so a true result here means
                // some other connection, such as mobile data.
                if(NetworkUtils.isNetworkAvailable(context)) {
                    // Any exception while building or showing this dialog is caught, and then no
                    // prompt appears.
                    try {
                        ConfirmDialog confirmDialog = new ConfirmDialog(context, true);
                        confirmDialog.setTitleEx(R.string.download_tip_title);
                        confirmDialog.setMessageEx(R.string.mobile_network_download_tip)
                                .setPositiveButton(context.getString(R.string.ok), new NetworkConfirmListener(this))
                                .setNegativeButton(context.getString(R.string.cancel), new CancelDownloadListener(this))
                                .show();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
