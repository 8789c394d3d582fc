/*
 * Downloads an update package through the system DownloadManager and opens it with the package
 * installer when the download finishes. It falls back to the browser when the request cannot be
 * queued or the download fails. start registers a receiver for download-complete broadcasts,
 * enqueues the request and keeps its id; each broadcast calls queryDownloadStatus, which looks up
 * that id and acts on its status. Toasts and activity launches are posted to the supplied Handler.
 * isRunning records whether the receiver is registered.
 */
package utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;

public class UpdateManger {

    DownloadManager downloadManager;
    /**
     * Holds the id returned by enqueue in start; queryDownloadStatus and stop both act on this
     * download.
     */
    long id;
    String updateUrl;
    Context mContext;
    /**
     * Holds the last status read from the DownloadManager cursor, and changes only when the query
     * finds a row.
     */
    int status;
    String filePath;
    Handler mHandler;
    private String storePath = "app";
    private boolean isRunning = false;

    public UpdateManger(Context mContext, Handler mHandler, String url) {
        this.mContext = mContext;
        this.updateUrl = url;
        this.mHandler = mHandler;
        this.downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        queryDownloadStatus();
    }

    public int getStatus() {
        return status;
    }

    private void queryDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        Cursor c = downloadManager.query(query);
        // When there is no row for the id, status keeps its previous value and nothing else
        // happens.
        if (c.moveToFirst()) {
            status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            final String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            switch (status) {
                // Paused and pending have no break, so they fall through, logging each later
                // label, until the break in the running case.
                case DownloadManager.STATUS_PAUSED:
                    Log.v("down", "STATUS_PAUSED");
                case DownloadManager.STATUS_PENDING:
                    Log.v("down", "STATUS_PENDING");
                case DownloadManager.STATUS_RUNNING:
                    //正在下载，不做任何事情
                    Log.v("down", "STATUS_RUNNING");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // The local URI is read before the cursor is closed, and the install intent is
                    // posted to the handler, so it starts after this method returns.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Uri uri = Uri.parse(uriString);
                                Intent intent = new Intent(
                                        Intent.ACTION_VIEW);
                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                ToastUtil.showToast(mContext, "安装失败");
                            }
                        }
                    });
                    break;
                case DownloadManager.STATUS_FAILED:
                    ToastUtil.showToast(mContext, "更新下载失败,正在尝试通过浏览器下载");
                    downloadByBrowser();
                    break;
            }
        }
        c.close();
    }

    /**
     * Any download-complete broadcast triggers a query, but the query is filtered by the stored
     * id, so only this download's status is acted on.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            queryDownloadStatus();
        }
    };

    public void start() {
        try {
            // The guard keeps repeated start calls from registering the same receiver more than
            // once.
            if (!isRunning) {
                mContext.registerReceiver(receiver, new IntentFilter(
                        DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                isRunning = true;
            }
            checkFolder(storePath);
            Uri resource = Uri.parse(updateUrl);
            DownloadManager.Request request = new DownloadManager.Request(resource);
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String mimeString = mimeTypeMap.getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(updateUrl));
            request.setMimeType(mimeString);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setTitle("青柚助手");
            request.setDescription(updateUrl);
            request.setShowRunningNotification(true);
            request.setVisibleInDownloadsUi(true);
            // The file name is everything after the last slash: a URL ending in /files/app.apk
            // saves app.apk in the app's external Downloads folder, and a URL with no slash uses
            // the whole URL.
            int index = updateUrl.lastIndexOf("/");
            String fname = updateUrl.substring(index + 1);
            request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, fname);
            filePath = storePath + File.separator + fname;
            id = downloadManager.enqueue(request);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(mContext, "开始后台下载...");
                }
            });
        } catch (Exception e) {
            // Any exception while building or enqueueing the request sends the user to the browser
            // instead.
            downloadByBrowser();
        }
    }

    private void downloadByBrowser() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.parse(updateUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        uri);
                mContext.startActivity(intent);
            }
        });
    }

    private void checkFolder(String filePath) {
        // Creates the app's external Downloads directory if it is missing; this is the directory
        // the request saves into.
        File folder = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    public void stop() {
        // Cancels the download with the stored id. The receiver is unregistered only if start
        // registered it, because unregistering a receiver that is not registered throws.
        downloadManager.remove(id);
        if (isRunning) {
            mContext.unregisterReceiver(receiver);
            isRunning = false;
        }
    }

    public String getStorePath() {
        return storePath;
    }

    public void setStorePath(String storePath) {
        this.storePath = storePath;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }


}
