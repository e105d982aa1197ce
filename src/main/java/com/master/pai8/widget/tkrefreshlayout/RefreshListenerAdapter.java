package com.master.pai8.widget.tkrefreshlayout;

/**
 * What a TwinklingRefreshLayout reports: a pull down at the top (refresh) and a pull up at the
 * bottom (load more). Override the ones wanted; the layout keeps showing its progress until
 * finishRefreshing / finishLoadmore is called.
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
