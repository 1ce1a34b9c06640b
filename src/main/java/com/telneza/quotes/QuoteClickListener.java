/*
 * Click handler for a quote image. When the network is available, it opens
 * ShowSelectedOptionQuotes with the adapter's option index and the tapped position in a bundle,
 * then finishes the current screen.
 */
package com.telneza.quotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telneza.quotes.QuoteSwitching.ShowSelectedOptionQuotes;
import com.telneza.quotes.Quotes.QuotesView;

class QuoteClickListener implements android.view.View.OnClickListener
{
  final QuoteAdapter adapter;
  final int position;
  QuoteClickListener(QuoteAdapter adapter,int position)
  {
     this.adapter = adapter;
     this.position = position;
  }
    @Override
    public void onClick(View view) {
        // Without a network the tap does nothing.
        if(NetworkUtils.isNetworkAvailable(QuoteAdapter.context)) {

            Intent i = new Intent(QuoteAdapter.context, ShowSelectedOptionQuotes.class);
            Bundle b = new Bundle();
            b.putInt(QuoteAdapter.context.getResources().getString(R.string.quote_option_key), adapter.optionIndex);
            b.putInt(QuoteAdapter.context.getResources().getString(R.string.selected_quote_option_key), position);//position is the index of quote..
            i.putExtras(b);
            // After the start, the static context is cast to QuotesView to finish it, so any other
            // context type throws ClassCastException.
            QuoteAdapter.context.startActivity(i);
            ((QuotesView) QuoteAdapter.context).finish();
        }
    }
}
