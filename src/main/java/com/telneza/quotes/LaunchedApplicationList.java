/*
 * Activity that lists launched applications in a two-column grid. onCreate binds the toolbar,
 * queries up to 24 applications from LaunchedApplicationSync and shows them at once when the query
 * returns a list. Otherwise it starts a LaunchedApplicationTask and a background AppLoadWaiter
 * thread. That thread waits for the task, then queries again and installs the adapter on the UI
 * thread.
 */
package com.telneza.quotes;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.GridLayoutManager;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentedor.launched.service.LaunchedApplicationSync;
import com.launched.apps.sync.LaunchedApplicationTask;

import java.util.List;

public class LaunchedApplicationList extends Activity {

    /**
     * Assigned in onCreate, then read and reconfigured by AppListUpdater from the background path.
     */
    RecyclerView appList;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    List apps;

    private void setupToolbar()
    {
        toolbar.setTitle(getResources().getString(R.string.appLstTitle));
    }
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.lauchedapplist);
        ButterKnife.bind(this);
        setupToolbar();
        appList = (RecyclerView) findViewById(R.id.appListView);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.scrollToPosition(2);

        // AppListUpdater later swaps in a LinearLayoutManager, so lists filled by the background
        // path show as one column instead of this grid.
        appList.setLayoutManager(layoutManager);
        appList.setHasFixedSize(true);
        LaunchedApplicationSync loader = new LaunchedApplicationSync(this);
        // A null result takes the else branch, which starts the task and the waiting thread.
        apps = loader.queryApplications(24);

        if(apps != null)
        {
            System.out.println("in LaunchedApplicationList oncreate....................");
            appList.setAdapter(new AppListAdapter(this,apps));
        }
        else
        {
            AsyncTask task = new LaunchedApplicationTask(this,24).execute("start");
            //Wait for Job to finish here...
            new Thread(new AppLoadWaiter(this,task,loader)).start();
        }
    }

}
