/*
 * Butter Knife binder that fills LaunchedApplicationList's toolbar field from the R.id.toolbar
 * view on bind and clears it on unbind. findRequiredView throws when that view is absent from the
 * layout.
 */
package com.telneza.quotes;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class LaunchedApplicationList$$ViewBinder implements ViewBinder<com.telneza.quotes.LaunchedApplicationList> {
  @Override public void bind(final Finder finder, final com.telneza.quotes.LaunchedApplicationList target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(final com.telneza.quotes.LaunchedApplicationList target) {
    target.toolbar = null;
  }
}
