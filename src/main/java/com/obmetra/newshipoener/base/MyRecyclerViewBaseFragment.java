/*
 * Base fragment that shows a paged list in a RecyclerView inside a pull-to-refresh layout.
 * initViews finds the views, builds the adapter and layout manager, and registers itself as the
 * refresh and load-more listener. It then starts the first load, unless the subclass is lazy, in
 * which case fetchData starts it. Each load sets _RefreshState and kPage and then calls the
 * subclass's loadListData. The page comes back through setListData, and reloadData uses the stored
 * state to replace or append rows and to settle both indicators.
 */
package com.obmetra.newshipoener.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.common.MyGridLayoutManager;
import com.obmetra.newshipoener.helper.RvSpaceHelper;
import com.obmetra.newshipoener.utils.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class MyRecyclerViewBaseFragment<T extends MultiItemEntity> extends  BaseFragment implements  OnRefreshLoadmoreListener {


    /**
     * Records which kind of load is in flight. It must be set before loadListData runs, because
     * reloadData reads it when the page arrives.
     */
    public RefreshState _RefreshState;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected View emptyView;

    /**
     * Handed to the adapter when the adapter is created. After each non-null page it is reassigned
     * to the adapter's own list.
     */
    protected List<T> data = new ArrayList<T>();
    protected RecyclerAdapter adapter;
    /**
     * Threshold for judging whether more pages exist: a page with fewer than kPageSize rows closes
     * load-more.
     */
    public int kPageSize = 10;

    public abstract void loadListData();
    public abstract int getAdapterView();
    /**
     * Full bind for one row; the adapter's convert calls it only for non-null items.
     */
    public abstract void BindViewHolder(BaseViewHolder helper, Object item);
    /**
     * Partial bind for payload updates. It does nothing unless overridden, so such updates leave
     * the row as it was.
     */
    public void BindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads){

    }

    protected boolean hasDivider(){return false;}
    protected boolean isLazyLoad(){return  false;}
    protected boolean isLinearLayout(){return  true;}
    protected boolean hasHeader(){return  false;}
    protected int getSpanCount(){return  2;}
    private View headerPadding;
    /**
     * Assigned only in grid mode; it stays null when isLinearLayout returns true.
     */
    public MyGridLayoutManager myGridLayoutManager;
    public int getListItemViewType(int position) {  return position;}
    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview_base_fragment;
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initViews() {

        recyclerView = rootView.findViewById(R.id.mRecycleView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
         // The empty and header views are inflated after recyclerView is found, because
         // initFlaterView reads recyclerView's parent.
         emptyView = createEmptyView();
        headerPadding = createHeaderView();
        // Hidden until reloadData receives an empty or null page.
        emptyView.setVisibility(View.INVISIBLE);

        adapter = new RecyclerAdapter(data);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        // Lets the header stay visible together with the empty view.
        adapter.setHeaderAndEmpty(true);

        if (isLinearLayout()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        } else {
            myGridLayoutManager = new MyGridLayoutManager(getActivity(), getSpanCount());
            recyclerView.setLayoutManager(myGridLayoutManager);
        }

        recyclerView.setAdapter(adapter);

        if (hasHeader()) {
            adapter.addHeaderView(headerPadding);
        }

        refreshLayout.setOnRefreshLoadmoreListener(this);

        if (hasDivider())
            RvSpaceHelper.horDividerHorCustom(recyclerView, 2, 0);
        // Non-lazy fragments load the first page here; lazy ones leave it to fetchData.
        if (!isLazyLoad())
            this.refreshData();
    }

    @Override
    protected void fetchData() {
        if (isLazyLoad())
            this.refreshData();

    }

    /**
     * 1-based page number that loadListData should fetch. Initial load and refresh reset it to 1,
     * and each load-more raises it first, e.g. from 1 to 2 on the first scroll to the end.
     */
    public int kPage = 1;

    protected void refreshData() {

        _RefreshState = RefreshState.LS_INIT;
        kPage = 1;
        updateData(true);

    }

    /**
     * Every load path arrives here after setting _RefreshState and kPage.
     */
    private void updateData(boolean is_shon) {
        loadListData();

    }

    protected View createEmptyView() {
        return initFlaterView(R.layout.empty_view_article);
    }

    /**
     * Takes layout params from recyclerView's parent without attaching the view, so recyclerView
     * must already be assigned.
     */
    public View initFlaterView(int id) {
        return LayoutInflater.from(getContext()).inflate(id, (ViewGroup) recyclerView.getParent(), false);
    }


    protected View createHeaderView() {
        return initFlaterView(R.layout.include_view_10_horizontal);

    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        _RefreshState = RefreshState.LS_LoadMore;
        kPage++;
        updateData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        _RefreshState = RefreshState.LS_Refresh;
        kPage = 1;
        updateData(false);

    }

    /**
     * Applies a page according to _RefreshState. With kPageSize 10, an initial page of 7 rows
     * replaces the list, stops both indicators and marks no more data, since 7 < 10. A page of 10
     * leaves load-more open.
     */
    private void reloadData(List<T> list) {
        if (list != null) {
            if (_RefreshState == RefreshState.LS_INIT) {

                adapter.setNewData(list);
                boolean hasMore = list.size() >= kPageSize;
                //刷新
                refreshLayout.finishLoadmore(0);
                refreshLayout.finishRefresh(0);
                if (!hasMore) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                if (list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else if (_RefreshState == RefreshState.LS_Refresh) {
                data = list;
                //刷新
                adapter.setNewData(list);
                boolean hasMore = list.size() >= kPageSize;
                //刷新
                refreshLayout.finishRefresh(0);
                // Clears any earlier no-more-data mark first, so load-more works again after
                // pull-to-refresh unless this page is short too.
                refreshLayout.resetNoMoreData();
                if (!hasMore) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                if (list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else { // 加载更多
                // Load-more path: the page is appended, and a short page, e.g. 4 rows, also stops
                // refresh and marks no more data.
                refreshLayout.finishLoadmore(0);
                if (list.size() < kPageSize) {
                    refreshLayout.finishLoadmore(0);
                    refreshLayout.finishRefresh(0);
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                adapter.addData(list);
            }

            // Keeps data pointing at the adapter's list, so subclasses see every loaded row.
            data = adapter.getData();

        } else {
            // A null page during load-more shows the empty view and stops further loading. In any
            // other state the list is cleared, the empty view is shown and refresh ends.
            if (_RefreshState == RefreshState.LS_LoadMore) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.finishLoadmore(0);
                refreshLayout.finishRefresh(0);
                refreshLayout.finishLoadmoreWithNoMoreData();
            } else {
                adapter.setNewData(null);
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh(0);
                //刷新
            }
        }
    }

    public void setListData(List<T> list){
        reloadData(list);
    }

    /**
     * Single-layout adapter whose row layout comes from getAdapterView. It is built inside
     * initViews, so getAdapterView is called at that point.
     */
    public class RecyclerAdapter extends BaseQuickAdapter<T, BaseViewHolder> {


        public RecyclerAdapter(List<T> data) {
            super(getAdapterView(), data);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // Null items are skipped without binding.
            if (item == null)
                return;
            BindViewHolder(helper, item);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {


            // Non-empty payloads go to the partial bind and skip convert; otherwise the adapter's
            // normal full bind runs.
            if (payloads != null && !payloads.isEmpty()){

                BindViewHolder(holder, position, payloads);
            }else {

                super.onBindViewHolder(holder, position);
            }

        }
    }

}
