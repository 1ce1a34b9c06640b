/*
 * Routes toolbar menu clicks to the owning quotes screen: each recognised menu id calls the
 * matching QuotesView action for sharing, rating, other apps or refresh.
 */
package com.telneza.quotes.Quotes;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.telneza.quotes.R;

class MenuItemHandler implements Toolbar.OnMenuItemClickListener {

    final QuotesView activity;

    MenuItemHandler(QuotesView activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_shareUs) {
            activity.shareApp();
        }

        if (item.getItemId() == R.id.action_rateUs) {
            activity.rateApp();
        }

        if (item.getItemId() == R.id.action_ourOtherApps) {
            activity.openOtherApps();
        }

        if (item.getItemId() == R.id.action_refresh) {
            activity.refresh();
        }

        // Returning false reports the click as not consumed, even when an id above matched and its
        // action already ran.
        return false;
    }
}
