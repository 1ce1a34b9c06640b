/*
 * Sends taps on the toolbar's navigation icon to showAdThenOpenQuotes, the same path that Back
 * takes in ShowSelectedOptionQuotes.
 */
package com.telneza.quotes.QuoteSwitching;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
  final ShowSelectedOptionQuotes activity;

  NavigationClickListener(ShowSelectedOptionQuotes activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showAdThenOpenQuotes();
  }
}
