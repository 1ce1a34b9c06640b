package com.telneza.quotes.Quotes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.telneza.quotes.BaseActivity;
import com.telneza.quotes.LaunchedApplicationList;
import com.telneza.quotes.NetworkUtils;
import com.telneza.quotes.QuoteOption.QuotesOptionsActivity;
import com.telneza.quotes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one category of quotes in a two-column grid. The category is a drawable resource id passed
 * in the intent extras.
 */
public class QuotesView extends BaseActivity {
    @Bind(R.id.adView)
    AdView adView;

    @Bind(R.id.quotesList)
    RecyclerView quotesListRecyclerView;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    List quotes;
    /**
     * Defaults to 0, which matches no resource id, so no request is made when the extra is absent.
     */
    Integer category = 0;
    RequestQueue requestQueue;

    /**
     * Loads the quotes from the internet if a network connection is available
     */
    private void loadQuotesIfOnline() {
        boolean isOnline = NetworkUtils.isNetworkAvailable(this);
        if (isOnline) {
            loadCategoryQuotes();
        } else {
            Toast.makeText(this, "Network connection not avaliable", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads those parameters that have been passed to this activity
     */
    private void readIntentExtras() {

        quotes = new ArrayList<>();

        Bundle extras = this.getIntent().getExtras();
        if (extras != null && extras.containsKey(getResources().getString(R.string.quote_key))) {
            category = extras.getInt(getResources().getString(R.string.quote_key));
        }
    }

    /**
     * Configure the recycler view for later use
     */
    private void setupRecyclerView() {
        int gridCount = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(this, gridCount);
        quotesListRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Loads the quotes matching the current category selected (passed in extras)
     */
    private void loadCategoryQuotes() {

        // category is unboxed for the comparison, so == compares values. The ids are distinct, so
        // at most one branch loads.
        if (category == R.drawable.funny) {

            loadQuotes("Funny");
        }

        if (category == R.drawable.morning) {

            loadQuotes("GoodMorning");
        }

        if (category == R.drawable.goodnight) {

            loadQuotes("GoodNight");
        }

        if (category == R.drawable.happiness) {

            loadQuotes("Happiness");
        }

        if (category == R.drawable.happybirthday) {

            loadQuotes("HappyBirthday");
        }

        if (category == R.drawable.humor) {

            loadQuotes("Humor");
        }

        if (category == R.drawable.inspirational) {

            loadQuotes("Inspirational");
        }

        if (category == R.drawable.love) {

            loadQuotes("LoveYou");
        }

        if (category == R.drawable.thoughts) {

            loadQuotes("Thoughts");
        }

        if (category == R.drawable.friendship) {

            loadQuotes("Friendship");
        }

        if (category == R.drawable.life) {

            loadQuotes("Life");
        }

        if (category == R.drawable.popular) {

            loadQuotes("Popular");
        }

        if (category == R.drawable.allquotes) {

            loadQuotes("AllQuotes");
        }

    }

    /**
     * Performs the configuration of the toolbar with the custom settings
     */
    private void setupToolbar() {
        if (toolbar != null) {
            toolbar.setTitle(getResources().getString(R.string.home_title));
            // The navigation icon is wired in line with this to open the options screen, not to
            // finish the activity.
            toolbar.setNavigationIcon(R.drawable.button_back_normal);
            toolbar.setNavigationContentDescription("Back");
            toolbar.inflateMenu(R.menu.menu_quotes_options);
            // The menu must be inflated before clicks can reach this handler.
            toolbar.setOnMenuItemClickListener(new MenuItemHandler(this));
            toolbar.setNavigationOnClickListener(new OptionsClickHandler(this));
        }
    }

    /**
     * Refresh the quotes if the device is online (does not show ads)
     */
    final void refresh() {
        // Reloads the current category. The existing adapter stays on screen until a response
        // replaces it.
        boolean isOnline = NetworkUtils.isNetworkAvailable(this);
        if (isOnline) {
            loadCategoryQuotes();
        } else {
            Toast.makeText(this, "Network connection not avaliable", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the interstitial ad if one is available and more than 45 seconds have passed since it was last shown,
     * otherwise opens the quote categories
     */
    private void handleBackPress() {
        // if an interstitial exists and ads may be shown, check when the ad was last shown
        if (getInterstitial() != null && getAdShown()) {
            // read the last shown time from preferences
            long lastAdTime = this.getSharedPreferences(getString(R.string.strSharedPreferencesString), Context.MODE_PRIVATE).getLong(getString(R.string.strAddTimer), 0);
            // Example: on first use lastAdTime is 0, so the elapsed value is huge and the first
            // back press shows the ad when one is available.
            long secondsSinceLastAdShown = (System.currentTimeMillis() - lastAdTime) / 1000;
            int displayIntervalInSeconds = 45;
            // Integer division truncates, so 45.9 seconds counts as 45 and does not show the ad.
            // Only 46 or more does.
            if (secondsSinceLastAdShown > displayIntervalInSeconds) {
                // since more time has passed since last display time perform display ad process
                // show the ad
                getInterstitial().show();

                // save the time the ad is shown
                SharedPreferences settings = this.getSharedPreferences(getString(R.string.strSharedPreferencesString), Context.MODE_PRIVATE);
                long lastAdTimeLong = System.currentTimeMillis();
                SharedPreferences.Editor editor = settings.edit();
                editor.putLong(getString(R.string.strAddTimer), lastAdTimeLong);
                // commit writes synchronously, so the new time is stored before the next back
                // press reads it.
                editor.commit();

            } else {
                // open the options view
                openQuotesOptions();
            }
        } else {
            // open the options view
            openQuotesOptions();
        }
    }

    /**
     * Launches the previous activity that displayed the quote categories
     */
    private void openQuotesOptions() {
        startActivity(new Intent(this, QuotesOptionsActivity.class));
        // Finishing removes this screen, so going back from the options screen does not return
        // here.
        finish();
    }


    /**
     * Shares a link to this app on the Google Play store
     */
    final void shareApp() {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        String shareBody = "https://play.google.com/store/apps/details?id=com.telneza.quotes";

        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out Quotes");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Opens a link to rate our app on the Google play store (no inline rating)
     */
    final void rateApp() {
        String playStoreApp = "https://play.google.com/store/apps/details?id=com.telneza.quotes";

        Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreApp));
        // The store page opens in its own task.
        appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(appStoreIntent);
    }

    /**
     * Open a list of other apps launched by us
     */
    final void openOtherApps() {
        startActivity(new Intent(this, LaunchedApplicationList.class));
    }

    /**
     * Loads the quotes from the internet based on the category
     * @param categoryName The category name attached to the quotes being requested
     */
    public void loadQuotes(String categoryName) {
        // Every load resets the title, replacing the one set in setupToolbar.
        toolbar.setTitle("Home");

        // categoryName is appended without encoding. The names passed in contain no spaces or
        // reserved characters.
        String url = "http://apps-server.example/Quotes/Thumbnails/" + categoryName + "/Quote_links";

        StringRequest request = new StringRequest(url, new QuotesResponseListener(this), new QuotesErrorListener(this));

        // The queue is created once and reused across refreshes. onDestroy stops it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called. This screen closes only through openQuotesOptions.
        handleBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);
        // Must run before setupToolbar and setupRecyclerView, which use the bound views.
        ButterKnife.bind(this);

        //Initializing the toolbar
        setupToolbar();

        //Creating the RecyclerView
        setupRecyclerView();

        //Load intent extras
        readIntentExtras();

        // Depends on readIntentExtras having set category. Otherwise the default 0 matches nothing
        // and no request is made.
        loadQuotesIfOnline();

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's dispatchers so queued requests are not processed after the
            // activity is gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
