/*
 * Forwards share-button clicks to shareFloadingActionButtonClick. Extending
 * DebouncingOnClickListener lets Butter Knife ignore rapid repeat clicks, so one tap does not
 * start the share twice.
 */
package com.telneza.quotes.QuoteSwitching;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareButtonClickListener extends DebouncingOnClickListener {
  final ShowSelectedOptionQuotes$$ViewBinder binder;
  final ShowSelectedOptionQuotes activity;

  ShareButtonClickListener(ShowSelectedOptionQuotes$$ViewBinder binder, ShowSelectedOptionQuotes activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.shareFloadingActionButtonClick(view);
  }
}
