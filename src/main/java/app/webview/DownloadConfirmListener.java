/*
 * On confirm, enqueues a system DownloadManager request for the task's address. The request is
 * titled and saved under the text after the address's last slash, in the app's external Downloads
 * directory. For example, ".../files/app.apk" is saved as "app.apk".
 */
package app.webview;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import app.webview.util.UrlUtils;

class DownloadConfirmListener implements DialogInterface.OnClickListener {
    final DownloadPromptTask task;

    DownloadConfirmListener(DownloadPromptTask task) {
        this.task = task;
    }

    /** Hands the address to the system DownloadManager, saved under its local name. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = UrlUtils.getLocalName(task.addressForOtherApp);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(task.addressForOtherApp))
                .setTitle(name)
                .setDestinationInExternalFilesDir(task.context, Environment.DIRECTORY_DOWNLOADS, name);
        ((DownloadManager) task.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
