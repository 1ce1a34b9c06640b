package com.telneza.quotes;

import android.content.Context;
import android.support.v4.view.bm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telneza.quotes.QuoteSwitching.ShowSelectedOptionQuotes;
import com.c.a.ag;

import java.util.ArrayList;
import java.util.List;

public class SelectedQuotePagerAdapter extends bm
{

    Context context;
    LayoutInflater inflater;
    List images = new ArrayList();

    public SelectedQuotePagerAdapter(Context context,List images)
    {
        this.context = context;
        this.images = images;
    }

    @Override
    public int a()
    {
        if(images != null && images.size() > 0)
            return images.size();
        else
            return 0;
        }

    @Override
    public boolean a(View view, Object object)
    {
        return view == ((RelativeLayout)object);
    }

    @Override
    public Object a(ViewGroup container, int position)
    {
        this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = this.inflater.inflate(R.layout.selected_quote_option_items, container, false);
        ImageView iv = (ImageView)v.findViewById(R.id.quoteImage);
        String imageUrl = (String) images.get(position);
        if(NetworkUtils.isNetworkAvailable(this.context)) {
            ag.a( ((ShowSelectedOptionQuotes)context) ).a(imageUrl).a(R.drawable.loading_big).b(R.drawable.cross).a(iv);
        }
        v.setTag("pos"+ position);
        container.addView(v);
        return v;
    }

    @Override
    public void a(ViewGroup container, int position, Object object)
    {
      container.removeView((RelativeLayout)object);
    }
}
