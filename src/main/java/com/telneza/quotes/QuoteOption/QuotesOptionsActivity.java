/*
 * Shows the quote categories as a vertical list of images with a banner ad below. onCreate
 * inflates the layout, binds the views with ButterKnife, puts the logo on the toolbar and then
 * fills the list. Filling the list means passing thirteen drawable ids, in a fixed order, to a
 * QuoteOptionsAdapter and scrolling to the position that NetworkUtils.getSelectedOption returns.
 * It also stores in shared preferences the time this screen first opened. ShowSelectedOptionQuotes
 * measures its 45-second interstitial gap from that stored time.
 */
package com.telneza.quotes.QuoteOption;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telneza.quotes.BaseActivity;
import com.telneza.quotes.NetworkUtils;
import com.telneza.quotes.QuoteOptionsAdapter;
import com.telneza.quotes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class QuotesOptionsActivity extends BaseActivity {

    /**
     * Raw list of drawable resource ids in display order. It stays null until populateOptions
     * runs, which only happens when the RecyclerView was bound.
     */
    List  quoteOptionIcons = null;

    @Bind(R.id.quotesOptionList)
    RecyclerView mRecyclerView;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.adView)
    AdView adView;


    /**
     * setHasFixedSize tells RecyclerView that adapter changes do not resize the list view itself.
     * The adapter is set last, in populateOptions.
     */
    private void setupRecyclerView() {
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            populateOptions();
        }
    }

    private void setupToolbar() {

        if (toolbar != null) {
            toolbar.setLogo(R.drawable.logo);
        }


    }

    /**
     * Populate the quotes option list with images.
     */
    private void populateOptions() {
        quoteOptionIcons = new ArrayList<>();
        quoteOptionIcons.add(R.drawable.funny);
        quoteOptionIcons.add(R.drawable.morning);
        quoteOptionIcons.add(R.drawable.goodnight);
        quoteOptionIcons.add(R.drawable.happiness);
        quoteOptionIcons.add(R.drawable.happybirthday);
        quoteOptionIcons.add(R.drawable.humor);
        quoteOptionIcons.add(R.drawable.inspirational);
        quoteOptionIcons.add(R.drawable.love);
        quoteOptionIcons.add(R.drawable.thoughts);
        quoteOptionIcons.add(R.drawable.friendship);
        quoteOptionIcons.add(R.drawable.life);
        quoteOptionIcons.add(R.drawable.popular);
        quoteOptionIcons.add(R.drawable.allquotes);
        if (quoteOptionIcons.size() > 0) {
            if (mRecyclerView != null) {
                QuoteOptionsAdapter quoteOptionsAdapter = new QuoteOptionsAdapter(this, quoteOptionIcons);
                mRecyclerView.setAdapter(quoteOptionsAdapter);
                // The returned value is used as a position in the thirteen-item order above, so 0
                // scrolls to the funny row and 12 to the allquotes row.
                mRecyclerView.scrollToPosition(NetworkUtils.getSelectedOption());
            }
        }
    }

    /**
     * Back button sends the user to the home screen
     * instead of going back.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes_options);
        // Must come after setContentView, because it looks the views up in the inflated layout.
        // setupToolbar and setupRecyclerView both read the fields it sets.
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
        //Load Ad
        SharedPreferences addTimerSharedPreferences = this.getSharedPreferences(getString(R.string.strSharedPreferencesString), Context.MODE_PRIVATE);
        long lastAdTime = addTimerSharedPreferences.getLong(getString(R.string.strAddTimer), 0);

        // A stored 0 means no timestamp yet. Writing the current time here makes the first
        // interstitial in ShowSelectedOptionQuotes wait more than 45 seconds after first launch
        // instead of showing at once. commit writes synchronously.
        if (lastAdTime == 0)
        {
            addTimerSharedPreferences.edit().putLong(getString(R.string.strAddTimer), System.currentTimeMillis()).commit();
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }
}
