/*
 * Row holder for AppListAdapter. It finds the description, name and logo views once, and makes the
 * whole row clickable so that a tap passes the holder's current position to the adapter's openApp.
 */
package com.telneza.quotes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
     public TextView description;
     public TextView appName;
     public ImageButton logo;
     final AppListAdapter adapter;

     public AppViewHolder(AppListAdapter adapter, View itemView) {
         super(itemView);
         this.adapter = adapter;
         description = (TextView) itemView.findViewById(R.id.appDesc);
         appName = (TextView) itemView.findViewById(R.id.appName);
         logo = (ImageButton)itemView.findViewById(R.id.appLogo);
         itemView.setOnClickListener(this);
     }

    public void onClick(View v)
    {
        // getAdapterPosition gives the row's current place in the adapter, not the one it had at
        // bind time, and is RecyclerView.NO_POSITION while a change is pending.
        adapter.openApp(this.getAdapterPosition());
    }

}
