// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no package registry
// serves in this package. Written from the app's callers: only the members they use.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A container that can refresh its content; handed to {@link OnRefreshListener#onRefresh}. */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    /** Starts a refresh as if pulled; false when one can't start (disabled or already running). */
    boolean autoRefresh();

    /** Ends the running refresh. */
    RefreshLayout finishRefresh();
}
