/*
 * Background runnable that checks the AsyncTask's status once a second until it reports FINISHED.
 * It then posts an AppListUpdater to the activity's UI thread, which fills the list from the
 * loader.
 */
package com.telneza.quotes;

import android.os.AsyncTask;

import com.zentedor.launched.service.LaunchedApplicationSync;

import java.util.concurrent.TimeUnit;

class AppLoadWaiter implements Runnable {
    final LaunchedApplicationList activity;
    final AsyncTask task;
    final LaunchedApplicationSync loader;
    AppLoadWaiter(LaunchedApplicationList activity,AsyncTask task,LaunchedApplicationSync loader)
    {
        this.activity = activity;
        this.task = task;
        this.loader = loader;
    }

    public void run() {
        try
        {
            while(true)
            {
                // Polling instead of a callback means the list can appear up to a second after the
                // task ends.
                if((this.task.getStatus() == AsyncTask.Status.FINISHED))
                {
                    break;
                }
                TimeUnit.SECONDS.sleep(1);
            }

            //load the recycle view now
            activity.runOnUiThread(new AppListUpdater(this));
        }catch(InterruptedException e)
        {
            // interrupted while waiting: the list is not loaded
        }
    }
}
