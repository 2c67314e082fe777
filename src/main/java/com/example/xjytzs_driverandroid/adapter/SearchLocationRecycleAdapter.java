/*
 * Lists AMap point-of-interest search results in item_search_location rows, one row per PoiItem,
 * with the place title in the city field and its snippet in the address field.
 */
package com.example.xjytzs_driverandroid.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xjytzs_driverandroid.R;

import java.util.List;

public class SearchLocationRecycleAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public SearchLocationRecycleAdapter() {
        // Delegates with null data, and the results are supplied to the adapter after
        // construction.
        this(null);
    }

    public SearchLocationRecycleAdapter(List<PoiItem> data) {
        super(R.layout.item_search_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // A null snippet is shown as empty text rather than passing
        // null.
        helper.setText(R.id.tv_city, item.getTitle())
                .setText(R.id.tv_address, (item.getSnippet() == null ? "" : item.getSnippet()));
    }
}
