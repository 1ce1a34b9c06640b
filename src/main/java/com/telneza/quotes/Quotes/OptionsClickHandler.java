/*
 * Handles the toolbar navigation button by starting the quote categories screen from the owning
 * activity.
 */
package com.telneza.quotes.Quotes;

import android.content.Intent;
import android.view.View;

import com.telneza.quotes.QuoteOption.QuotesOptionsActivity;

class OptionsClickHandler implements View.OnClickListener {

    final QuotesView activity;

    OptionsClickHandler(QuotesView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the back-key path, this starts the categories screen without finishing the
        // current activity.
        Intent intent = new Intent(activity, QuotesOptionsActivity.class);
        activity.startActivity(intent);
    }
}
