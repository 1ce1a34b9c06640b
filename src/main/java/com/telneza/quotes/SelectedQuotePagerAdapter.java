/*
 * Pager adapter that shows one full-size quote image per page, loaded from a URL with Picasso.
 * instantiateItem inflates each page view, adds it to the container and returns it as its own key
 * object. isViewFromObject compares that key by identity, and destroyItem removes it.
 */
package com.telneza.quotes;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SelectedQuotePagerAdapter extends PagerAdapter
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
    public int getCount()
    {
        if(images != null && images.size() > 0)
            return images.size();
        else
            return 0;
        }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The inflater is fetched again for every page; the field only keeps the last one.
        this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = this.inflater.inflate(R.layout.selected_quote_option_items, container, false);
        ImageView iv = (ImageView)v.findViewById(R.id.quoteImage);
        String imageUrl = (String) images.get(position);
        // When offline, the image request is skipped and the page is added without a loaded
        // picture.
        if(NetworkUtils.isNetworkAvailable(this.context)) {
            Picasso.with(context).load(imageUrl).placeholder(R.drawable.loading_big).error(R.drawable.cross).into(iv);
        }
        // The tag is "pos" followed by the position, for example "pos3" for the fourth page.
        v.setTag("pos"+ position);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
      // The cast expects each page's root view to be a RelativeLayout; instantiateItem returns the
      // inflated root, so the item layout's root type must stay a RelativeLayout.
      container.removeView((RelativeLayout)object);
    }
}
