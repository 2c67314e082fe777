// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no package registry
// serves in this package. Written from the app's callers: only the members they use.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A container that can refresh its content; handed to {@link OnRefreshListener#onRefresh}. The
 * app's listeners don't use it (they call their SmartRefreshLayout field), so it has no members.
 */
public interface RefreshLayout {
}
