/*
 * Base for fragments that inflate getLayoutId into rootView, call initViews during onCreateView
 * and load data lazily. fetchData runs once per view lifetime, as soon as the view exists and the
 * user-visible hint is true, whichever of onViewCreated or setUserVisibleHint(true) comes last.
 * onDestroyView clears both flags so a recreated view loads again. onDestroy marks the fragment
 * destroyed, releases the ImmersionBar if a subclass set one, then calls releaseResources.
 */
package com.obmetra.newshipoener.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;

import java.io.Serializable;

public abstract class BaseFragment<E> extends Fragment {
    /***
     *
     *根视图
     * */
    protected View rootView;
    /**
     * Set in onAttach and used as the Intent context by the jump helpers, so those helpers need
     * the fragment to be attached.
     */
    public Context mContext;
    /**
     * Fragment是否已被销毁
     */
    protected boolean destroyed;

    /**
     * 页面数据是否已加载
     */
    private boolean hasFetchData;
    /**
     * 标志Fragment视图是否已初始化完成，在 {@link #setUserVisibleHint} 中会被使用
     * （有些 Fragment 的生命周期中会比 {@link #onViewCreated} 更早调用 {@link #setUserVisibleHint}）
     */
    private boolean isViewPrepared;

    protected ImmersionBar immersionBar;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews runs before this method returns, so rootView is usable there but getView still
        // returns null.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        return rootView;
    }

    protected abstract void initViews();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
        lazyFetchDataIfPrepared();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }

    private void lazyFetchDataIfPrepared() {
        // The visible hint defaults to true, so outside a pager the fetch happens in
        // onViewCreated; a pager page marked hidden waits. For example, a hint set to true before
        // the view exists does nothing, and onViewCreated later triggers the fetch.
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            // Set before fetchData so that a nested call made during the fetch does not fetch
            // again.
            hasFetchData = true;
            fetchData();
        }
    }

    /**
     * Activity跳转
     *
     * @param cls 要跳转的类
     */
    public void JumpToActivity(Class<?> cls) {
        JumpToActivity(cls, null);
    }

    /**
     * Activity带参跳转
     *
     * @param cls    要跳转的类
     * @param object 要跳转可能携带的对象
     */
    public void JumpToActivity(Class<?> cls, Object object) {
        Intent go = new Intent(mContext, cls);
        if (object != null) {
            go.putExtra("data", (Serializable) object);
        }
        startActivity(go);
    }

    /**
     * Activity带参跳转
     *
     * @param cls      要跳转的类
     * @param startBundle 要跳转可能携带的对象
     */
    public void JumpToActivity(Class<?> cls, Intent startBundle) {
        Intent go = new Intent(mContext, cls);
        if (startBundle != null) {
            go.putExtras(startBundle);
        }
        startActivity(go);
    }




    /**
     * 跳转至界面并回调数据
     *
     * @param cls         要跳转的类
     * @param requestCode 请求码
     */
    public void JumpToActivityForResult(Class<?> cls, int requestCode) {
        JumpToActivityForResult(cls, null, requestCode);
    }

    /**
     * 跳转至界面并回调数据
     *
     * @param cls     要跳转的类
     * @param object  要跳转可能携带的对象
     * @param request 一个请求码，用于表明返回的数据来着哪里。
     *                这在一个Activity中需要与多个Activity交互，
     *                或者从一个界面跳转到不同的界面时用于判断。
     */
    public void JumpToActivityForResult(Class<?> cls, Object object, int request) {
        Intent go = new Intent(mContext, cls);
        go.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        go.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (object != null) {
            // The cast throws ClassCastException when object is not Serializable.
            go.putExtra("data", (Serializable) object);
        }
        startActivityForResult(go, request);
    }


    /**
     * 获取布局id
     *
     * @return layoutId
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 加载要显示的数据. By default this runs lazyFetchData(), which some fragments override instead.
     */
    protected void fetchData() {
        lazyFetchData();
    }

    protected void lazyFetchData() {
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * 释放资源
     */
    protected abstract void releaseResources();

    protected View inflateLayout(int layoutId) {
        // With a null parent, the layout root's own layout parameters are not applied.
        return getLayoutInflater().inflate(layoutId, null, false);
    }

    protected View inflateView(int layoutId) {
        return inflateLayout(layoutId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that when the view is recreated, for example on returning from the back stack,
        // the next visible onViewCreated fetches again.
        hasFetchData = false;
        isViewPrepared = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        releaseResources();
    }

}
