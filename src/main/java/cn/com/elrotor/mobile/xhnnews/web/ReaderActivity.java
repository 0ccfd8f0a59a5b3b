/*
 * Shows a remote document, given as the "url" intent extra, inside a TbsReaderView, downloading it
 * first into the public Downloads directory when no file with the derived name is there yet.
 * onCreate builds the reader and title bar, derives fileName from the URL and calls
 * openOrDownload. When the file is missing and storage permissions are granted, a DownloadManager
 * request is enqueued and its progress is followed through a ContentObserver. Each change
 * notification reruns updateDownloadProgress, which updates the tip text and, on success, goes
 * back through openOrDownload to open the file that now exists.
 */
package cn.com.elrotor.mobile.xhnnews.web;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.FileUtils;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.utils.DexterExt;
import cn.com.elrotor.mobile.xhnnews.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.TbsReaderView;
import com.umeng.socialize.UMShareAPI;
import com.elrotor.xhn.social_sdk_library.CustomShare;

import java.io.File;

@Route(path = "/xhnnews/reader")
public class ReaderActivity extends BaseSlideBackActivity implements  TbsReaderView.ReaderCallback {
    private TbsReaderView readerView;
    private FrameLayout readerContainer;
    private TextView downloadTipView;
    private String fileUrl;
    private String fileName;
    /**
     * Assigned only in startDownload, which also creates the observer that triggers
     * updateDownloadProgress, so the query there always has a manager to use.
     */
    private DownloadManager downloadManager;
    /**
     * Id of the enqueued request; the progress query filters on it so that only this download's
     * row is read.
     */
    private long downloadId;
    private DownloadObserver downloadObserver;

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    /**
     * Hands the reader the local file path and a temporary directory, but openFile is only
     * attempted when preOpen accepts the extension taken from fileName.
     */
    private void openDocument() {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", getLocalFile().getPath());
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        boolean result = readerView.preOpen(getFileExtension(fileName), false);
        if (result) {
            readerView.openFile(bundle);
        }

    }

    private void startDownload() {
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request downloadRequest = new DownloadManager.Request(Uri.parse(fileUrl));
        downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadRequest.allowScanningByMediaScanner(); // 让媒体库更新
        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);// 不显示通知栏
        downloadId = downloadManager.enqueue(downloadRequest);
        downloadObserver = new DownloadObserver(new Handler());
        // The observer is registered with notifyForDescendants set to true, so a change to any
        // download, not only this one, triggers a progress query for downloadId.
        getContentResolver().registerContentObserver(Uri.parse("content://downloads"), true, downloadObserver);

    }

    /**
     * Takes the last path segment of fileUrl and drops any query, so a URL ending in
     * "/docs/a.pdf?v=2" gives "a.pdf". If the result is empty, as for a URL ending in "/", the
     * current time in milliseconds becomes the name.
     */
    private String resolveFileName() {
        String fileName = null;
        try {
            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
            if (fileName.contains("?")) {
                fileName = fileName.substring(0, fileName.indexOf("?"));
            }
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so that share flows started from the title
        // bar's share button can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private File getLocalFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
    }

    /**
     * Only the name is checked, so any file with the same name already in Downloads is opened
     * without being downloaded again.
     */
    private boolean isFileDownloaded() {
        return getLocalFile().exists();
    }

    private void openOrDownload() {
        if (isFileDownloaded()) {
            downloadTipView.setVisibility(View.GONE);
            openDocument();
        } else {
            // Both storage permissions are requested before downloading because the destination is
            // shared external storage. A denial only shows a toast and leaves the download tip as
            // it is.
            DexterExt.checkPermissions(mContext, DexterExt.toArray(java.util.Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)), new DexterExt.CheckPermissionCallback() {
                @Override
                public void onDenied() {
                    MyToast.INSTANCE.show(ReaderActivity.this, "获取权限失败");
                }

                @Override
                public void onGranted() {
                    startDownload();
                }
            });


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_reader);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.content_ll));
        readerView = new TbsReaderView(this,this);
        downloadTipView = findViewById(R.id.tv_download);
        readerContainer = findViewById(R.id.fl_reader_content);
        readerContainer.addView(readerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        initCommonTitleBar("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.common_left) {
                    finish();
                } else if (v.getId() == R.id.common_right) {
                    // Shares the document's source URL, using fileName as the title.
                    CustomShare.shareWeb(ReaderActivity.this, fileName, "", fileUrl, "");
                }
            }
        });
        common_right.setImageResource(R.mipmap.icon_share);
        common_right.setVisibility(View.VISIBLE);
        // fileUrl must be set before resolveFileName, which reads it, and both must be ready
        // before openOrDownload uses fileName.
        fileUrl = getIntent().getStringExtra("url");
        fileName = resolveFileName();
        openOrDownload();
    }

    /**
     * Returns the text after the last dot. For a name with no dot, lastIndexOf gives -1, so the
     * substring starts at 0 and the whole name is returned.
     */
    private String getFileExtension(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (readerView != null) {
            readerView.onStop();
        }
        // downloadObserver stays null unless a download was started, so unregistering only happens
        // in that case.
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    /**
     * Reacts to any change in the downloads provider by rereading this activity's download row;
     * the Handler passed in startDownload decides where onChange is delivered.
     */
    private class DownloadObserver extends ContentObserver {
        private DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            updateDownloadProgress();
        }
    }

    private void updateDownloadProgress() {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                final int downloadedBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                final int totalBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                final int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                Logcat.D("downloadUpdate: ", downloadedBytes + " " +totalBytes + " " + status);
                // Shows progress as downloaded size over total size, both formatted by
                // FileUtils.convertSize.
                downloadTipView.setText("正在下载：" + FileUtils.convertSize(downloadedBytes) + "/" + FileUtils.convertSize(totalBytes));
                // The visibility check lets the success branch run only once. The tip is hidden
                // here, so later notifications for the same finished download only refresh the
                // text, and openOrDownload then finds the file and opens it.
                if (DownloadManager.STATUS_SUCCESSFUL == status && View.VISIBLE == downloadTipView.getVisibility()) {
                    downloadTipView.setVisibility(View.GONE);
                    openOrDownload();
                }
            }
        } finally {
            // The cursor is closed even when a column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
