/*
 * Binds and releases the three annotated views of QuotesView. bind looks up each required view by
 * id in the source and casts it into its field, and unbind sets those fields back to null.
 */
package com.telneza.quotes.Quotes;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.telneza.quotes.R;

public class QuotesView$$ViewBinder implements ViewBinder<QuotesView> {
  @Override public void bind(Finder finder, final QuotesView target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so binding
    // has to come after the layout is set.
    view = finder.findRequiredView(source, R.id.quotesList, "field 'quotesListRecyclerView'");
    target.quotesListRecyclerView = finder.castView(view, R.id.quotesList, "field 'quotesListRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = finder.castView(view, R.id.adView, "field 'adView'");
  }

  @Override public void unbind(QuotesView target) {
    target.quotesListRecyclerView = null;
    target.toolbar = null;
    target.adView = null;
  }
}
