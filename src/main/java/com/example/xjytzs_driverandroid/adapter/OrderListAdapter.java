/*
 * Feeds a RecyclerView with item_order_list rows. The row count comes from the count argument, not
 * from the string list, and every row uses the same layout whatever the view type.
 */
package com.example.xjytzs_driverandroid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.xjytzs_driverandroid.R;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ItemClickListViewHolder> {

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    String name;
    int count = 0;
    List<String > content;
    /**
     * The list reference is stored as passed and count is stored separately, so changing one later
     * does not update the other.
     */
    public OrderListAdapter(Context context, List<String> content2, int count) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        content = content2;
        this.count=count;
    }

    @Override
    public OrderListAdapter.ItemClickListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = mLayoutInflater.inflate(R.layout.item_order_list,null);
        // 实例化viewholder
        OrderListAdapter.ItemClickListViewHolder viewHolder = new OrderListAdapter.ItemClickListViewHolder(mContext,v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderListAdapter.ItemClickListViewHolder viewHolder, int position) {
        // This guard keeps content.get inside the list when count is larger: with count 4 and two
        // strings, positions 2 and 3 return early.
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
