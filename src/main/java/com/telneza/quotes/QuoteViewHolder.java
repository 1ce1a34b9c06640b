/*
 * Holds the quote image view of an inflated quote row, found once so that QuoteAdapter's binding
 * can set its picture.
 */
package com.telneza.quotes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class QuoteViewHolder extends RecyclerView.ViewHolder{
    public ImageView quoteImage;

    public QuoteViewHolder(View itemView) {
        super(itemView);
        quoteImage  = (ImageView)itemView.findViewById(R.id.quoteImage);
    }
}
