/*
 * Base fragment that shows a paged list in a RecyclerView inside a pull-to-refresh layout.
 * initViews inflates an empty view whose prompt setEmptyPrompt can change, builds the adapter and
 * layout manager, and starts the first load unless the subclass is lazy, in which case fetchData
 * does. Each load sets _RefreshState and kPage and then calls the subclass's loadListData. The
 * page returns through setListData, and reloadData uses the stored state to replace or append rows
 * and to settle the refresh and load-more indicators. Subclasses provide the row layout and the
 * row binding.
 */
package com.obmetra.newshipoener.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

public abstract class RecyclerViewBaseFragment<T extends MultiItemEntity> extends BaseFragment implements OnRefreshLoadmoreListener {


    /**
     * Set by each load entry point before loadListData runs, and read by reloadData when the page
     * arrives.
     */
    public RefreshState _RefreshState;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected View emptyView;
    /**
     * Null if the empty layout has no tv_empty_prompt view; in that case setEmptyPrompt does
     * nothing.
     */
    private TextView tvEmptyPrompt;
    /**
     * Image inside the empty view, exposed so subclasses can change it.
     */
    protected AppCompatImageView tempImage;
    /**
     * 1-based page number for loadListData. Initial load and refresh reset it to 1, and each
     * load-more raises it first.
     */
    public int kPage = 1;
    /**
     * A page with fewer rows than this closes load-more.
     */
    public int kPageSize = 10;
    protected List<T> data = new ArrayList<T>();

    protected RecyclerAdapter adapter;
    public abstract void loadListData();
    public abstract int getAdapterView();
    /**
     * Full bind for one row; convert calls it only for non-null items.
     */
    public abstract void BindViewHolder(BaseViewHolder holder, Object model);
    protected boolean hasHeader(){return  false;}
    /**
     * Read only by the grid layout manager; the linear layout scrolls regardless.
     */
    protected boolean isScrollEnabled(){return  true;}
    protected boolean hasDivider(){return false;}
    protected boolean isLazyLoad(){return  false;}
    protected boolean isLinearLayout(){return  true;}
    /**
     * Partial bind for payload updates. It is a no-op unless overridden.
     */
    public void BindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads){

    }

    private View headerPadding;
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
        emptyView = createEmptyView();
        // These lookups must follow createEmptyView, and createEmptyView must follow the
        // recyclerView lookup, because inflation reads recyclerView's parent.
        tvEmptyPrompt = emptyView.findViewById(R.id.tv_empty_prompt);
        tempImage = emptyView.findViewById(R.id.iv_temp_image);
        headerPadding = createHeaderView();
        // Stays hidden until reloadData gets an empty or null page.
        emptyView.setVisibility(View.INVISIBLE);
        adapter = new RecyclerAdapter(data);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        // Keeps the header visible together with the empty view.
        adapter.setHeaderAndEmpty(true);

        if (isLinearLayout()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            // Vertical scrolling follows isScrollEnabled each time the grid manager asks.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getSpanCount()) {
                @Override
                public boolean canScrollVertically() {
                    return isScrollEnabled();
                }
            });
        }

        recyclerView.setAdapter(adapter);
        if (hasHeader()) {
            adapter.addHeaderView(headerPadding);
        }
        refreshLayout.setOnRefreshLoadmoreListener(this);
        if (hasDivider())
            RvSpaceHelper.horDividerHorCustom(recyclerView, 2, 0);
        // Non-lazy fragments load the first page here; lazy ones wait for fetchData.
        if (!isLazyLoad()){
            this.refreshData();
        }
    }

    @Override
    protected void fetchData() {
        if (isLazyLoad())
            this.refreshData();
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

    /**
     * Uses recyclerView's parent only for layout params and does not attach the view.
     */
    public View initFlaterView(int id) {
        return LayoutInflater.from(getContext()).inflate(id, (ViewGroup) recyclerView.getParent(), false);
    }

    protected void setEmptyPrompt(String tips) {
        if (tvEmptyPrompt != null) {
            tvEmptyPrompt.setText(tips);
        }
    }

    protected View createHeaderView() {
        return initFlaterView(R.layout.include_view_10_horizontal);

    }

    protected int getSpanCount(){
        return  2;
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
     * Applies a page according to _RefreshState. With kPageSize 10, an initial page of 7 replaces
     * the list, stops both indicators and marks no more data. A page of 10 keeps load-more open.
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
                // data is reassigned again after the branch, to the adapter's list.
                data = list;
                adapter.setNewData(list);
                boolean hasMore = list.size() >= kPageSize;
                //刷新
                refreshLayout.finishRefresh(0);
                if (!hasMore) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }else {
                    // The no-more-data mark is cleared only for a full page. For example, a
                    // refresh returning 10 rows reopens load-more, while one returning 3 keeps it
                    // closed.
                    refreshLayout.resetNoMoreData();
                }

                if (list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else { // 加载更多
                // Load-more path: the rows are appended, and a short page, e.g. 4 rows, also stops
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
            // A null page during load-more shows the empty view and stops loading. In any other
            // state the list is cleared and the empty view is shown.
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


    public void setListData(List<T> list) {
        reloadData(list);
    }

    /**
     * Single-layout adapter built in initViews; getAdapterView supplies the row layout at that
     * point.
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


            // Non-empty payloads go to the partial bind instead of convert; otherwise the normal
            // full bind runs.
            if (payloads != null && !payloads.isEmpty()){

                BindViewHolder(holder, position, payloads);
            }else {

                super.onBindViewHolder(holder, position);
            }

        }
    }


}
