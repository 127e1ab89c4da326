/*
 * Adds a second lazy-load path: requestData runs once the fragment is visible and
 * onActivityCreated has passed, and again whenever prepareRequestData(true) forces it.
 */
package com.obmetra.newshipoener.base;

import android.os.Bundle;

public abstract class LazyLoadFragment extends BaseFragment {
    protected boolean isCreated;
    protected boolean dataRequested;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isCreated = true;
        prepareRequestData();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataRequested is cleared only here, not when the view is destroyed, so a recreated view
        // requests again only when forced.
        dataRequested = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        prepareRequestData();
    }

    public boolean prepareRequestData() {
        return prepareRequestData(false);
    }

    public boolean prepareRequestData(boolean forceUpdate) {
        // Returns true only when requestData was called.
        if (getUserVisibleHint() && isCreated && (!dataRequested || forceUpdate)) {
            requestData();
            dataRequested = true;
            return true;
        }
        return false;
    }

    public abstract void requestData();


}
