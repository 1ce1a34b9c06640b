/*
 * Runs on the UI thread after the background load ends. It queries up to 24 applications again
 * through the waiter's loader and, when a list comes back, puts a new adapter with a single-column
 * linear layout on the activity's list. A null result leaves the list untouched.
 */
package com.telneza.quotes;

import android.support.v7.widget.LinearLayoutManager;

class AppListUpdater implements Runnable
{
    final AppLoadWaiter waiter;
    AppListUpdater(AppLoadWaiter  waiter)
    {
        this.waiter = waiter;
    }
    @Override
    public void run() {
        waiter.activity.apps = waiter.loader.queryApplications(24);

        if(waiter.activity.apps != null)
        {
            System.out.println("in LaunchedApplicationList oncreate....................");
            waiter.activity.appList.setAdapter(new AppListAdapter(waiter.activity, waiter.activity.apps));
            LinearLayoutManager llm = new LinearLayoutManager(waiter.activity);
            waiter.activity.appList.setLayoutManager(llm);
            waiter.activity.appList.setHasFixedSize(true);

        }
    }
}
