/*
 * Shows the quote images of one category in a swipeable pager, with a banner ad, a share button
 * and a toolbar menu. onCreate reads the category's drawable id and a start index from the intent
 * extras and maps the id to a category name. It then asks the server over Volley for that
 * category's link list; QuoteLinksSuccessListener fills quoteLinks, builds the pager adapter and
 * jumps to the start index. The listener classes in this package keep a reference to the activity
 * and use its package-private fields and methods. Leaving through Back or the navigation icon goes
 * through showAdThenOpenQuotes, which spaces out interstitials using a timestamp in shared
 * preferences.
 */
package com.telneza.quotes.QuoteSwitching;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.telneza.quotes.BaseActivity;
import com.telneza.quotes.LaunchedApplicationList;
import com.telneza.quotes.NetworkUtils;
import com.telneza.quotes.Quotes.QuotesView;
import com.telneza.quotes.R;
import com.telneza.quotes.SelectedQuotePagerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ShowSelectedOptionQuotes extends BaseActivity{

    /**
     * Drawable id of the chosen category, taken from the extras. When it is left at 0 no category
     * matches, so no request is sent. It is also passed on to QuotesView.
     */
    int quoteOptionId = 0;
    /**
     * Page the pager jumps to once the links arrive. The default 0 is the first image.
     */
    int selectedQuoteIndex = 0;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.vpForQuoteImages)
    ViewPager vpForQuoteImages;

    List quoteOptions;

    @Bind(R.id.adView)
    AdView adView;

    /**
     * List of links to quote image
     */
    List quoteLinks;

    /**
     * Set by QuoteLinksSuccessListener once the links arrive.
     */
    SelectedQuotePagerAdapter quotePagerAdapter;

    /**
     * Created lazily by the first request and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    /**
     * Maps a category drawable id to the name used for the toolbar title and the server path.
     * Resource ids are distinct, so at most one branch runs. An unknown id loads nothing and keeps
     * the home_title set in setupToolbar.
     */
    private void loadCategoryForOption(int quoteOptionId){
        //Initialize quote options.
        quoteOptions = new ArrayList();
        if(quoteOptionId == R.drawable.funny){
            loadQuoteLinks("Funny");
        }
        if(quoteOptionId == R.drawable.morning){
            loadQuoteLinks("GoodMorning");
        }
        if(quoteOptionId == R.drawable.goodnight){
            loadQuoteLinks("GoodNight");
        }
        if(quoteOptionId == R.drawable.happiness){
            loadQuoteLinks("Happiness");
        }
        if(quoteOptionId == R.drawable.happybirthday){
            loadQuoteLinks("HappyBirthday");
        }
        if(quoteOptionId == R.drawable.humor){
            loadQuoteLinks("Humor");
        }
        if(quoteOptionId == R.drawable.inspirational){
            loadQuoteLinks("Inspirational");
        }
        if(quoteOptionId == R.drawable.love){
            loadQuoteLinks("LoveYou");
        }
        if(quoteOptionId == R.drawable.thoughts){
            loadQuoteLinks("Thoughts");
        }
        if(quoteOptionId == R.drawable.friendship){
            loadQuoteLinks("Friendship");
        }
        if(quoteOptionId == R.drawable.life){
            loadQuoteLinks("Life");
        }
        if(quoteOptionId == R.drawable.popular){
            loadQuoteLinks("Popular");
        }
        if(quoteOptionId == R.drawable.allquotes){
            loadQuoteLinks("AllQuotes");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
    }

    @OnClick(R.id.shareFloadingActionButton)
    public void shareFloadingActionButtonClick(View view) {
        // Each page is found by the tag "pos" plus its index, for example "pos3" for the fourth
        // page. The casts below need that page to be a RelativeLayout whose first child is an
        // ImageView. When no page is found, the user sees the no-network toast.
        View imageView = vpForQuoteImages.findViewWithTag("pos" + vpForQuoteImages.getCurrentItem());
        if (imageView != null) {
            RelativeLayout parentItem = (RelativeLayout) imageView;
            imageView = parentItem.getChildAt(0);
            ImageView shareQuoteImage = (ImageView) imageView;
            Drawable drawable = shareQuoteImage.getDrawable();
            // Any drawable other than a BitmapDrawable is reported as an image that is still
            // loading.
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null) {
                    // Saves the bitmap into the shared image store and returns its URI as a
                    // string, or null if saving fails. Each share adds one more stored image, and
                    // the receiving app reads it through EXTRA_STREAM.
                    String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Image Description", null);
                    if (imagePath != null && !"".equals(imagePath)) {
                        Uri bmpUri = Uri.parse(imagePath);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpg");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/search?q=examplestudio");
                        // Request code 2 comes back through onActivityResult, which only passes it
                        // on to super.
                        startActivityForResult(shareIntent, 2);
                    } else {
                        Toast.makeText(this, "Please try again..", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please try again..", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(this, "Please wait... Image loading", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "Network not avaliable", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The title starts as home_title and is replaced by the category name in loadQuoteLinks. Menu
     * taps go to ToolbarMenuItemClickListener and the navigation icon to NavigationClickListener.
     */
    private void setupToolbar() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.button_back_normal);
            toolbar.setNavigationContentDescription("Back");
            toolbar.setTitle(getResources().getString(R.string.home_title));
            toolbar.inflateMenu(R.menu.menu_show_selected_option_quotes);
            toolbar.setOnMenuItemClickListener(new ToolbarMenuItemClickListener(this));
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        }
    }

    /**
     * Passes quoteOptionId under quote_key. finish removes this activity so that Back from
     * QuotesView does not come back here.
     */
    private void openQuotesView(){
        Intent quotesView = new Intent(ShowSelectedOptionQuotes.this, QuotesView.class);
        Bundle bundle = new Bundle();
        bundle.putInt(getResources().getString(R.string.quote_key), quoteOptionId);
        quotesView.putExtras(bundle);
        startActivity(quotesView);
        finish();
    }

    /**
     * An interstitial shows only when BaseActivity supplies one, getAdShown is true and more than
     * 45 whole seconds have passed since the stored time. Example: stored 1,000,000 ms and now
     * 1,046,500 ms gives 46,500 / 1000 = 46, so the ad shows. At 1,045,999 ms integer division
     * gives 45, so the quotes open directly. When no time is stored, the default 0 makes the gap
     * huge. The ad branch does not call openQuotesView, so this activity stays open.
     */
    final void showAdThenOpenQuotes(){
        if(this.getInterstitial() != null && this.getAdShown()) {
            //Check if add time interval > 45sec otherwise display quotes directly
            SharedPreferences addTimerSharedPreferences = this.getSharedPreferences(getString(R.string.strSharedPreferencesString), Context.MODE_PRIVATE);
            long lastAdTime = addTimerSharedPreferences.getLong(getString(R.string.strAddTimer), 0);
            long currentTimeMilliseconds = System.currentTimeMillis();
            long timeDiff = (currentTimeMilliseconds - lastAdTime) / 1000;
            /*Ad will shown only when timeDiff > 45sec*/
            if (timeDiff > 45) {
                this.getInterstitial().show();
                //Save the time the ad was shown
                SharedPreferences addTimerPref = this.getSharedPreferences(getString(R.string.strSharedPreferencesString), Context.MODE_PRIVATE);
                // The time is read again after show(), so the next 45-second window starts from
                // when the ad was displayed.
                currentTimeMilliseconds = System.currentTimeMillis();
                SharedPreferences.Editor addTimeEditor = addTimerPref.edit();
                addTimeEditor.putLong(getString(R.string.strAddTimer), currentTimeMilliseconds);
                addTimeEditor.commit();
            } else {
                openQuotesView();
            }
        }else{
            openQuotesView();
        }
    }

    /**
     * Wrapping the intent in a chooser makes the user pick the target app each time.
     */
    final void shareApp(){
        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Quotes");
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.telneza.quotes");
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    final void rateApp(){
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.telneza.quotes"));
        // FLAG_ACTIVITY_NEW_TASK opens the store page in its own task.
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(rateIntent);
    }


    final void openOtherApps(){
        Intent OurOtherAppList = new Intent(ShowSelectedOptionQuotes.this, LaunchedApplicationList.class);
        startActivity(OurOtherAppList);
    }


    /**
     * Loads links for the quote
     * @param categoryName category name, used as toolbar title and in the server path
     */
    public void loadQuoteLinks(String categoryName) {
        // The title is set before the network check, so the category name appears even when
        // offline.
        toolbar.setTitle(categoryName);
        if (NetworkUtils.isNetworkAvailable(this)) {
            StringRequest stringRequest = new StringRequest("http://quotes.example/Quotes/" + categoryName + "/Quote_links", new QuoteLinksSuccessListener(this), new QuoteLinksErrorListener(this));
            // A single queue is kept and reused for any later request from this activity.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this);
            }
            requestQueue.add(stringRequest);
        } else {
            Toast.makeText(this, "Network not avaliable", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Back button shows an interstitial ad when due,
     * otherwise opens the quotes view.
     */
    @Override
    public void onBackPressed() {
        showAdThenOpenQuotes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_selected_option_quotes);
        ButterKnife.bind(this);
        setupToolbar();
        Bundle extras = getIntent().getExtras();
        // Without extras no category is loaded and the pager stays empty. A missing key keeps that
        // field's default of 0.
        if(extras != null){
            if(extras.containsKey(getResources().getString(R.string.quote_option_key))){
                quoteOptionId = extras.getInt(getResources().getString(R.string.quote_option_key));
            }
            if(extras.containsKey(getResources().getString(R.string.selected_quote_option_key))) {
                selectedQuoteIndex = extras.getInt(getResources().getString(R.string.selected_quote_option_key));
            }
            loadCategoryForOption(quoteOptionId);
        }
        //Load Ad
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // The queue only exists if a request was made, hence the null check. stop halts its
        // dispatcher threads before the activity is torn down.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
