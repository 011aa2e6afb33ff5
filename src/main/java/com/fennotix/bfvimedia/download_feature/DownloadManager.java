package com.fennotix.bfvimedia.download_feature;

import android.app.IntentService;
import android.content.Intent;

public class DownloadManager extends IntentService {

    public DownloadManager() {
        super("DownloadManager");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
