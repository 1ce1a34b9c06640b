/*
 * Binds the toolbar, pager and banner ad of ShowSelectedOptionQuotes and wires up its share
 * button. Every id is looked up as required, so a layout without one of them fails at bind time.
 * unbind clears only the three fields; the click listener stays attached to the share view.
 */
package com.telneza.quotes.QuoteSwitching;

import android.view.View;

import butterknife.ButterKnife;

import com.telneza.quotes.R;

// Generated code from Butter Knife. Do not modify!
public class ShowSelectedOptionQuotes$$ViewBinder implements ButterKnife.ViewBinder<com.telneza.quotes.QuoteSwitching.ShowSelectedOptionQuotes> {
  @Override public void bind(final ButterKnife.Finder finder, final com.telneza.quotes.QuoteSwitching.ShowSelectedOptionQuotes target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.vpForQuoteImages, "field 'vpForQuoteImages'");
    target.vpForQuoteImages = finder.castView(view, R.id.vpForQuoteImages, "field 'vpForQuoteImages'");
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = finder.castView(view, R.id.adView, "field 'adView'");
    // The share button gets no field. It is only fetched so it can receive a
    // ShareButtonClickListener that calls back into the target.
    view = finder.findRequiredView(source, R.id.shareFloadingActionButton, "method 'shareFloadingActionButtonClick'");
    view.setOnClickListener(new ShareButtonClickListener(this, target));
  }

  @Override public void unbind(com.telneza.quotes.QuoteSwitching.ShowSelectedOptionQuotes target) {
    target.toolbar = null;
    target.vpForQuoteImages = null;
    target.adView = null;
  }
}
