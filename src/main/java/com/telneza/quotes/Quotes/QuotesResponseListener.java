package com.telneza.quotes.Quotes;

import com.android.volley.Response;
import com.telneza.quotes.QuoteAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class QuotesResponseListener implements  Response.Listener<String> {

    final QuotesView activity;

    QuotesResponseListener (QuotesView activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        displayQuotes(response);
    }

    /**
     * Receive quotes as a CSV string, parse them into an array and add them to the recycler view
     * @param quotesCsv The CSV string of quotes URLs.
     */
    public void displayQuotes(String quotesCsv) {
        // Example: "a.png,b.png" gives two entries. An empty response gives one empty entry, so
        // the size check below still passes.
        String[] quotesArray = quotesCsv.split(",");
        List<String> quotes = new ArrayList<>(Arrays.asList(quotesArray));

        if (quotes != null && quotes.size() > 0) {
            // A new adapter replaces the previous one on every response, including refreshes.
            QuoteAdapter quotesAdapter = new QuoteAdapter(activity, quotes, null, activity.category);
            activity.quotesListRecyclerView.setAdapter(quotesAdapter);
        }
    }
}
