/*
 * Robolectric tests for the pager screen showing one category's full quote images, reached by
 * opening a category and tapping a thumbnail. page finds a pager page by its tag, "pos" plus the
 * position, and returns its first child image, or null before that page exists. The tests cover
 * opening at the tapped page, sharing a loaded image, sharing before it loads and while offline,
 * the toolbar menus, and how back and the navigation icon depend on the stored ad time.
 */
package com.telneza.quotes;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telneza.quotes.QuoteSwitching.ShowSelectedOptionQuotes;
import com.telneza.quotes.Quotes.QuotesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telneza.quotes.QuotesViewTest.grid;
import static com.telneza.quotes.QuotesViewTest.loadedWidth;
import static com.telneza.quotes.QuotesViewTest.openCategory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowSelectedOptionQuotesTest {

    /** A category picked, then the thumbnail at the given position tapped. */
    private static ShowSelectedOptionQuotes openQuote(int category, int position) throws Exception {
        QuotesView view = openCategory(category);
        grid(view).getChildAt(position).performClick();
        // Screens.next checks that the tap started ShowSelectedOptionQuotes and builds it from
        // that intent.
        return Screens.next(view, ShowSelectedOptionQuotes.class);
    }

    private static ImageView page(ShowSelectedOptionQuotes quotes, int position) {
        ViewGroup page = (ViewGroup) quotes.findViewById(R.id.vpForQuoteImages).findViewWithTag("pos" + position);
        return page == null ? null : (ImageView) page.getChildAt(0);
    }

    /** Taps share; idling lets ButterKnife's debouncer take the next tap again. */
    private static void share(ShowSelectedOptionQuotes quotes) {
        quotes.findViewById(R.id.shareFloadingActionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quotePagesOpenAtTheTappedQuoteTitledWithTheCategory() throws Exception {
        ShowSelectedOptionQuotes quotes = openQuote(0, 1);
        // Waits until page 1 exists and its bitmap is set.
        Screens.waitUntil(() -> page(quotes, 1) != null && loadedWidth(page(quotes, 1)) > 0);
        ViewPager pager = (ViewPager) quotes.findViewById(R.id.vpForQuoteImages);
        // The pager holds the same three quotes as the category grid and opens at the tapped
        // position 1.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(125, loadedWidth(page(quotes, 1)));
        assertEquals("Funny", ((Toolbar) quotes.findViewById(R.id.toolbar)).getTitle().toString());
        // Destroying the screen must stop its request queue, four fewer Volley network threads.
        long threads = Screens.volleyThreads();
        Screens.destroy(quotes);
        Screens.waitUntil(() -> Screens.volleyThreads() == threads - 4);
    }

    @Test
    public void shareSendsTheLoadedQuoteImage() throws Exception {
        ShowSelectedOptionQuotes quotes = openQuote(0, 2);
        Screens.waitUntil(() -> page(quotes, 2) != null && loadedWidth(page(quotes, 2)) > 0);
        share(quotes);
        Intent share = shadowOf(quotes).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The image goes out as a content URI under EXTRA_STREAM, with the text alongside it.
        assertEquals("image/jpg", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(image), image != null && "content".equals(image.getScheme()));
        assertEquals("https://play.google.com/store/search?q=examplestudio", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWaitsForTheImageAndNeedsAPage() throws Exception {
        // LoveYou's full images are loaded by no other test, so none is in Picasso's memory cache
        ShowSelectedOptionQuotes quotes = openQuote(7, 0);
        // Duration.ZERO keeps Robolectric's clock still, so the page is created but the image
        // load, which waits on that clock, has not finished when share is tapped.
        Screens.waitUntil(Duration.ZERO, () -> page(quotes, 0) != null);
        share(quotes);
        assertEquals("Please wait... Image loading", ShadowToast.getTextOfLatestToast());
        // Nothing starts while the image is still loading.
        assertNull(shadowOf(quotes).getNextStartedActivity());

        QuotesView view = openCategory(7);
        grid(view).getChildAt(0).performClick();
        // Going offline after the tap but before the pager screen is built means only the new
        // screen starts without a network.
        QuotesViewTest.goOffline();
        ShowSelectedOptionQuotes offline = Screens.next(view, ShowSelectedOptionQuotes.class);
        assertEquals("Network not avaliable", ShadowToast.getTextOfLatestToast());
        share(offline);
        // Offline, the screen sets no pager adapter.
        assertNull(((ViewPager) offline.findViewById(R.id.vpForQuoteImages)).getAdapter());
        // Two toasts are checked above, so the third comes from tapping share with no pages.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void toolbarMenus() throws Exception {
        QuotesViewTest.checkSharedMenus(openQuote(0, 0));
    }

    @Test
    public void navigationAndBackReturnToTheCategoryUnlessAnAdIsDue() throws Exception {
        ShowSelectedOptionQuotes quotes = openQuote(0, 0);
        QuotesViewTest.clickNavigationIcon((Toolbar) quotes.findViewById(R.id.toolbar));
        Intent back = shadowOf(quotes).getNextStartedActivity();
        assertEquals(QuotesView.class.getName(), back.getComponent().getClassName());
        // Going back carries the category's image resource under quote_key, so QuotesView reopens
        // the same category.
        assertEquals(R.drawable.funny, back.getIntExtra(quotes.getString(R.string.quote_key), 0));
        assertTrue(quotes.isFinishing());

        QuotesViewTest.storeAdTime(quotes, System.currentTimeMillis() - 30000);
        quotes.onBackPressed();
        // 30 seconds is not yet due, so back starts the category screen.
        assertNotNull(shadowOf(quotes).getNextStartedActivity());

        QuotesViewTest.storeAdTime(quotes, System.currentTimeMillis() - 46000);
        quotes.onBackPressed();
        // 46 seconds is due, so the ad shows instead of navigating and the stored time is reset to
        // about now.
        assertNull("the ad shows instead", shadowOf(quotes).getNextStartedActivity());
        assertTrue(System.currentTimeMillis() - QuotesViewTest.storedAdTime(quotes) < 5000);
    }
}
