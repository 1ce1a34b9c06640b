/*
 * Binds the list, toolbar and banner ad of QuotesOptionsActivity from its inflated layout, and
 * unbind sets those three fields back to null. Each id is looked up with findRequiredView, so a
 * layout without one of them fails here at bind time instead of leaving a null field behind; the
 * quoted field name is only used in that error message.
 */
package com.telneza.quotes.QuoteOption;

import android.view.View;

import butterknife.ButterKnife;

import com.telneza.quotes.R;

// Generated code from Butter Knife. Do not modify!
public class QuotesOptionsActivity$$ViewBinder implements ButterKnife.ViewBinder<com.telneza.quotes.QuoteOption.QuotesOptionsActivity> {
  @Override public void bind(final ButterKnife.Finder finder, final com.telneza.quotes.QuoteOption.QuotesOptionsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.quotesOptionList, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.quotesOptionList, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = finder.castView(view, R.id.adView, "field 'adView'");
  }

  @Override public void unbind(com.telneza.quotes.QuoteOption.QuotesOptionsActivity target) {
    target.mRecyclerView = null;
    target.toolbar = null;
    target.adView = null;
  }
}
