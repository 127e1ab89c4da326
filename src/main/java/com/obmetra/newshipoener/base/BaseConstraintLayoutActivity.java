/*
 * Builds each screen's content either from a layout resource or as a ConstraintLayout tree made in
 * code, then calls the subclass's init once content is set. onCreate registers the activity with
 * AppManager; onDestroy marks it destroyed, removes any pending delayed finish and unregisters it,
 * and finish does nothing once that has happened. In the default path createContentView pins a
 * hidden HeaderBar to the top and puts a content area below it, into which the subclass layout
 * from getLayoutId is inflated. The navigation helpers wrap startActivity and
 * startActivityForResult, passing an optional Serializable under the extra key "data" or copying
 * extras from another Intent.
 */
package com.obmetra.newshipoener.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.githang.statusbar.StatusBarCompat;
import com.obmetra.newshipoener.AppContext;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.utils.AppManager;
import com.obmetra.newshipoener.utils.HeaderBar;
import com.obmetra.newshipoener.utils.StatusBarUtils;

import java.io.Serializable;

public abstract class BaseConstraintLayoutActivity<E> extends AppCompatActivity {
    public Activity activity;
    public AppContext appContext;
    protected ConstraintLayout rootLayout;
    protected ConstraintLayout contentLayout;
    protected View inflatedView;
    protected boolean destroyed;
    /**
     * Created on the thread that constructs the activity, so posted tasks such as finishTask run
     * on that thread's looper.
     */
    protected Handler handler = new Handler();
    protected Context baseContext;
    protected HeaderBar navBar;
    /**
     * Fixed view ids that createContentView assigns so its ConstraintLayout constraints can refer
     * to the root, header and content views.
     */
    protected int contentId = 100;
    protected int navBarId = 101;
    protected int rootId = 102;
    protected Runnable finishTask;
    private InputMethodManager imm;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();
        AppManager.getAppManager().addActivity(this);
        appContext = (AppContext) getApplication();
        baseContext = this;
        activity = this;
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // When a subclass returns true, the resource layout is the whole content and no header or
        // content container is built, so rootLayout, contentLayout and navBar stay null unless
        // getNavBar creates a header.
        if (isResourceLayout()) {
            setContentView(getLayoutId());
            StatusBarUtils.setRootViewFitsSystemWindows(this, false);
            StatusBarUtils.setTranslucentStatus(this);
        } else {
            setContentView(createContentView());
        }
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        imm = null;
        if (handler != null) {
            handler.removeCallbacks(finishTask);
        }
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * The default false selects the layout built in createContentView; override to return true to
     * use getLayoutId directly as the content view.
     */
    protected boolean isResourceLayout() {
        return false;
    }

    protected View createContentView() {
        rootLayout = new ConstraintLayout(this);
        rootLayout.setId(rootId);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The header starts GONE, and ConstraintLayout treats a gone view as a zero-size point, so
        // until a subclass shows it the content area's top meets the root's top.
        navBar = new HeaderBar(this);
        navBar.setVisibility(View.GONE);
        navBar.setId(navBarId);
        if (navBar != null) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            lp.topToTop = rootId;
            lp.leftToLeft = rootId;
            lp.rightToRight = rootId;
            navBar.setLayoutParams(lp);
            navBar.setBackgroundResource(R.color.white);
            rootLayout.addView(navBar);
        }


        contentLayout = new ConstraintLayout(this);
        // A height of 0 means the constraints decide the height, so the content fills the space
        // from the header's bottom to the root's bottom.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
        lp.topToBottom = navBarId;
        lp.startToStart = rootId;
        lp.endToEnd = rootId;
        lp.bottomToBottom = rootId;

        contentLayout.setLayoutParams(lp);
        contentLayout.setId(contentId);
        rootLayout.addView(contentLayout);

        // inflateLayout uses contentLayout only for layout parameters and does not attach, so the
        // view is added here; if an override returns null, the content area stays empty.
        inflatedView = inflateLayout(getLayoutId());

        if (inflatedView != null) {
            contentLayout.addView(inflatedView);
        }

        return rootLayout;
    }

    protected abstract int getLayoutId();

    /**
     * Creates a header lazily when none was built, as in the resource-layout path; a header made
     * here is not added to any layout by this class.
     */
    public HeaderBar getNavBar() {
        if (navBar == null) {
            navBar = new HeaderBar(activity);
        }
        return navBar;
    }

    /**
     * Returns null by default; BaseViewPagerActivity overrides it to inflate its view binding.
     */
    public View getContentResourseView(View layout) {
        return null;
    }

    /**
     * Each call replaces finishTask, so onDestroy removes only the most recent task; duration is
     * in milliseconds, e.g. 1500 finishes about 1.5 seconds later.
     */
    public void delayFinish(int duration) {
        finishTask = new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };
        handler.postDelayed(finishTask, duration);
    }

    protected View inflateLayout(int layoutId) {
        return getLayoutInflater().inflate(layoutId, contentLayout, false);
    }

    public void getPopupData(Object data) {

    }

    protected abstract void init();

    @Override
    public void finish() {
        // After onDestroy has run, a late call neither finishes again nor hides the keyboard.
        if (destroyed) {
            return;
        }
        super.finish();
        hideSoftKeyBoard();
    }

    /**
     * Hides the keyboard for the window of the focused view, and does nothing when no view has
     * focus; the service is looked up once and cached in imm until onDestroy clears it.
     */
    public void hideSoftKeyBoard() {
        View localView = this.getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 替换Fragment
     *
     * @param viewId
     * @param fragment
     */
    public void replaceFragment(int viewId, Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(viewId, fragment);
            // commitAllowingStateLoss lets the replace go ahead even after the activity state has
            // been saved, at the cost that the change can be lost if the activity is later
            // restored.
            fragmentTransaction.commitAllowingStateLoss();

        }
    }


    /**
     * Activity跳转
     *
     * @param cls 要跳转的类
     */
    public void JumpToActivity(Class<?> cls) {
        // With a null argument Java picks the Intent overload, because Intent is more specific
        // than Object; either way no extras are added.
        JumpToActivity(cls, null);
    }

    /**
     * Activity带参跳转
     *
     * @param cls    要跳转的类
     * @param object 要跳转可能携带的对象
     */
    public void JumpToActivity(Class<?> cls, Object object) {
        Intent go = new Intent(this, cls);
        if (object != null) {
            // The cast throws ClassCastException when object is not Serializable.
            go.putExtra("data", (Serializable) object);
        }
        startActivity(go);
    }

    /**
     * Activity带参跳转
     *
     * @param cls    要跳转的类
     * @param intent intent
     */
    public void JumpToActivity(Class<?> cls, Intent intent) {
        Intent go = new Intent(this, cls);
        if (intent != null) {
            // putExtras copies only the other Intent's extras, not its action, data or flags.
            go.putExtras(intent);
        }
        startActivity(go);
    }

    /**
     * 跳转至界面并回调数据
     *
     * @param cls          要跳转的类
     * @param requestCode: 跳转标记
     */
    public void JumpToActivityForResult(Class<?> cls, int requestCode) {
        JumpToActivityForResult(cls, null, requestCode);
    }

    /**
     * 跳转至界面并回调数据
     *
     * @param cls          要跳转的类
     * @param object       要跳转可能携带的对象
     * @param requestCode: 跳转标记
     */
    public void JumpToActivityForResult(Class<?> cls, Object object, int requestCode) {
        Intent go = new Intent(this, cls);
        if (object != null) {
            go.putExtra("data", (Serializable) object);
        }
        startActivityForResult(go, requestCode);
    }

    /**
     * Activity跳转，两种取值下行为相同
     *
     * @param isClearTask
     * @param cls
     */
    public void JumpToActivity(boolean isClearTask, Class<?> cls) {
        if (isClearTask) {
            JumpToActivity(cls);
        } else {
            JumpToActivity(cls);
        }
    }

    /**
     * Activity带参跳转，两种取值下行为相同
     *
     * @param isClearTask
     * @param cls
     * @param object
     */
    public void JumpToActivity(boolean isClearTask, Class<?> cls, Object object) {
        if (isClearTask) {
            JumpToActivity(cls, object);
        } else {
            JumpToActivity(cls, object);
        }
    }


    //popup 确认与取消事件
    public interface OnSurePress {
        void onClick(View view);
    }

    //popup 确认与取消事件
    public interface OnNegativePress {
        void onClick(View view);
    }

    /**
     * Alternative to the normal onCreate path: it inflates layoutResID off the main thread, then
     * on the main thread builds the tree, replaces its synchronously inflated getLayoutId view
     * with the async one, sets the content and calls init. Because the lifecycle onCreate already
     * calls init, invoking this as well runs init a second time.
     */
    public void onCreate(int layoutResID) {
        new AsyncLayoutInflater(this).inflate(layoutResID, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup parent) {
                createContentView();
                contentLayout.removeAllViews();
                inflatedView = view;
                if (inflatedView != null) {
                    contentLayout.addView(inflatedView);
                }
                setContentView(rootLayout);
                init();
            }
        });
    }
}
