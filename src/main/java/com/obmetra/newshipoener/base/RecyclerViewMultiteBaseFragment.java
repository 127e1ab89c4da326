/*
 * Shows a paged, pull-to-refresh list whose rows can use several layouts, chosen by item type.
 * initViews builds a multi-type adapter from the paired lists returned by getItemTypes and
 * getItemLayouts. It always adds the header view and always starts the first load; fetchData does
 * nothing. Each load sets the private _RefreshState and kPage and calls the subclass's
 * loadListData, and the page returns through setListData to reloadData. Load-more is closed only
 * by an empty or null page, not by a short one.
 */
package com.obmetra.newshipoener.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.helper.RvSpaceHelper;
import com.obmetra.newshipoener.utils.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewMultiteBaseFragment<T extends MultiItemEntity> extends BaseFragment implements OnRefreshLoadmoreListener {

    /**
     * Private, so subclasses cannot read it. Only refreshData, onRefresh and onLoadmore set it.
     */
    private RefreshState _RefreshState;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected View emptyView;

    /**
     * 1-based page number for loadListData. Initial load and refresh reset it to 1, and load-more
     * raises it first.
     */
    public int kPage = 1;
    public int kPageSize = 10;
    protected List<T> data = new ArrayList<T>();

    protected RecyclerMultitemAdapter adapter;
    public abstract void loadListData();
    public abstract int getAdapterView();
    /**
     * Full bind for one row; convert calls it only for non-null items.
     */
    public abstract void BindViewHolder(BaseViewHolder holder, Object model);
    private View headerPadding;
    /**
     * The defaults are empty, so no item type is registered unless both this and getItemLayouts
     * are overridden with matching entries.
     */
    protected List<Integer> getItemTypes(){ return  new ArrayList<Integer>();}
    protected List<Integer> getItemLayouts(){ return new ArrayList<Integer>();}
    public int getListItemViewType(int position) {  return position;}
    /**
     * Dividers are on by default here.
     */
    protected boolean hasDivider(){return  true;}
    protected boolean isLinearLayout(){return  true;}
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
        emptyView = createEmptyView();
        // Must follow the recyclerView lookup, because inflation reads recyclerView's parent.
        headerPadding = createHeaderView();
        emptyView.setVisibility(View.INVISIBLE);

        // getItemTypes and getItemLayouts are called during this construction.
        adapter = new RecyclerMultitemAdapter(data);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        // Keeps the header visible together with the empty view.
        adapter.setHeaderAndEmpty(true);
        if (isLinearLayout()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getSpanCount()));
        }
        recyclerView.setAdapter(adapter);
        // The header is added unconditionally.
        adapter.addHeaderView(headerPadding);
        refreshLayout.setOnRefreshLoadmoreListener(this);

        if (hasDivider())
            RvSpaceHelper.horDividerHorCustom(recyclerView, 2, 0);
        // The first load always starts here.
        this.refreshData();
    }

    /**
     * Empty: loading starts only from initViews, pull-to-refresh and load-more.
     */
    @Override
    protected void fetchData() {

    }

    protected void refreshData() {

        _RefreshState = RefreshState.LS_INIT;
        kPage = 1;
        updateData(true);

    }

    private void updateData(boolean is_shon) {
        loadListData();

    }

    protected View createEmptyView() {

        return initFlaterView(R.layout.empty_view_article);
    }

    protected View createHeaderView() {
        return initFlaterView(R.layout.include_view_10_horizontal);

    }

    public View initFlaterView(int id) {
        return LayoutInflater.from(getContext()).inflate(id, (ViewGroup) recyclerView.getParent(), false);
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

    protected  int getSpanCount(){
        return  2;
    }

    /**
     * Applies a page according to _RefreshState. With kPageSize 10, an initial page of 7 replaces
     * the list, stops both indicators and marks no more data; a page of 10 keeps load-more open.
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
                adapter.setNewData(list);
                boolean hasMore = list.size() >= kPageSize;
                //刷新
                refreshLayout.finishRefresh(0);
                // A full refresh page reopens load-more; a short one, e.g. 3 rows, keeps it
                // closed.
                if (!hasMore) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    refreshLayout.resetNoMoreData();
                }
                if (list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else { // 加载更多

                // Load-more path: a short page such as 4 rows still leaves load-more open. Only a
                // page of 0 rows marks no more data.
                refreshLayout.finishLoadmore(0);
                if (list.size() == 0) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                adapter.addData(list);
            }

            // Keeps data pointing at the adapter's list, so subclasses see every loaded row.
            data = adapter.getData();
        } else {
            // A null page during load-more only marks no more data, leaving the rows and the empty
            // view as they were. In any other state the list is cleared, the empty view is shown,
            // and both refresh and load-more end.
            if (_RefreshState == RefreshState.LS_LoadMore) {
                refreshLayout.finishLoadmoreWithNoMoreData();
            } else {
                adapter.setNewData(null);
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh(0);
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
        }
    }


    public void setListData(List<T> list) {
        reloadData(list);
    }

    /**
     * Multi-layout adapter that picks each row's layout from its item type.
     */
    public class RecyclerMultitemAdapter extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {


        public RecyclerMultitemAdapter(List<T> data) {
            super(data);
            List<Integer> layouts = getItemLayouts();
            List<Integer> types = getItemTypes();
            // pair each item type with the layout at the same index
            for (int i = 0; i < layouts.size(); i++) {
                // Pairing stops at the shorter list. With 3 layouts and 2 types, i = 2 breaks out,
                // so the third layout is never registered.
                if (types.size() <= i)
                    break;
                addItemType(types.get(i), layouts.get(i));
            }

        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // Null items are skipped without binding.
            if (item == null)
                return;

            BindViewHolder(helper, item);
        }
    }


}
