package com.telneza.quotes;

import android.support.v7.widget.eb;
import android.view.View;
import android.widget.ImageView;

public class QuoteOptionViewHolder extends eb  {
    public ImageView optionImage;

    public QuoteOptionViewHolder(View itemView) {
        super(itemView);
        optionImage = (ImageView) itemView.findViewById(R.id.quoteOption);
    }

}
