/*
 * Abstract base activity that builds each screen's view, registers the activity with AppManager,
 * and offers navigation, header-bar and keyboard helpers. In onCreate it either sets the subclass
 * layout directly when isImmersive returns true, or wraps it in a vertical root holding a hidden
 * HeaderBar above a RelativeLayout content area, and then calls init; subclasses supply
 * getLayoutId and init. The Jump helpers start activities and pass at most one Serializable extra
 * under the key "data". finish, delayFinish and onDestroy share the destroyed flag and the
 * handler, so a pending delayed finish is removed once the activity is destroyed.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.githang.statusbar.StatusBarCompat;
import com.obmetra.newshipoener.AppContext;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.utils.AppManager;
import com.obmetra.newshipoener.utils.HeaderBar;
import com.obmetra.newshipoener.utils.StatusBarUtils;

import java.io.Serializable;

public abstract class BaseActivity<E> extends AppCompatActivity{

    protected Activity activity;
    protected Context context;
    /**
     * Created when the activity object is constructed, so its callbacks run on that thread's
     * looper; delayFinish posts through it.
     */
    protected Handler handler = new Handler();
    public AppContext appContext;
    protected HeaderBar navBar;//NaviBar
    protected RelativeLayout contentLayout;

    private InputMethodManager imm;

    protected LinearLayout rootLayout;

    protected View contentView;

    /**
     * Fixed ids given to the header bar and the content container in createContentView so they can
     * be looked up or referenced within this activity's layout.
     */
    protected int contentId = 100, headerId = 101;//控件的id
    protected Runnable finishRunnable;

    /**
     * Set in onDestroy; once true, finish returns without doing anything.
     */
    protected boolean destroyed;

    //设置内容的布局文件id
    protected abstract int getLayoutId();

    public View getContentResourseView(View view){
        return null;
    }

    // 是否处于沉浸式下
    public boolean isImmersive(){
        // Returning true skips createContentView, so navBar stays null and every header helper
        // that checks navBar returns early.
        return false;
    }

    //弹框数据
    public void getPopupData(Object data) {

    }

    protected abstract void init();

    public interface OnSurePress{

        void onClick(View view);

    }

    public interface OnNegativePress{

        void onClick(View view);

    }

    /**
     * With isFinish true the target is started first and this activity is then finished, so it
     * leaves the back stack.
     */
    public void JumpToActivity(boolean isFinish, Class<?> jumpClss){
        if(isFinish){
            JumpToActivity(jumpClss);
            finish();
        }else{
            JumpToActivity(jumpClss);
        }
    }


    public void JumpToActivityForResult(Class<?> jumpClss, int requsetCode){
        JumpToActivityForResult(jumpClss, null, requsetCode);
    }

    public void JumpToActivity(Class<?> jumpClss){
        JumpToActivity(jumpClss, null);
    }

    public void JumpToActivity(boolean isFinish, Class<?> jumpClss, Object object){
        if(isFinish){
            JumpToActivity(jumpClss, object);
            finish();
        }else{
            JumpToActivity(jumpClss, object);
        }
    }

    /**
     * The object is cast to Serializable, so passing a non-Serializable object throws
     * ClassCastException; a null object starts the activity with no extra.
     */
    public void JumpToActivity(Class<?> jumpClss, Object object){
        Intent intent = new Intent(this, jumpClss);
        if(object != null){
            intent.putExtra("data", (Serializable) object);
        }
        startActivity(intent);
    }

    public void JumpToActivityForResult(Class<?> jumpClss,Object object,int requsetCode){
        Intent intent = new Intent(this, jumpClss);
        if(object != null){
            intent.putExtra("data", (Serializable) object);
        }
        startActivityForResult(intent,requsetCode);
    }

    /**
     * Copies only the extras of the given intent onto a new explicit intent for the target class.
     */
    public void JumpToActivity(Class<?> jumpClss, Intent intent){
        Intent intentJump = new Intent(this, jumpClss);
        if(intent != null){
            intentJump.putExtras(intent);
        }
        startActivity(intentJump);
    }

    /**
     * The header starts GONE and appears only through setNavTitle or setNavBarVisible(true); the
     * content RelativeLayout is created before inflating so inflateLayout can use it as the
     * parent.
     */
    protected View createContentView(){

        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        navBar = new HeaderBar(this);
        navBar.setVisibility(View.GONE);
        if (navBar != null) {
            navBar.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            navBar.setId(headerId);
            navBar.setBackgroundResource(R.color.white);
            rootLayout.addView(navBar);
        }

        contentLayout = new RelativeLayout(this);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout.setId(contentId);
        rootLayout.addView(contentLayout);

        // Inflated with attachToRoot false so the XML root's layout params resolve against
        // contentLayout, then added explicitly.
        contentView = inflateLayout(getLayoutId());
        if (contentView != null) {
            contentLayout.addView(contentView);
        }
        return rootLayout;
    }

    /**
     * Each call stores its Runnable in finishRunnable, which onDestroy removes; for example
     * delayFinish(1500) finishes about 1.5 s later unless the activity is destroyed first.
     */
    public void delayFinish(int millisecond){
        finishRunnable = new Runnable() {
            @Override
            public void run() {
                BaseActivity.this.finish();
            }
        };
        handler.postDelayed(finishRunnable, millisecond);
    }

    protected View inflateLayout(int resLayout){
        return getLayoutInflater().inflate(resLayout, contentLayout, false);
    }

    protected View inflateView(int resLayout) {
        return inflateLayout(resLayout);
    }

    /**
     * The guard keeps finish from running again after onDestroy; the soft keyboard is hidden after
     * the superclass finish.
     */
    @Override
    public void finish() {

        if(destroyed){
            return;
        }

        super.finish();
        hideSoftKeyBoard();
    }

    protected void setRightBtnListener(HeaderBar.OnCustonClickListener listener){
        if(navBar == null){
            return;
        }
        navBar.setOnRightBtnClickListener(listener);
    }

    /**
     * In immersive mode navBar is null, so this creates a HeaderBar that is not attached to any
     * layout.
     */
    public HeaderBar getNavBar(){

        if(navBar == null){
            navBar = new HeaderBar(activity);
        }

        return navBar;
    }

    protected void setRightTextListener(HeaderBar.OnCustonClickListener listener){
        if(navBar == null){
            return;
        }
        navBar.setOnRightTextClickListsner(listener);
    }

    /**
     * The input manager is fetched once and cached until onDestroy clears it; hiding only happens
     * when some view currently has focus.
     */
    public void hideSoftKeyBoard(){

        View localView = getCurrentFocus();

        if(imm == null){
            imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        }

        if ((localView!= null)&&(imm != null)){
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void setRightTitle(String title){
        if(navBar == null){
            return;
        }
        navBar.setAndShowRightTitle(title);
    }

    protected void setRightText(String rightText,String hintText){
        if(navBar == null){
            return;
        }
        // The right-hand text size is fixed at 14.
        navBar.setRightTextSize(rightText,14.0f,hintText);
    }

    protected void setRightIcon(int srcId){
        if(navBar == null){
            return;
        }
        navBar.setRightBtnSrc(srcId);
    }

    /**
     * Setting a title also makes the header bar visible.
     */
    protected void setNavTitle(String title){

        if(navBar == null){
            return;
        }
        setNavBarVisible(true);
        navBar.setTitle(title);
    }

    protected void setNavBarVisible(boolean visible){

        if(navBar == null){
            return;
        }

        if(visible)
            navBar.setVisibility(View.VISIBLE);
        else
            navBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();
        // Paired with finishActivity in onDestroy so AppManager's registry follows this activity's
        // lifetime.
        AppManager.getAppManager().addActivity(this);
        appContext = (AppContext) getApplication();
        context = this;
        activity = this;
        //沉浸式状态栏
        StatusBarCompat.setStatusBarColor(this, Color.WHITE,true);
        if (isImmersive()){
            setContentView(getLayoutId());
            // 设置根布局顶部偏移，让_TitleBar显示在状态栏之下
            StatusBarUtils.setRootViewFitsSystemWindows(this, false);
            // 设置状态栏透明
            StatusBarUtils.setTranslucentStatus(this);

        }else{
            setContentView(createContentView());
        }
        // init runs last, so subclasses can rely on contentView, contentLayout and, outside
        // immersive mode, navBar being set.
        init();
    }

    /**
     * Alternative startup that inflates the given layout off the main thread; when done,
     * createContentView builds the wrapper (also inflating getLayoutId synchronously), that
     * content is replaced with the async view, the root is set and init is called.
     */
    public void onCreate(int id) {
        AsyncLayoutInflater alt = new AsyncLayoutInflater(this);
        alt.inflate(id, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup parent) {
                createContentView();
                contentView = view;
                if (contentView != null) {
                    contentLayout.removeAllViews();
                    contentLayout.addView(contentView);
                }
                BaseActivity.this.setContentView(rootLayout);
                init();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marked after the superclass call so any later finish call returns early.
        destroyed = true;
        imm = null;
        if(handler != null){
            handler.removeCallbacks(finishRunnable);
        }
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A null fragment is ignored; commitAllowingStateLoss lets the replace run even after state
     * has been saved without throwing, at the cost of the change being lost if state is restored.
     */
    public void replaceFragment(int res, Fragment fragment) {
        if (fragment == null)
            return;
        FragmentTransaction trans = getSupportFragmentManager()
                .beginTransaction();
        trans.replace(res, fragment);
        trans.commitAllowingStateLoss();
    }

}
