/*
 * Click handler for a quote category. It records the position through NetworkUtils, passes the
 * option's drawable id under the quote key to QuotesView, and finishes the options screen.
 */
package com.telneza.quotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telneza.quotes.QuoteOption.QuotesOptionsActivity;
import com.telneza.quotes.Quotes.QuotesView;

class QuoteOptionClickListener implements android.view.View.OnClickListener{
    final QuoteOptionsAdapter adapter;
    final int position;
    QuoteOptionClickListener(QuoteOptionsAdapter adapter,int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        NetworkUtils.setSelectedOption(position);
        Bundle bundle = new Bundle();
        // The extra is the resource id stored at this position in the adapter's options list, not
        // the position itself.
        bundle.putInt(QuoteOptionsAdapter.context.getResources().getString(R.string.quote_key),(Integer) adapter.options.get(position));
        Intent intent = new Intent(QuoteOptionsAdapter.context,QuotesView.class);
        intent.putExtras(bundle);
        // The static context must be a QuotesOptionsActivity, because the finish after this call
        // casts it to one.
        QuoteOptionsAdapter.context.startActivity(intent);
        ((QuotesOptionsActivity) QuoteOptionsAdapter.context).finish();
    }
}
