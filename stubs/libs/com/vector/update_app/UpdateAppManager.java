// Stand-in for UpdateApp (com.vector.update_app.UpdateAppManager): downloads the update's file (apkFileUrl) into a
// target directory on a worker thread, reporting start, size, progress and the finished file (or the error) on the
// main thread.
package com.vector.update_app;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateAppManager {
    private final UpdateAppBean updateApp;
    private final File targetDir;

    public UpdateAppManager(UpdateAppBean updateApp, File targetDir) {
        this.updateApp = updateApp;
        this.targetDir = targetDir;
    }

    public UpdateAppBean fillUpdateAppData() {
        return updateApp;
    }

    public void download(DownloadService.DownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        new Thread(() -> {
            String url = updateApp.getApkFileUrl();
            File file = new File(targetDir, url.substring(url.lastIndexOf('/') + 1));
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                long total = connection.getContentLengthLong();
                main.post(() -> callback.setMax(total));
                targetDir.mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            float progress = (float) done / total;
                            main.post(() -> callback.onProgress(progress, total));
                        }
                    }
                }
                // The return value of onFinish is ignored and onInstallAppAndAppOnForeground is
                // never called, so nothing installs the file here, unlike the library's download
                // service, which can go on to install it.
                main.post(() -> callback.onFinish(file));
            } catch (Exception e) {
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
