/*
 * RecyclerView adapter that shows quote images, either from drawable resource ids or from image
 * URLs loaded with Picasso, using a loading placeholder and an error image. Each bound image gets
 * a QuoteClickListener holding this adapter and the row position. That listener reads the
 * adapter's optionIndex and the shared static context to open the chosen quote.
 */
package com.telneza.quotes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter{
    List images = new ArrayList();
    List drawableIds = new ArrayList();
    /**
     * Static, so every QuoteClickListener uses the context of the most recently built adapter.
     */
    static Context context;
    int optionIndex = 0;
    /**
     * Null lists are ignored, so those fields keep their empty defaults.
     */
    public QuoteAdapter(Context context,List images,List drawableIds,int optionIndex) {
        super();
        if(images != null)
            this.images = images;
        this.context = context;
        if(drawableIds != null)
            this.drawableIds = drawableIds;
        this.optionIndex = optionIndex;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Image URLs set the count when any are present; otherwise drawable ids do. For example, 3
        // URLs and 5 ids give 3.
        if(images != null && images.size() > 0)
            return images.size();
        else if(drawableIds != null && drawableIds.size() > 0)
            return drawableIds.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createQuoteViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindQuoteViewHolder((QuoteViewHolder) holder, position);
    }

    /**
     * Binding prefers drawable ids over URLs, the opposite of getItemCount's order. With 3 URLs
     * and 5 ids, only positions 0 to 2 are bound, and each one comes from the ids list.
     */
    public void bindQuoteViewHolder(QuoteViewHolder holder, int position) {
        if(drawableIds != null && drawableIds.size() > 0)
        holder.quoteImage.setImageResource((Integer) drawableIds.get(position));
        else if(images != null && images.size() > 0)
        {
          String imageUrl  = (String)images.get(position);
          Picasso.with(this.context).load(imageUrl).placeholder(R.drawable.loading_small).error(R.drawable.cross).into(holder.quoteImage);
        }
        holder.quoteImage.setOnClickListener(new QuoteClickListener(this,position));
    }



    public QuoteViewHolder createQuoteViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quote_item, parent, false);
        return new QuoteViewHolder(v);
    }
}
