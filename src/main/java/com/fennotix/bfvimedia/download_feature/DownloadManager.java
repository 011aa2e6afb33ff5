/*
 * Downloads the URL carried as an intent's data into the app's external Downloads folder, one
 * intent at a time on the IntentService worker thread, and names the file after the URL's last
 * path segment.
 */
package com.fennotix.bfvimedia.download_feature;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class DownloadManager extends IntentService {

    public DownloadManager() {
        super("DownloadManager");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), intent.getData().getLastPathSegment());
        try (InputStream in = new URL(intent.getDataString()).openStream()) {
            // A file already saved under that name is overwritten.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Removes whatever a failed copy left behind.
            file.delete();
            Log.d("VDDebug", "download failed", e);
        }
    }
}
