package com.launched.apps.sync;

import android.content.Context;
import android.os.AsyncTask;

import com.zentedor.launched.model.ApplicationBundle;
import com.zentedor.launched.service.LaunchedApplicationSync;

/**
 * Syncs the launched applications from the server into the local database in the background
 */
public class LaunchedApplicationTask extends AsyncTask<String, Void, ApplicationBundle> {
    final Context context;

    public LaunchedApplicationTask(Context context, int appId) {
        this.context = context;
    }

    @Override
    protected ApplicationBundle doInBackground(String... params) {
        // Runs on AsyncTask's worker thread, so this sync never runs on the main thread.
        return new LaunchedApplicationSync(context).fetchApplications();
    }
}
