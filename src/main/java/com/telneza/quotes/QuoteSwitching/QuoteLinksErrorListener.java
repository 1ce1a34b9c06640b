/*
 * Handles a failed quote-links request by showing the Volley error's message as a long toast on
 * the activity. No other state changes, so the pager keeps whatever adapter it already had.
 */
package com.telneza.quotes.QuoteSwitching;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuoteLinksErrorListener implements Response.ErrorListener {
  final ShowSelectedOptionQuotes activity;

  QuoteLinksErrorListener(ShowSelectedOptionQuotes activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
      Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
  }
}
