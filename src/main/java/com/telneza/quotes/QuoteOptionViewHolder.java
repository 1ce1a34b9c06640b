/*
 * Holds the single option image view of an inflated quotes option row, looked up once when the
 * holder is created.
 */
package com.telneza.quotes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class QuoteOptionViewHolder extends RecyclerView.ViewHolder  {
    public ImageView optionImage;

    public QuoteOptionViewHolder(View itemView) {
        super(itemView);
        optionImage = (ImageView) itemView.findViewById(R.id.quoteOption);
    }

}
