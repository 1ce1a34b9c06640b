package com.telneza.quotes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.de;
import android.support.v7.widget.eb;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.c.a.ag;

import java.util.ArrayList;
import java.util.List;

public class QuoteAdapter extends de{
    List images = new ArrayList();
    List drawableIds = new ArrayList();
    static Context context;
    int optionIndex = 0;
    public QuoteAdapter(Context context,List images,List dawableIds,int optionIndex) {
        super();
        if(images != null)
            this.images = images;
        this.context = context;
        if(dawableIds != null)
            this.drawableIds = dawableIds;
        this.optionIndex = optionIndex;
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }

    @Override
    public int a() {
        if(images != null && images.size() > 0)
            return images.size();
        else if(drawableIds != null && drawableIds.size() > 0)
            return drawableIds.size();
        else
            return 0;
    }

    @Override
    public eb a(ViewGroup parent, int viewType) {
        return createQuoteViewHolder(parent, viewType);
    }

    @Override
    public void a(eb holder, int position) {
        bindQuoteViewHolder((QuoteViewHolder) holder, position);
    }

    public void bindQuoteViewHolder(QuoteViewHolder holder, int position) {
        if(drawableIds != null && drawableIds.size() > 0)
        holder.quoteImage.setImageResource((Integer) drawableIds.get(position));
        else if(images != null && images.size() > 0)
        {
          String imageUrl  = (String)images.get(position);
          ImageView iv = holder.quoteImage;
          ag.a(this.context).a(imageUrl).a(R.drawable.loading_small).b(R.drawable.cross).a(iv);
        }
        holder.quoteImage.setOnClickListener(new QuoteClickListener(this,position));
    }



    public QuoteViewHolder createQuoteViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quote_item, parent, false);
        return new QuoteViewHolder(v);
    }
}
