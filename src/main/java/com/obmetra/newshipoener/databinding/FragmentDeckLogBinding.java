/*
 * Gives typed access to the views of the fragment_deck_log layout, so callers read fields instead
 * of repeating findViewById lookups. Control runs from inflate to bind to the private constructor.
 * Inflate builds the view tree from R.layout.fragment_deck_log. Bind looks up each required id
 * under the given root, stops with an exception at the first one it cannot find, and otherwise
 * passes every view to the constructor, which only stores them. Every field is final and set once,
 * so an instance always reflects the one tree it was bound to, and that tree's root must be a
 * LinearLayout because bind casts it to that type.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot. Each view field is public and final, so callers read views directly but cannot reassign
 * them after bind has checked them.
 */
public final class FragmentDeckLogBinding implements ViewBinding {
    /**
     * Unlike the other fields, this is the view handed to bind itself, not a child found by id. It
     * stays private and is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * This field is found under R.id.appCompatImageView, the same as its name. Like every other
     * field, bind requires it, so if the layout drops this id, bind throws instead of leaving the
     * field null.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView;
    
    /**
     * The field name is camelCase while its id is R.id.cl_message_remind. Ids in this class mix
     * snake_case and camelCase, so a field's id cannot be inferred from its name; check the lookup
     * in bind.
     */
    @NonNull
    public final ConstraintLayout clMessageRemind;
    
    /**
     * The image fields from ivAddress to ivWeather mostly have text fields of the same stem
     * further down, such as tvAddress. Each one is still a separate required lookup in bind, not
     * derived from its partner.
     */
    @NonNull
    public final AppCompatImageView ivAddress;
    
    @NonNull
    public final AppCompatImageView ivBreadth;
    
    @NonNull
    public final AppCompatImageView ivBuildTime;
    
    @NonNull
    public final AppCompatImageView ivDest;
    
    @NonNull
    public final AppCompatImageView ivDraft;
    
    @NonNull
    public final AppCompatImageView ivEta;
    
    @NonNull
    public final AppCompatImageView ivHdg;
    
    @NonNull
    public final AppCompatImageView ivLong;
    
    @NonNull
    public final AppCompatImageView ivMmsi;
    
    /**
     * This field is looked up as R.id.iv_refresh, while most of its neighbours use camelCase ids
     * such as R.id.ivMmsi.
     */
    @NonNull
    public final AppCompatImageView ivRefresh;
    
    @NonNull
    public final AppCompatImageView ivSailStatus;
    
    @NonNull
    public final AppCompatImageView ivShipPic;
    
    @NonNull
    public final AppCompatImageView ivShipType;
    
    @NonNull
    public final AppCompatImageView ivShuiwei;
    
    @NonNull
    public final AppCompatImageView ivSpeed;
    
    @NonNull
    public final AppCompatImageView ivStatus;
    
    @NonNull
    public final AppCompatImageView ivTrack;
    
    @NonNull
    public final AppCompatImageView ivWeather;
    
    /**
     * The two LinearLayout fields are typed by the variable they are assigned to in bind. If the
     * view under that id is another class, the assignment fails with ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    public final LinearLayout llRefresh;
    
    @NonNull
    public final LinearLayout llStatus;
    
    /**
     * This field is typed with SmartRefreshLayout from the com.scwang.smartrefresh library, so
     * that library must be on the classpath for this class to load. The view under
     * R.id.refreshLayout must be that type for bind to succeed.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    /**
     * This field is a RecyclerView despite its rl prefix. Bind finds it under R.id.rl_message.
     */
    @NonNull
    public final RecyclerView rlMessage;
    
    /**
     * The text fields come in pairs, such as tvAddress with tvAddressTitle. In each pair the plain
     * field uses a snake_case id like R.id.tv_address and the Title field a camelCase id like
     * R.id.tvAddressTitle. Both ids are required.
     */
    @NonNull
    public final AppCompatTextView tvAddress;
    
    @NonNull
    public final AppCompatTextView tvAddressTitle;
    
    @NonNull
    public final AppCompatTextView tvBreadth;
    
    @NonNull
    public final AppCompatTextView tvBreadthTitle;
    
    @NonNull
    public final AppCompatTextView tvBridgeMsg;
    
    @NonNull
    public final AppCompatTextView tvBuildTime;
    
    @NonNull
    public final AppCompatTextView tvBuildTimeTitle;
    
    @NonNull
    public final AppCompatTextView tvDest;
    
    @NonNull
    public final AppCompatTextView tvDestTitle;
    
    @NonNull
    public final AppCompatTextView tvDraft;
    
    @NonNull
    public final AppCompatTextView tvDraftTitle;
    
    @NonNull
    public final AppCompatTextView tvEta;
    
    @NonNull
    public final AppCompatTextView tvEtaTitle;
    
    @NonNull
    public final AppCompatTextView tvHdg;
    
    @NonNull
    public final AppCompatTextView tvHdgTitle;
    
    @NonNull
    public final AppCompatTextView tvLong;
    
    @NonNull
    public final AppCompatTextView tvLongTitle;
    
    @NonNull
    public final AppCompatTextView tvMmsi;
    
    @NonNull
    public final AppCompatTextView tvMmsiTitle;
    
    /**
     * tvRefresh, tvSafeMsg, tvBridgeMsg, tvShipName, tvStatus and tvType have no Title partner.
     * They are still required like every other field.
     */
    @NonNull
    public final AppCompatTextView tvRefresh;
    
    @NonNull
    public final AppCompatTextView tvSafeMsg;
    
    @NonNull
    public final AppCompatTextView tvSailStatus;
    
    @NonNull
    public final AppCompatTextView tvSailStatusTitle;
    
    @NonNull
    public final AppCompatTextView tvShipName;
    
    @NonNull
    public final AppCompatTextView tvShipType;
    
    @NonNull
    public final AppCompatTextView tvShipTypeTitle;
    
    @NonNull
    public final AppCompatTextView tvShuiwei;
    
    @NonNull
    public final AppCompatTextView tvShuiweiTitle;
    
    @NonNull
    public final AppCompatTextView tvSpeed;
    
    @NonNull
    public final AppCompatTextView tvSpeedTitle;
    
    @NonNull
    public final AppCompatTextView tvStatus;
    
    @NonNull
    public final AppCompatTextView tvTrack;
    
    @NonNull
    public final AppCompatTextView tvTrackTitle;
    
    @NonNull
    public final AppCompatTextView tvType;
    
    /**
     * This pair departs from the other Title fields: both ids are snake_case, R.id.tv_update_time
     * and R.id.tv_update_time_title. The same holds for the weather pair below.
     */
    @NonNull
    public final AppCompatTextView tvUpdateTime;
    
    @NonNull
    public final AppCompatTextView tvUpdateTimeTitle;
    
    @NonNull
    public final AppCompatTextView tvWeather;
    
    @NonNull
    public final AppCompatTextView tvWeatherTitle;
    
    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. Most parameters share a type, so the argument list in bind must
     * follow this parameter order exactly. A swap between two AppCompatTextView arguments would
     * compile and then silently wire the wrong view to a field.
     */
    private FragmentDeckLogBinding(@NonNull LinearLayout rootView, 
            @NonNull AppCompatImageView appCompatImageView, 
            @NonNull ConstraintLayout clMessageRemind, 
            @NonNull AppCompatImageView ivAddress, 
            @NonNull AppCompatImageView ivBreadth, 
            @NonNull AppCompatImageView ivBuildTime, 
            @NonNull AppCompatImageView ivDest, 
            @NonNull AppCompatImageView ivDraft, 
            @NonNull AppCompatImageView ivEta, 
            @NonNull AppCompatImageView ivHdg, 
            @NonNull AppCompatImageView ivLong, 
            @NonNull AppCompatImageView ivMmsi, 
            @NonNull AppCompatImageView ivRefresh, 
            @NonNull AppCompatImageView ivSailStatus, 
            @NonNull AppCompatImageView ivShipPic, 
            @NonNull AppCompatImageView ivShipType, 
            @NonNull AppCompatImageView ivShuiwei, 
            @NonNull AppCompatImageView ivSpeed, 
            @NonNull AppCompatImageView ivStatus, 
            @NonNull AppCompatImageView ivTrack, 
            @NonNull AppCompatImageView ivWeather, 
            @NonNull LinearLayout llRefresh, 
            @NonNull LinearLayout llStatus, 
            @NonNull SmartRefreshLayout refreshLayout, 
            @NonNull RecyclerView rlMessage, 
            @NonNull AppCompatTextView tvAddress, 
            @NonNull AppCompatTextView tvAddressTitle, 
            @NonNull AppCompatTextView tvBreadth, 
            @NonNull AppCompatTextView tvBreadthTitle, 
            @NonNull AppCompatTextView tvBridgeMsg, 
            @NonNull AppCompatTextView tvBuildTime, 
            @NonNull AppCompatTextView tvBuildTimeTitle, 
            @NonNull AppCompatTextView tvDest, 
            @NonNull AppCompatTextView tvDestTitle, 
            @NonNull AppCompatTextView tvDraft, 
            @NonNull AppCompatTextView tvDraftTitle, 
            @NonNull AppCompatTextView tvEta, 
            @NonNull AppCompatTextView tvEtaTitle, 
            @NonNull AppCompatTextView tvHdg, 
            @NonNull AppCompatTextView tvHdgTitle, 
            @NonNull AppCompatTextView tvLong, 
            @NonNull AppCompatTextView tvLongTitle, 
            @NonNull AppCompatTextView tvMmsi, 
            @NonNull AppCompatTextView tvMmsiTitle, 
            @NonNull AppCompatTextView tvRefresh, 
            @NonNull AppCompatTextView tvSafeMsg, 
            @NonNull AppCompatTextView tvSailStatus, 
            @NonNull AppCompatTextView tvSailStatusTitle, 
            @NonNull AppCompatTextView tvShipName, 
            @NonNull AppCompatTextView tvShipType, 
            @NonNull AppCompatTextView tvShipTypeTitle, 
            @NonNull AppCompatTextView tvShuiwei, 
            @NonNull AppCompatTextView tvShuiweiTitle, 
            @NonNull AppCompatTextView tvSpeed, 
            @NonNull AppCompatTextView tvSpeedTitle, 
            @NonNull AppCompatTextView tvStatus, 
            @NonNull AppCompatTextView tvTrack, 
            @NonNull AppCompatTextView tvTrackTitle, 
            @NonNull AppCompatTextView tvType, 
            @NonNull AppCompatTextView tvUpdateTime, 
            @NonNull AppCompatTextView tvUpdateTimeTitle, 
            @NonNull AppCompatTextView tvWeather, 
            @NonNull AppCompatTextView tvWeatherTitle) {
        // These are plain stores with no checks of their own. Every guarantee that the fields are
        // non-null rests on the lookups in bind.
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.clMessageRemind = clMessageRemind;
        this.ivAddress = ivAddress;
        this.ivBreadth = ivBreadth;
        this.ivBuildTime = ivBuildTime;
        this.ivDest = ivDest;
        this.ivDraft = ivDraft;
        this.ivEta = ivEta;
        this.ivHdg = ivHdg;
        this.ivLong = ivLong;
        this.ivMmsi = ivMmsi;
        this.ivRefresh = ivRefresh;
        this.ivSailStatus = ivSailStatus;
        this.ivShipPic = ivShipPic;
        this.ivShipType = ivShipType;
        this.ivShuiwei = ivShuiwei;
        this.ivSpeed = ivSpeed;
        this.ivStatus = ivStatus;
        this.ivTrack = ivTrack;
        this.ivWeather = ivWeather;
        this.llRefresh = llRefresh;
        this.llStatus = llStatus;
        this.refreshLayout = refreshLayout;
        this.rlMessage = rlMessage;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvBreadth = tvBreadth;
        this.tvBreadthTitle = tvBreadthTitle;
        this.tvBridgeMsg = tvBridgeMsg;
        this.tvBuildTime = tvBuildTime;
        this.tvBuildTimeTitle = tvBuildTimeTitle;
        this.tvDest = tvDest;
        this.tvDestTitle = tvDestTitle;
        this.tvDraft = tvDraft;
        this.tvDraftTitle = tvDraftTitle;
        this.tvEta = tvEta;
        this.tvEtaTitle = tvEtaTitle;
        this.tvHdg = tvHdg;
        this.tvHdgTitle = tvHdgTitle;
        this.tvLong = tvLong;
        this.tvLongTitle = tvLongTitle;
        this.tvMmsi = tvMmsi;
        this.tvMmsiTitle = tvMmsiTitle;
        this.tvRefresh = tvRefresh;
        this.tvSafeMsg = tvSafeMsg;
        this.tvSailStatus = tvSailStatus;
        this.tvSailStatusTitle = tvSailStatusTitle;
        this.tvShipName = tvShipName;
        this.tvShipType = tvShipType;
        this.tvShipTypeTitle = tvShipTypeTitle;
        this.tvShuiwei = tvShuiwei;
        this.tvShuiweiTitle = tvShuiweiTitle;
        this.tvSpeed = tvSpeed;
        this.tvSpeedTitle = tvSpeedTitle;
        this.tvStatus = tvStatus;
        this.tvTrack = tvTrack;
        this.tvTrackTitle = tvTrackTitle;
        this.tvType = tvType;
        this.tvUpdateTime = tvUpdateTime;
        this.tvUpdateTimeTitle = tvUpdateTimeTitle;
        this.tvWeather = tvWeather;
        this.tvWeatherTitle = tvWeatherTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the same view that was passed to bind. When the instance came from inflate,
        // that is the root inflated from fragment_deck_log.
        return rootView;
    }

    @NonNull
    public static FragmentDeckLogBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with a null parent and no attach. The root therefore gets no layout
        // params from a parent, and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because this method calls addView on it.
     * With attachToParent false, parent may be null and only affects the layout params the root
     * receives.
     */
    @NonNull
    public static FragmentDeckLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is always passed as the attach flag, so LayoutInflater returns the layout's own
        // root rather than parent. That root is what bind must receive. A non-null parent still
        // lets the inflater give the root layout params that fit that parent.
        View root = inflater.inflate(R.layout.fragment_deck_log, parent, false);
        // Attaching here, after inflation, keeps root as the layout's own view while still
        // honouring attachToParent. For example, a call with a parent and true adds root as the
        // last child of parent, then binds that root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the returned instance holds the same views the
        // parent now displays.
        return bind(root);
    }

    /**
     * This works on any view whose subtree contains every required id, not only one made by
     * inflate, because findViewById searches the view and all its descendants. If an id occurs
     * more than once in that subtree, findViewById returns a single match.
     */
    @NonNull
    public static FragmentDeckLogBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing leaves the block with its id.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with one
        // break, instead of nesting 63 checks. The statement after the block is reached only
        // through such a break.
        missingId: {
            // Each step assigns id before its lookup, so after a break id holds exactly the lookup
            // that failed. For example, if R.id.ivAddress is absent, the first two lookups pass,
            // id becomes R.id.ivAddress, the third lookup returns null, and that id is reported.
            id = R.id.appCompatImageView;
            // Assigning the result of findViewById to a typed local inserts a cast. A view of the
            // wrong class under this id therefore throws ClassCastException here, not the
            // missing-view error.
            AppCompatImageView appCompatImageView = rootView.findViewById(id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.cl_message_remind;
            ConstraintLayout clMessageRemind = rootView.findViewById(id);
            if (clMessageRemind == null) {
                break missingId;
            }

            id = R.id.ivAddress;
            AppCompatImageView ivAddress = rootView.findViewById(id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.ivBreadth;
            AppCompatImageView ivBreadth = rootView.findViewById(id);
            if (ivBreadth == null) {
                break missingId;
            }

            id = R.id.ivBuildTime;
            AppCompatImageView ivBuildTime = rootView.findViewById(id);
            if (ivBuildTime == null) {
                break missingId;
            }

            id = R.id.ivDest;
            AppCompatImageView ivDest = rootView.findViewById(id);
            if (ivDest == null) {
                break missingId;
            }

            id = R.id.ivDraft;
            AppCompatImageView ivDraft = rootView.findViewById(id);
            if (ivDraft == null) {
                break missingId;
            }

            id = R.id.ivEta;
            AppCompatImageView ivEta = rootView.findViewById(id);
            if (ivEta == null) {
                break missingId;
            }

            id = R.id.ivHdg;
            AppCompatImageView ivHdg = rootView.findViewById(id);
            if (ivHdg == null) {
                break missingId;
            }

            id = R.id.ivLong;
            AppCompatImageView ivLong = rootView.findViewById(id);
            if (ivLong == null) {
                break missingId;
            }

            id = R.id.ivMmsi;
            AppCompatImageView ivMmsi = rootView.findViewById(id);
            if (ivMmsi == null) {
                break missingId;
            }

            // Some ids in this sequence are snake_case, such as iv_refresh, iv_status and
            // iv_weather. Changing an id in the layout means changing the matching R.id reference
            // here.
            id = R.id.iv_refresh;
            AppCompatImageView ivRefresh = rootView.findViewById(id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.ivSailStatus;
            AppCompatImageView ivSailStatus = rootView.findViewById(id);
            if (ivSailStatus == null) {
                break missingId;
            }

            id = R.id.ivShipPic;
            AppCompatImageView ivShipPic = rootView.findViewById(id);
            if (ivShipPic == null) {
                break missingId;
            }

            id = R.id.ivShipType;
            AppCompatImageView ivShipType = rootView.findViewById(id);
            if (ivShipType == null) {
                break missingId;
            }

            id = R.id.ivShuiwei;
            AppCompatImageView ivShuiwei = rootView.findViewById(id);
            if (ivShuiwei == null) {
                break missingId;
            }

            id = R.id.ivSpeed;
            AppCompatImageView ivSpeed = rootView.findViewById(id);
            if (ivSpeed == null) {
                break missingId;
            }

            id = R.id.iv_status;
            AppCompatImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ivTrack;
            AppCompatImageView ivTrack = rootView.findViewById(id);
            if (ivTrack == null) {
                break missingId;
            }

            id = R.id.iv_weather;
            AppCompatImageView ivWeather = rootView.findViewById(id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.ll_refresh;
            LinearLayout llRefresh = rootView.findViewById(id);
            if (llRefresh == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }

            // SmartRefreshLayout is checked like any built-in widget, so a different class under
            // R.id.refreshLayout fails at this assignment.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The RecyclerView is only located here. Its adapter and layout manager are not set by
            // this class.
            id = R.id.rl_message;
            RecyclerView rlMessage = rootView.findViewById(id);
            if (rlMessage == null) {
                break missingId;
            }

            // This is the first of the value and title pairs. Each pair takes two separate
            // lookups, so a layout that keeps only the title still fails at the value lookup.
            id = R.id.tv_address;
            AppCompatTextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressTitle;
            AppCompatTextView tvAddressTitle = rootView.findViewById(id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_breadth;
            AppCompatTextView tvBreadth = rootView.findViewById(id);
            if (tvBreadth == null) {
                break missingId;
            }

            id = R.id.tvBreadthTitle;
            AppCompatTextView tvBreadthTitle = rootView.findViewById(id);
            if (tvBreadthTitle == null) {
                break missingId;
            }

            id = R.id.tv_bridge_msg;
            AppCompatTextView tvBridgeMsg = rootView.findViewById(id);
            if (tvBridgeMsg == null) {
                break missingId;
            }

            id = R.id.tv_build_time;
            AppCompatTextView tvBuildTime = rootView.findViewById(id);
            if (tvBuildTime == null) {
                break missingId;
            }

            id = R.id.tvBuildTimeTitle;
            AppCompatTextView tvBuildTimeTitle = rootView.findViewById(id);
            if (tvBuildTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_dest;
            AppCompatTextView tvDest = rootView.findViewById(id);
            if (tvDest == null) {
                break missingId;
            }

            id = R.id.tvDestTitle;
            AppCompatTextView tvDestTitle = rootView.findViewById(id);
            if (tvDestTitle == null) {
                break missingId;
            }

            id = R.id.tv_draft;
            AppCompatTextView tvDraft = rootView.findViewById(id);
            if (tvDraft == null) {
                break missingId;
            }

            id = R.id.tvDraftTitle;
            AppCompatTextView tvDraftTitle = rootView.findViewById(id);
            if (tvDraftTitle == null) {
                break missingId;
            }

            id = R.id.tv_eta;
            AppCompatTextView tvEta = rootView.findViewById(id);
            if (tvEta == null) {
                break missingId;
            }

            id = R.id.tvEtaTitle;
            AppCompatTextView tvEtaTitle = rootView.findViewById(id);
            if (tvEtaTitle == null) {
                break missingId;
            }

            id = R.id.tv_hdg;
            AppCompatTextView tvHdg = rootView.findViewById(id);
            if (tvHdg == null) {
                break missingId;
            }

            id = R.id.tvHdgTitle;
            AppCompatTextView tvHdgTitle = rootView.findViewById(id);
            if (tvHdgTitle == null) {
                break missingId;
            }

            id = R.id.tv_long;
            AppCompatTextView tvLong = rootView.findViewById(id);
            if (tvLong == null) {
                break missingId;
            }

            id = R.id.tvLongTitle;
            AppCompatTextView tvLongTitle = rootView.findViewById(id);
            if (tvLongTitle == null) {
                break missingId;
            }

            id = R.id.tv_mmsi;
            AppCompatTextView tvMmsi = rootView.findViewById(id);
            if (tvMmsi == null) {
                break missingId;
            }

            id = R.id.tvMmsiTitle;
            AppCompatTextView tvMmsiTitle = rootView.findViewById(id);
            if (tvMmsiTitle == null) {
                break missingId;
            }

            // The text fields without a Title partner, starting with tv_refresh and tv_safe_msg,
            // are checked in the same order as they are declared.
            id = R.id.tv_refresh;
            AppCompatTextView tvRefresh = rootView.findViewById(id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_safe_msg;
            AppCompatTextView tvSafeMsg = rootView.findViewById(id);
            if (tvSafeMsg == null) {
                break missingId;
            }

            id = R.id.tv_sail_status;
            AppCompatTextView tvSailStatus = rootView.findViewById(id);
            if (tvSailStatus == null) {
                break missingId;
            }

            id = R.id.tvSailStatusTitle;
            AppCompatTextView tvSailStatusTitle = rootView.findViewById(id);
            if (tvSailStatusTitle == null) {
                break missingId;
            }

            id = R.id.tv_ship_name;
            AppCompatTextView tvShipName = rootView.findViewById(id);
            if (tvShipName == null) {
                break missingId;
            }

            id = R.id.tv_ship_type;
            AppCompatTextView tvShipType = rootView.findViewById(id);
            if (tvShipType == null) {
                break missingId;
            }

            id = R.id.tvShipTypeTitle;
            AppCompatTextView tvShipTypeTitle = rootView.findViewById(id);
            if (tvShipTypeTitle == null) {
                break missingId;
            }

            // The lookup order follows field declaration order, not layout order. When two ids are
            // absent, only the earlier one in this sequence is reported.
            id = R.id.tv_shuiwei;
            AppCompatTextView tvShuiwei = rootView.findViewById(id);
            if (tvShuiwei == null) {
                break missingId;
            }

            id = R.id.tvShuiweiTitle;
            AppCompatTextView tvShuiweiTitle = rootView.findViewById(id);
            if (tvShuiweiTitle == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            AppCompatTextView tvSpeed = rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tvSpeedTitle;
            AppCompatTextView tvSpeedTitle = rootView.findViewById(id);
            if (tvSpeedTitle == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_track;
            AppCompatTextView tvTrack = rootView.findViewById(id);
            if (tvTrack == null) {
                break missingId;
            }

            id = R.id.tvTrackTitle;
            AppCompatTextView tvTrackTitle = rootView.findViewById(id);
            if (tvTrackTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Both ids of this pair are snake_case, unlike the camelCase Title ids above it.
            id = R.id.tv_update_time;
            AppCompatTextView tvUpdateTime = rootView.findViewById(id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.tv_update_time_title;
            AppCompatTextView tvUpdateTimeTitle = rootView.findViewById(id);
            if (tvUpdateTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            AppCompatTextView tvWeather = rootView.findViewById(id);
            if (tvWeather == null) {
                break missingId;
            }

            // This is the last required lookup. Passing it means all 63 views were found, so the
            // return below runs and the code after the block never does.
            id = R.id.tv_weather_title;
            AppCompatTextView tvWeatherTitle = rootView.findViewById(id);
            if (tvWeatherTitle == null) {
                break missingId;
            }

            // This cast is the one check on the root itself. A root that is not a LinearLayout
            // throws ClassCastException here, after every child lookup has already succeeded. The
            // argument order must match the constructor's parameter list.
            return new FragmentDeckLogBinding((LinearLayout) rootView, appCompatImageView, clMessageRemind,
                    ivAddress, ivBreadth, ivBuildTime, ivDest, ivDraft, ivEta, ivHdg, ivLong, ivMmsi,
                    ivRefresh, ivSailStatus, ivShipPic, ivShipType, ivShuiwei, ivSpeed, ivStatus,
                    ivTrack, ivWeather, llRefresh, llStatus, refreshLayout, rlMessage, tvAddress,
                    tvAddressTitle, tvBreadth, tvBreadthTitle, tvBridgeMsg, tvBuildTime, tvBuildTimeTitle,
                    tvDest, tvDestTitle, tvDraft, tvDraftTitle, tvEta, tvEtaTitle, tvHdg, tvHdgTitle,
                    tvLong, tvLongTitle, tvMmsi, tvMmsiTitle, tvRefresh, tvSafeMsg, tvSailStatus,
                    tvSailStatusTitle, tvShipName, tvShipType, tvShipTypeTitle, tvShuiwei, tvShuiweiTitle,
                    tvSpeed, tvSpeedTitle, tvStatus, tvTrack, tvTrackTitle, tvType, tvUpdateTime,
                    tvUpdateTimeTitle, tvWeather, tvWeatherTitle);
        }
        // This runs only after a break, with id holding the failed lookup. getResourceName turns
        // the number into its package:type/entry name for the message, and it throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatch between the layout and this class therefore fails at bind time with the
        // readable id name. It does not fail later as a null field, since no instance is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
