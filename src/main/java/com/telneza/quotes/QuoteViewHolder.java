package com.telneza.quotes;

import android.support.v7.widget.eb;
import android.view.View;
import android.widget.ImageView;

public class QuoteViewHolder extends eb{
    public ImageView quoteImage;

    public QuoteViewHolder(View itemView) {
        super(itemView);
        quoteImage  = (ImageView)itemView.findViewById(R.id.quoteImage);
    }
}
