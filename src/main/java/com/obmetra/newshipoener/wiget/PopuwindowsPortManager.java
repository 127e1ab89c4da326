/*
 * Shows a full-width popup from which the user picks a port name out of three lists: recent
 * choices, hot ports, and ports grouped by province. The constructor stores the lists and
 * listener, inflates port_popuwindow and sets up the window. It then calls initView, which finds
 * the RecyclerViews and gives each an adapter over the stored lists. A tapped item hands its
 * displayed text to the listener's onBackListenr, and tapping tvReStart calls onReStart. Neither
 * call is made while the listener is null.
 */
package com.obmetra.newshipoener.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.bean.SearchBean;
import com.obmetra.newshipoener.common.MyGridLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PopuwindowsPortManager extends PopupWindow {

    private final Context mContext;
    private       LayoutInflater       mInflater;                      //布局Inflater
    private       View                 mContentView;                   //布局View
    private       List<String>         historyChooseList;
    private       List<SearchBean.HotPort>   hotPortList;
    private       List<SearchBean.PortInfo>  portInfoList;




    private OnPopItemClickListener mOnPopItemClickListener;

    /**
     * Callbacks for the popup: onBackListenr receives the text of the tapped item from any of the
     * three lists, and onReStart fires when tvReStart is tapped.
     */
    public interface OnPopItemClickListener {
        public abstract void onBackListenr(String address);
        public abstract void onReStart();
    }



    /**
     * The lists and listener are assigned before initView runs, because the adapters built there
     * read these fields when rows are bound.
     */
    public PopuwindowsPortManager(Context context, List<SearchBean.HotPort> hotPortList, List<SearchBean.PortInfo> portInfoList, List<String> historyChooseList, OnPopItemClickListener  pOnPopItemClickListener) {
        super(context);
        mContext = context;
        this.hotPortList = hotPortList;
        this.portInfoList = portInfoList;
        this.historyChooseList = historyChooseList;
        mOnPopItemClickListener = pOnPopItemClickListener;

        //获取LayoutInflater实例
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //获取布局layout/port_popuwindow.xml
        mContentView = mInflater.inflate(R.layout.port_popuwindow, null);
        //设置View
        this.setContentView(mContentView);
        //设置宽度
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置点击空白处消失
        this.setOutsideTouchable(true);
        //设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        this.setBackgroundDrawable(new ColorDrawable());


        this.setTouchable(true);
        // For ACTION_OUTSIDE the interceptor returns true, so that event is consumed here and does
        // not reach the popup's own touch handling; every other event returns false and is handled
        // as usual.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {

                    return true;
                }
                return false;
            }
        });

        setAnimationStyle(R.style.MyPopupWindow);
        // initView must run after the inflate and setContentView above, since it looks its views
        // up inside mContentView.
        initView();
        initListener();
    }
    private void initView() {
        RecyclerView rl_history_choose = mContentView.findViewById(R.id.rl_history_choose);
        // The view is cast to AppCompatTextView but kept as a TextView, so a view of another type
        // under this id makes the cast throw ClassCastException.
        TextView tvReStart = (AppCompatTextView) mContentView.findViewById(R.id.tvReStart);
        RecyclerView rl_hot_port = mContentView.findViewById(R.id.rl_hot_port);
        RecyclerView rlchooseAdd = mContentView.findViewById(R.id.rlchooseAdd);
        tvReStart.setOnClickListener(v->{
            if (mOnPopItemClickListener!=null){
                mOnPopItemClickListener.onReStart();
            }
        });
        rl_history_choose.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_port, historyChooseList) {
            @Override
            protected void convert(ViewHolder holder, String s, int i) {
                // Prefixing with "" turns a null entry into the text "null" instead of passing
                // null, and that same string is what the listener receives.
                holder.setText(R.id.tv_title, "" + s);
                holder.itemView.setOnClickListener(view -> {
                    if (mOnPopItemClickListener!=null){
                        mOnPopItemClickListener.onBackListenr("" + s);
                    }
                });
            }
        });
        // Four columns with vertical scrolling switched off; the hot ports and the nested port
        // grids use the same setup.
        rl_history_choose.setLayoutManager(new MyGridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rl_hot_port.setAdapter(new CommonAdapter<SearchBean.HotPort>(mContext, R.layout.item_port, hotPortList) {
            @Override
            protected void convert(ViewHolder holder, SearchBean.HotPort s, int i) {
                // Hot ports show and report getDictLabel, so the label is the port name handed to
                // the listener.
                holder.setText(R.id.tv_title, "" + s.getDictLabel());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnPopItemClickListener!=null){
                            mOnPopItemClickListener.onBackListenr("" + s.getDictLabel());
                        }
                    }
                });
            }
        });
        rl_hot_port.setLayoutManager(new MyGridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each province row binds its own nested RecyclerView, creating a new port adapter and a
        // new four-column layout manager on every bind, so a recycled row is rebuilt for the
        // province now at that position.
        rlchooseAdd.setAdapter(new CommonAdapter<SearchBean.PortInfo>(mContext, R.layout.item_choose, portInfoList) {
            @Override
            protected void convert(ViewHolder holder, SearchBean.PortInfo s, int i) {
                // Reads the province and its ports through portInfoList.get(i) rather than s, so
                // the row shows whatever portInfoList holds at index i when it is bound.
                holder.setText(R.id.tv_title, "" + portInfoList.get(i).getProvince());
                RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.addRecyclerView);
                List<SearchBean.Port> port = portInfoList.get(i).getPort();
                CommonAdapter adapter = new CommonAdapter<SearchBean.Port>(mContext, R.layout.item_port, port){
                    @Override
                    protected void convert(ViewHolder holder, SearchBean.Port a, int i) {
                        // Unlike the other two lists, the port name is used without the "" prefix,
                        // so a null name reaches setText and onBackListenr as null.
                        holder.setText(R.id.tv_title, a.getName());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mOnPopItemClickListener!=null){
                                    mOnPopItemClickListener.onBackListenr(a.getName());
                                }
                            }
                        });
                    }
                };
                recyclerView.setLayoutManager(new MyGridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
        // One column for the province rows, each holding its own four-column grid of ports.
        rlchooseAdd.setLayoutManager(new MyGridLayoutManager(mContext, 1, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }


    /**
     * Has no statements; every listener is set in initView.
     */
    private void initListener() {



    }
}
