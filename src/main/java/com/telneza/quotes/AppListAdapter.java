/*
 * Backs a RecyclerView with a list of LaunchedApplication entries. Each row shows a name, a
 * description and a logo decoded from stored image bytes, and tapping a row opens the app's URL.
 * onCreateViewHolder inflates a row and wraps it in an AppViewHolder that points back to this
 * adapter, so the holder's click can call openApp with its position.
 */
package com.telneza.quotes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentedor.launched.model.LaunchedApplication;

import java.io.ByteArrayInputStream;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter{
   List apps;
   Context context;

    public AppListAdapter(Context context,List apps)
    {
        this.context = context;
        this.apps = apps;
    }

    /**
     * Looks up the entry at position and starts an ACTION_VIEW intent on its URL; nothing happens
     * when the list, the entry or the context is null. FLAG_ACTIVITY_NEW_TASK lets the start go
     * through when the context is not an activity.
     */
    void openApp(int position)
    {
        LaunchedApplication app = null;
        if(apps != null)
        app = (LaunchedApplication) apps.get(position);

        if(app != null && context != null)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         return createAppViewHolder(parent,viewType);
     }

     @Override
     public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         bindAppViewHolder((AppViewHolder) holder, position);
     }

     /**
      * Fills a recycled holder. decodeStream returns null for bytes it cannot read, and the logo
      * is only set when a bitmap comes back, so a failed decode leaves whatever image the holder
      * showed before.
      */
     public void bindAppViewHolder(AppViewHolder holder, int position) {
         LaunchedApplication app = (LaunchedApplication) apps.get(position);
         holder.description.setText(app.getDescription());
         holder.appName.setText(app.getName());
         Bitmap bitmap = null;
         if(this.apps != null)
         bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(app.getLogoImage()));

        if(holder.logo != null && bitmap != null)
        holder.logo.setImageBitmap(bitmap);

     }


     public AppViewHolder createAppViewHolder(ViewGroup parent, int viewType) {
         View v = LayoutInflater.from(parent.getContext())
                 .inflate(R.layout.launchedappitemdtls, parent, false);
         return new AppViewHolder(this,v);
     }
}
