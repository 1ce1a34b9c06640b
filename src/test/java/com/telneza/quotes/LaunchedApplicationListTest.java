/*
 * Robolectric tests for the screen listing the other launched applications, reached as a user
 * reaches it: open a category, then pick the toolbar's other-apps item. listed waits until every
 * adapter item has a bound row. checkApp checks one row's name, description and logo width. The
 * tests cover a first open from an empty database, a second open while the server is unreachable,
 * and a first open with the server down.
 */
package com.telneza.quotes;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zentedor.launched.database.ApplicationDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchedApplicationListTest {

    /** A category, then the toolbar menu's Our other apps, as a user opens it. */
    private static LaunchedApplicationList openOtherApps() throws Exception {
        Intent intent = QuotesViewTest.menu(QuotesViewTest.openCategory(0), R.id.action_ourOtherApps);
        // The activity is built from the very intent the menu item started.
        return Robolectric.buildActivity(LaunchedApplicationList.class, intent).setup().get();
    }

    private static RecyclerView listed(LaunchedApplicationList apps) throws InterruptedException {
        RecyclerView list = (RecyclerView) apps.findViewById(R.id.appListView);
        // Matching child count to item count means every row is laid out, not just that an adapter
        // is set.
        Screens.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    private static void checkApp(View item, String name, String description, int logoWidth) {
        assertEquals(name, ((TextView) item.findViewById(R.id.appName)).getText().toString());
        assertEquals(description, ((TextView) item.findViewById(R.id.appDesc)).getText().toString());
        // loadedWidth gives -1 while no bitmap is set, so a logo that is still loading fails this
        // check.
        assertEquals(logoWidth, QuotesViewTest.loadedWidth((ImageButton) item.findViewById(R.id.appLogo)));
    }

    @Test
    public void emptyDatabaseSyncsAndListsTheOtherApps() throws Exception {
        RecyclerView list = listed(openOtherApps());
        assertEquals(2, list.getChildCount());
        checkApp(list.getChildAt(0), "Daily Jokes", "A new joke every morning", 31);
        checkApp(list.getChildAt(1), "Birthday Wishes", "Wishes for the ones you love", 32);
    }

    @Test
    public void secondOpenListsFromTheDatabaseAndTappingAnAppOpensIt() throws Exception {
        listed(openOtherApps());
        LaunchedApplicationList again;
        // With the server unreachable, the second open can list only what the first open stored.
        Screens.serverDown(true);
        try {
            again = Robolectric.buildActivity(LaunchedApplicationList.class).setup().get();
        } finally {
            Screens.serverDown(false);
        }
        RecyclerView list = (RecyclerView) again.findViewById(R.id.appListView);
        // This is checked before listed drives the looper, so the adapter must already be filled
        // during setup.
        assertEquals("listed at once, with no sync", 2, list.getAdapter().getItemCount());

        listed(again).getChildAt(1).performClick();
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.telneza.app32", open.getDataString());
    }

    @Test
    public void serverDownStoresNothingAndListsNothing() throws Exception {
        LaunchedApplicationList apps;
        Screens.serverDown(true);
        try {
            apps = openOtherApps();
            // When nothing arrives there is no event to wait for, so the test drives the looper
            // for 2.5 seconds.
            long end = System.currentTimeMillis() + 2500;
            Screens.waitUntil(() -> System.currentTimeMillis() > end);
        } finally {
            Screens.serverDown(false);
        }
        assertNull(((RecyclerView) apps.findViewById(R.id.appListView)).getAdapter());
        // Null means no row other than id 24 was stored.
        assertNull(new ApplicationDatabase(apps).getApplications(24));
        assertFalse(apps.isFinishing());
    }
}
