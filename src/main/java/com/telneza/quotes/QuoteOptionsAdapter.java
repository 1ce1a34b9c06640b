/*
 * Adapter for the grid of quote categories, where each options entry is an Integer drawable id.
 * Binding sets the image and a QuoteOptionClickListener for that position. The listener reads
 * options and the static context back from this class.
 */
package com.telneza.quotes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class QuoteOptionsAdapter extends RecyclerView.Adapter {
    List options = new ArrayList();
    /**
     * Static and overwritten by each constructor call, so click listeners use the context of the
     * newest adapter.
     */
    static Context context;

    public QuoteOptionsAdapter(Context context,List options) {
        super();
        // A null list is accepted; getItemCount then reports 0, so no row is bound.
        this.options = options;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        if(options != null)
            return options.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOptionViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOptionViewHolder((QuoteOptionViewHolder) holder, position);
    }

    public void bindOptionViewHolder(QuoteOptionViewHolder holder, int position) {
        holder.optionImage.setImageResource((Integer) options.get(position));
        holder.optionImage.setOnClickListener(new QuoteOptionClickListener(this,position));
    }


    public QuoteOptionViewHolder createOptionViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quotes_option_item, parent, false);
        return new QuoteOptionViewHolder(v);
    }
}
