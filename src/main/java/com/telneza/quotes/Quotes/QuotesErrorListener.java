/*
 * Reports a failed Volley quotes request to the user as a long toast on the owning activity.
 */
package com.telneza.quotes.Quotes;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuotesErrorListener implements Response.ErrorListener {

    final QuotesView activity;

    QuotesErrorListener(QuotesView activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // The toast shows only the error's own message, and no retry is made.
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
