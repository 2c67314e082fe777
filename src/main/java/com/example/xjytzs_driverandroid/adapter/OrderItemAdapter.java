/*
 * Feeds a RecyclerView with item_order_item rows whose number is fixed by the count given at
 * construction, not by the size of the string list.
 */
package com.example.xjytzs_driverandroid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.xjytzs_driverandroid.R;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ItemClickListViewHolder> {

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    String name;
    int count = 0;
    List<String > content;
    /**
     * count and content2 are independent: count sets how many rows appear, and content2 supplies
     * one string per position.
     */
    public OrderItemAdapter(Context context, List<String> content2, int count) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        content = content2;
        this.count=count;
    }

    @Override
    public OrderItemAdapter.ItemClickListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = mLayoutInflater.inflate(R.layout.item_order_item,null);
        // 实例化viewholder
        ItemClickListViewHolder viewHolder = new ItemClickListViewHolder(mContext,v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderItemAdapter.ItemClickListViewHolder viewHolder, int position) {
        // Positions beyond the list return early, so a count of 5 with a 3-item list reads only
        // positions 0 to 2 and never indexes past the end.
        if (position > content.size() - 1) return;

        String s = content.get(position);


    }

    @Override
    public int getItemCount() {
        return count;
    }

    class ItemClickListViewHolder extends RecyclerView.ViewHolder{

        public ItemClickListViewHolder(Context ctx, View itemView) {
            super(itemView);
        }

    }
}
