package helpers;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.mivorio.app.activity.MainActivity;

/**
 * Queues the web view's downloads with DownloadManager once the storage permission is granted.
 */
public class PermissionHelper implements DownloadListener {
    private final MainActivity activity;
    private boolean permissionGranted = false;
    private DownloadManager.Request pendingDownload;

    public PermissionHelper(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                long contentLength) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        pendingDownload = new DownloadManager.Request(Uri.parse(url))
                .addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
                .addRequestHeader("User-Agent", userAgent)
                .setMimeType(mimeType)
                .setTitle(fileName)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        if (permissionGranted) {
            enqueuePendingDownload();
        } else {
            activity.requestStoragePermission();
        }
    }

    public void setPermissionGranted(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
        if (permissionGranted) {
            enqueuePendingDownload();
        }
    }

    private void enqueuePendingDownload() {
        if (pendingDownload != null) {
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(pendingDownload);
            pendingDownload = null;
        }
    }
}
