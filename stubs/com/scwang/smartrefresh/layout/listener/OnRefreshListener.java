// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no package registry
// serves in this package. Written from the app's callers: only the members they use.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /**
     * A refresh started; call {@link com.scwang.smartrefresh.layout.SmartRefreshLayout#finishRefresh()}
     * when it is done.
     */
    void onRefresh(RefreshLayout refreshLayout);
}
