/*
 * Turns the server reply, a comma-separated list of image links, into the activity's quoteLinks.
 * It builds a SelectedQuotePagerAdapter from those links and moves the pager to the start index.
 * For example, the reply "a,b,c" gives three pages.
 */
package com.telneza.quotes.QuoteSwitching;

import com.android.volley.Response;
import com.telneza.quotes.SelectedQuotePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

class QuoteLinksSuccessListener implements Response.Listener<String> {
  final ShowSelectedOptionQuotes activity;

  QuoteLinksSuccessListener(ShowSelectedOptionQuotes activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
      String[] linksArray = response.split(",");
      activity.quoteLinks = new ArrayList(Arrays.asList(linksArray));
      // split always returns at least one element, so this check passes even for an empty reply,
      // which becomes one empty link.
      if (activity.quoteLinks != null && activity.quoteLinks.size() > 0) {
          activity.quotePagerAdapter = new SelectedQuotePagerAdapter(this.activity, activity.quoteLinks);
          activity.vpForQuoteImages.setAdapter(this.activity.quotePagerAdapter);
          activity.vpForQuoteImages.setCurrentItem(this.activity.selectedQuoteIndex);
      }
  }
}
