package com.adapter;

import android.app.Activity;
import android.content.Context;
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

public class RelatedGridAdapter extends ArrayAdapter<ItemStore> {


    /**
     * The last argument is accepted but not stored or used.
     */
    public RelatedGridAdapter(Activity context, int resource, List<ItemStore> objects, int sphinf) {
        super(context, resource, objects);
        this.activity = context;
        this.row = resource;
        this.itemsLatest = objects;
        // The copy in arraylist is taken once at construction and not read by getView.
        arraylist = new ArrayList<ItemStore>();
        arraylist.addAll(itemsLatest);
    }
    private Activity activity;
    private int row;
    private ItemStore objLatestBean;
    private ArrayList<ItemStore> arraylist;
    private List<ItemStore> itemsLatest;
    public class ViewHolder {
        public ImageView imgtop;
        public TextView texttop;
    }

    /*
    This method gets called for each item in the list, the position argument provides that item's position
    in the list. convertView if it is not null, is the last call's returned View for
    that item. This is a performance optimization that lets you reuse view objects rather than allocating
    new ones. If convertView is null, then you will have to allocate a new view.
Your implementation of getView must always return a view object, it is the visual representation
    of that row in the list.
     */

    @Override
    public View     getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(row, null);
            viewHolder = new ViewHolder();
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }
        // Positions at or past the end of the list, or a null list, return the recycled or freshly
        // inflated row without binding it, so a recycled row keeps the previous item's picture and
        // name.
        if (itemsLatest == null || ((position + 1) > itemsLatest.size())) {
            return vi;
        }
        else {
            objLatestBean = itemsLatest.get(position);
            // The holder's views are looked up again on every bind, so the holder only saves
            // allocating a new holder, not the findViewById calls.
            viewHolder.imgtop = vi.findViewById(R.id.image);
            viewHolder.texttop = vi.findViewById(R.id.text);
            // The store image name is appended to a fixed base URL; an empty name yields just the
            // base URL.
            String image = "http://stores.example/slistings/store/" + objLatestBean.getStoreImage();
            // Picasso shows the launcher icon until the download finishes and cancels any earlier
            // load into the same recycled ImageView.
            Picasso.with(activity).load(image)
                    .placeholder(R.mipmap.ic_launcher).into(viewHolder.imgtop);
            // A null store name throws here, and the row is then never returned.
            viewHolder.texttop.setText(objLatestBean.getStoreName().toString());
        }
        return vi;
    }

} // End of class.
