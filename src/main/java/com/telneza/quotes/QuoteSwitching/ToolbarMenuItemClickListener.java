/*
 * Dispatches toolbar menu taps by item id to the activity's share, rate and other-apps actions.
 * The ids are distinct, so at most one action runs per tap, and returning false reports the click
 * as not consumed.
 */
package com.telneza.quotes.QuoteSwitching;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.telneza.quotes.R;

class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
  final ShowSelectedOptionQuotes activity;

  ToolbarMenuItemClickListener(ShowSelectedOptionQuotes activity) {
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
    if(item.getItemId() == R.id.action_ourOtherApps){
      activity.openOtherApps();
    }
    return false;
  }
}
