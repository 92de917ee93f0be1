/*
 * Binds a list of ItemStore objects to list rows. getView reuses a recycled row when one is
 * offered, fills its text view with the store name, and has Picasso load the store image from a
 * fixed URL prefix plus the item's image value. The launcher icon shows until the image loads.
 * Positions past the end of the list, or any position when the list is null, come back unfilled.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.item.ItemStore;
import com.midaria.findjobinsingapore.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends ArrayAdapter<ItemStore> {


    public StoreListAdapter(Activity context, int resource, List<ItemStore> objects) {
        super(context, resource, objects);
        this.activity = context;
        this.row = resource;
        this.items = objects;
        arraylist = new ArrayList<ItemStore>();
        // arraylist keeps its own copy of the starting items, while items still refers to the list
        // that was passed in.
        arraylist.addAll(items);
    }
    private Activity activity;
    private int row;
    private ItemStore objAllBean;
    private ArrayList<ItemStore> arraylist;
    private List<ItemStore> items;

    public class ViewHolder {
        public TextView txtstore;
        public ImageView img_store;

    }

    @Override
    public View     getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        ViewHolder viewHolder;
        // With no row to recycle, a new one is inflated and its empty holder is stored as the tag
        // for later reuse.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(row, null);
            viewHolder = new ViewHolder();
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }

        // Example: with 3 items, position 3 gives 4 > 3, so the view returns as it was.
        if (items == null || ((position + 1) > items.size())) {
            return vi;
        }
        else {

            objAllBean = items.get(position);

            // The views are looked up on every call, so the holder is filled even when it was
            // created empty.
            viewHolder.txtstore = vi.findViewById(R.id.text);
            viewHolder.img_store = vi.findViewById(R.id.image);
            viewHolder.txtstore.setText(objAllBean.getStoreName().toString());
            String image = "http://stores.example/slistings/store/" + objAllBean.getStoreImage();
            Picasso.with(activity).load(image)
                    .placeholder(R.mipmap.ic_launcher).into(viewHolder.img_store);
            Log.e("imgae", "http://stores.example/slistings/store/" + objAllBean.getStoreImage());


        }
        return vi;
    }

} // End of class.
