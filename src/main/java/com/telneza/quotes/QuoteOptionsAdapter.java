package com.telneza.quotes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.de;
import android.support.v7.widget.eb;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class QuoteOptionsAdapter extends de {
    List options = new ArrayList();
    static Context context;

    public QuoteOptionsAdapter(Context context,List options) {
        super();
        this.options = options;
        this.context = context;
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }

    @Override
    public int a() {
        if(options != null)
            return options.size();
        else
            return 0;
    }

    @Override
    public eb a(ViewGroup parent, int viewType) {
        return createOptionViewHolder(parent, viewType);
    }

    @Override
    public void a(eb holder, int position) {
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
