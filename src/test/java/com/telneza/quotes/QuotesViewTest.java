/*
 * Robolectric tests for the screen that shows one category's quote thumbnails, with helpers the
 * other test classes reuse. openCategory walks from the launcher to this screen. grid waits until
 * every thumbnail holds a bitmap. goOffline clears the active network. storeAdTime and
 * storedAdTime write and read the ad timer in shared preferences, and menu and checkSharedMenus
 * drive the toolbar. The tests cover the two-column grid, opening a quote, offline and
 * unreachable-server toasts, the toolbar items including refresh, and how back and the navigation
 * icon depend on when the last ad time was stored.
 */
package com.telneza.quotes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.telneza.quotes.QuoteOption.QuotesOptionsActivity;
import com.telneza.quotes.QuoteSwitching.ShowSelectedOptionQuotes;
import com.telneza.quotes.Quotes.QuotesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuotesViewTest {

    /** The categories screen, then the category at the given position picked, as a user does. */
    static QuotesView openCategory(int position) throws Exception {
        QuotesOptionsActivity options = QuotesOptionsActivityTest.launch();
        RecyclerView list = (RecyclerView) options.findViewById(R.id.quotesOptionList);
        // Scrolling and idling first make sure a view holder exists even for positions beyond the
        // first screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Screens.next asserts that the launcher started QuotesView and builds that screen from
        // the same intent.
        return Screens.next(options, QuotesView.class);
    }

    static int loadedWidth(ImageView image) {
        // Any drawable that is not a BitmapDrawable, or none at all, gives -1, and the callers
        // treat that as still loading.
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() : -1;
    }

    static RecyclerView grid(QuotesView view) throws InterruptedException {
        RecyclerView grid = (RecyclerView) view.findViewById(R.id.quotesList);
        Screens.waitUntil(() -> {
            // The grid is ready only when every item has a bound child and, below, every child
            // holds a bitmap.
            if (grid.getAdapter() == null || grid.getChildCount() != grid.getAdapter().getItemCount()) return false;
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (loadedWidth((ImageView) grid.getChildAt(i)) < 0) return false;
            }
            return true;
        });
        return grid;
    }

    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes NetworkUtils.isNetworkAvailable report false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static void storeAdTime(Context context, long time) {
        // commit writes before it returns, so the screen reads the new time on its next back
        // press.
        context.getSharedPreferences(context.getString(R.string.strSharedPreferencesString), Context.MODE_PRIVATE)
                .edit().putLong(context.getString(R.string.strAddTimer), time).commit();
    }

    static long storedAdTime(Context context) {
        return context.getSharedPreferences(context.getString(R.string.strSharedPreferencesString), Context.MODE_PRIVATE)
                .getLong(context.getString(R.string.strAddTimer), 0);
    }

    static void clickNavigationIcon(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation icon is the toolbar's ImageButton child, so clicking each ImageButton
            // child reaches it without a view id.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    /** Picks a toolbar menu item and returns the intent it started. */
    static Intent menu(Activity activity, int itemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        // getNextStartedActivity also removes that intent from the shadow's queue, so each call
        // sees the next start.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The toolbar menus every quotes screen has. */
    static void checkSharedMenus(Activity activity) {
        Intent share = menu(activity, R.id.action_shareUs);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the actual send intent as its EXTRA_INTENT.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
        Intent rate = menu(activity, R.id.action_rateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
        assertEquals(LaunchedApplicationList.class.getName(), menu(activity, R.id.action_ourOtherApps).getComponent().getClassName());
    }

    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.telneza.quotes";

    @Test
    public void categoryShowsItsThumbnailsInTwoColumns() throws Exception {
        RecyclerView grid = grid(openCategory(0));
        // Three thumbnails in two columns fill one row and half of a second.
        assertEquals(3, grid.getChildCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (int i = 0; i < 3; i++) {
            // The expected widths rise by one per position, so each child must hold its own
            // position's image; for example, the second must be 42 pixels wide.
            assertEquals("thumbnail " + (i + 1), 41 + i, loadedWidth((ImageView) grid.getChildAt(i)));
        }
    }

    @Test
    public void tappingAThumbnailOpensItsQuotePage() throws Exception {
        QuotesView view = openCategory(0);
        grid(view).getChildAt(1).performClick();
        Intent intent = shadowOf(view).getNextStartedActivity();
        assertEquals(ShowSelectedOptionQuotes.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.funny, intent.getIntExtra(view.getString(R.string.quote_option_key), 0));
        // The extra carries the tapped position, which is 1 for the second child.
        assertEquals(1, intent.getIntExtra(view.getString(R.string.selected_quote_option_key), -1));
        assertTrue(view.isFinishing());
    }

    @Test
    public void offlineShowsAToastAndRequestsNothing() throws Exception {
        goOffline();
        QuotesView view = openCategory(0);
        // One second of looper time lets a posted toast appear.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("Network connection not avaliable", ShadowToast.getTextOfLatestToast());
        // A null adapter shows that no response was bound to the grid.
        assertNull(((RecyclerView) view.findViewById(R.id.quotesList)).getAdapter());
    }

    @Test
    public void unreachableServerShowsTheErrorInAToast() throws Exception {
        QuotesView view;
        Screens.serverDown(true);
        try {
            view = openCategory(7);
            Screens.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        } finally {
            Screens.serverDown(false);
        }
        // The toast is expected to carry the connection error's message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        assertNull(((RecyclerView) view.findViewById(R.id.quotesList)).getAdapter());
    }

    @Test
    public void toolbarMenusShareRateOpenOtherAppsAndRefresh() throws Exception {
        QuotesView view = openCategory(0);
        RecyclerView.Adapter first = grid(view).getAdapter();
        checkSharedMenus(view);
        // Volley's network threads are counted before the refresh, so the test can check that
        // refresh adds none and that destroy stops them.
        long threads = Screens.volleyThreads();
        // Refresh starts no activity, so menu returns null.
        assertNull(menu(view, R.id.action_refresh));
        // A new adapter instance shows that the refreshed response was bound.
        Screens.waitUntil(() -> ((RecyclerView) view.findViewById(R.id.quotesList)).getAdapter() != first);
        assertEquals(3, grid(view).getAdapter().getItemCount());
        assertEquals("refresh reuses the screen's request queue", threads, Screens.volleyThreads());
        Screens.destroy(view);
        // Destroying the screen stops its single request queue, four network threads.
        Screens.waitUntil(() -> Screens.volleyThreads() == threads - 4);
    }

    @Test
    public void navigationAndBackOpenTheCategoriesUnlessAnAdIsDue() throws Exception {
        QuotesView view = openCategory(0);
        clickNavigationIcon((Toolbar) view.findViewById(R.id.toolbar));
        assertEquals(QuotesOptionsActivity.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());

        // 30 seconds ago counts as not yet due, while the 46 seconds used in the next test counts
        // as due.
        long recent = System.currentTimeMillis() - 30000;
        storeAdTime(view, recent);
        view.onBackPressed();
        assertEquals(QuotesOptionsActivity.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());
        assertTrue(view.isFinishing());
        // The unchanged time shows that no ad was shown.
        assertEquals(recent, storedAdTime(view));
    }

    @Test
    public void backShowsTheDueAdAndStoresItsTime() throws Exception {
        QuotesView view = openCategory(0);
        storeAdTime(view, System.currentTimeMillis() - 46000);
        view.onBackPressed();
        // The ad replaces navigation, so nothing starts, the screen stays open, and the stored
        // time becomes about now.
        assertNull("the ad shows instead", shadowOf(view).getNextStartedActivity());
        assertFalse(view.isFinishing());
        assertTrue(System.currentTimeMillis() - storedAdTime(view) < 5000);
    }
}
