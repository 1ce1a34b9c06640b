/*
 * Robolectric tests for the category launcher. launch builds the activity through setup and then
 * idles the main looper, so posted work such as the ad listener callbacks has run. The tests check
 * the category list and toolbar logo, the ad time stored on first start, picking a category, back
 * going home, and a new interstitial request once one closes.
 */
package com.telneza.quotes;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.telneza.quotes.QuoteOption.QuotesOptionsActivity;
import com.telneza.quotes.Quotes.QuotesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuotesOptionsActivityTest {

    /** The launcher started and laid out. */
    static QuotesOptionsActivity launch() {
        QuotesOptionsActivity activity = Robolectric.buildActivity(QuotesOptionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launcherShowsTheCategoriesAndStoresTheAdTimerOnFirstStart() {
        // selectedOption is a static that lasts across tests in the process, so it is reset to
        // start the list at the top.
        NetworkUtils.setSelectedOption(0);
        QuotesOptionsActivity activity = launch();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.quotesOptionList);
        assertEquals(13, list.getAdapter().getItemCount());
        ImageView first = (ImageView) list.getChildAt(0);
        assertEquals(R.drawable.funny, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertNotNull(((android.support.v7.widget.Toolbar) activity.findViewById(R.id.toolbar)).getLogo());
        long stored = QuotesViewTest.storedAdTime(activity);
        assertTrue(stored > 0);

        // The second launch reads the preferences the first one wrote. An equal value shows the
        // stored time is not overwritten.
        launch();
        assertEquals("a later start keeps the first time", stored, QuotesViewTest.storedAdTime(activity));
    }

    @Test
    public void pickingACategoryOpensItsQuotesAndReturningScrollsToIt() {
        QuotesOptionsActivity activity = launch();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.quotesOptionList);
        // Position 12 is the last of the 13 items and may lie off screen. It is scrolled to and
        // laid out first, because a holder exists only for a laid-out item.
        list.scrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(12).itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuotesView.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.allquotes, intent.getIntExtra(activity.getString(R.string.quote_key), 0));
        assertTrue(activity.isFinishing());

        RecyclerView returned = (RecyclerView) launch().findViewById(R.id.quotesOptionList);
        // A non-null holder shows that the relaunched list has position 12 in view.
        assertNotNull("the last category picked is in view", returned.findViewHolderForAdapterPosition(12));
    }

    @Test
    public void backSendsTheUserHome() {
        QuotesOptionsActivity activity = launch();
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void interstitialLoadsAndIsRequestedAgainOnceClosed() {
        QuotesOptionsActivity activity = launch();
        assertTrue(activity.getAdShown());
        // Clearing the flag makes the next assertion depend on the close callback, which show
        // posts to the main looper and idle then runs.
        activity.setAdShown(false);
        activity.getInterstitial().show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("closing the ad requests a new one", activity.getAdShown());
    }
}
