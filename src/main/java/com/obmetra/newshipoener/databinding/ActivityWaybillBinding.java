/*
 * Binds the views of the activity_waybill layout to typed, final fields, so callers reach each
 * view through one object instead of their own lookups. Control enters through either inflate
 * overload, which inflates the layout and passes its root to bind, or through bind directly for a
 * tree that already exists. bind looks up every id in a fixed order and stops at the first one
 * that finds nothing, throwing a NullPointerException that names that id. Only when every lookup
 * succeeds does it call the private constructor, so each instance holds a non-null reference in
 * every field, and getRoot returns the root that was searched.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

/**
 * Implements ViewBinding, whose only contract method is getRoot. Code that knows this binding only
 * through the interface can reach the root and nothing else; every other view is read from the
 * public fields of this concrete type.
 */
public final class ActivityWaybillBinding implements ViewBinding {
    /**
     * Private, unlike the view fields, and exposed only through getRoot. It is the same View that
     * was passed to bind, cast to ConstraintLayout, so the top element of the layout must be a
     * ConstraintLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.checkAggrement and typed as AppCompatImageView. It is the first id bind
     * checks, so a layout that lacks it fails before any other lookup runs, and the exception
     * names this id.
     */
    @NonNull
    public final AppCompatImageView checkAggrement;

    /**
     * This field and the other cl-prefixed fields through clWayBillMessage are ConstraintLayout
     * containers in the same tree. Holding a container lets a caller act on a whole group of child
     * views, for instance by hiding it, through one reference.
     */
    @NonNull
    public final ConstraintLayout clDealMessage;

    /**
     * If a layout had checkAggrement and clDealMessage but no clHead, bind would set id to
     * R.id.clHead, leave the block at this third check, and report clHead. No later id would be
     * tried, so a second missing view stays unreported until this one exists.
     */
    @NonNull
    public final ConstraintLayout clHead;

    /**
     * The field name matches its id R.id.clKaipiao exactly. Like every view field here it is
     * public and final, so callers may read it at any time but cannot replace it with another
     * view.
     */
    @NonNull
    public final ConstraintLayout clKaipiao;

    @NonNull
    public final ConstraintLayout clLoad;

    /**
     * Numbered siblings such as clLoad and clLoad2 are separate ids, each looked up and
     * null-checked on its own. In this code the number only tells the ids apart, and both views
     * must be present.
     */
    @NonNull
    public final ConstraintLayout clLoad2;

    @NonNull
    public final ConstraintLayout clLoadMessage;

    @NonNull
    public final ConstraintLayout clLoadMessage2;

    @NonNull
    public final ConstraintLayout clLoadMessage3;

    /**
     * The clLoadMessage fields run 1 (unnumbered), 2, 3, 7 and 8. bind asks only for these ids, so
     * any other numbered id the layout may hold is not bound and has no field.
     */
    @NonNull
    public final ConstraintLayout clLoadMessage7;

    @NonNull
    public final ConstraintLayout clLoadMessage8;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final ConstraintLayout clMoneyMessage;

    /**
     * The spelling follows the id R.id.clOrdedrReceiving literally. The field name and the id must
     * stay in step with the layout, because bind looks the id up by its exact name and fails if
     * the layout spells it differently.
     */
    @NonNull
    public final ConstraintLayout clOrdedrReceiving;

    /**
     * Spelled as in its id R.id.clPlletMessage. It is checked in the same order as its position
     * here, so a layout missing it reports this id before any of the text views.
     */
    @NonNull
    public final ConstraintLayout clPlletMessage;

    @NonNull
    public final ConstraintLayout clStartAndEnd;

    @NonNull
    public final ConstraintLayout clTonnage;

    @NonNull
    public final ConstraintLayout clUser;

    @NonNull
    public final ConstraintLayout clWayBillMessage;

    /**
     * One of exactly two AppCompatEditText fields, the other being edDunnge2. These are the only
     * views here typed for text entry; the text a user types is read through this reference from
     * the live view in the inflated tree.
     */
    @NonNull
    public final AppCompatEditText edDunnge;

    @NonNull
    public final AppCompatEditText edDunnge2;

    /**
     * The iv-prefixed fields from here through ivUploadTwo are AppCompatImageView. bind assigns
     * the findViewById result to that type, so a view of an unrelated class under the same id
     * makes bind throw ClassCastException instead of returning.
     */
    @NonNull
    public final AppCompatImageView ivCancle;

    /**
     * ivCancle, ivCancleWayBill and ivCancleWayBill2 are three distinct ids, none an alias of
     * another. Each one must exist in the layout for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView ivCancleWayBill;

    @NonNull
    public final AppCompatImageView ivCancleWayBill2;

    @NonNull
    public final AppCompatImageView ivFinish;

    /**
     * ivOkLoad and ivOkLoad2 are separate views with separate ids. A listener set on one has no
     * effect on the other.
     */
    @NonNull
    public final AppCompatImageView ivOkLoad;

    @NonNull
    public final AppCompatImageView ivOkLoad2;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final AppCompatImageView ivSign;

    @NonNull
    public final AppCompatImageView ivUpload;

    /**
     * ivUpload, ivUpload1 and ivUploadTwo are separate ids with mixed numbering styles. Each field
     * uses the id spelled exactly as its own name.
     */
    @NonNull
    public final AppCompatImageView ivUpload1;

    @NonNull
    public final AppCompatImageView ivUploadTwo;

    /**
     * Typed as AppCompatTextView although its name gives no tv prefix. The view the layout
     * declares under R.id.line3 must be that class or a subclass for the assignment in bind to
     * pass.
     */
    @NonNull
    public final AppCompatTextView line3;

    /**
     * tv1, tv2 and tv3, with tv7 to tv10, take their ids unchanged. Only tv1111 and tv99 among the
     * short tv fields map to ids written with an underscore.
     */
    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv10;

    /**
     * The field name drops the underscore of its id. bind looks it up as R.id.tv_1111, so
     * searching the layout for the field name will not find the element.
     */
    @NonNull
    public final AppCompatTextView tv1111;

    @NonNull
    public final AppCompatTextView tv2;

    /**
     * tv2 and tv222 are distinct ids that share a prefix. Each is bound and checked on its own.
     */
    @NonNull
    public final AppCompatTextView tv222;

    @NonNull
    public final AppCompatTextView tv3;

    @NonNull
    public final AppCompatTextView tv7;

    @NonNull
    public final AppCompatTextView tv8;

    @NonNull
    public final AppCompatTextView tv9;

    /**
     * Bound from R.id.tv_99, by the same underscore-dropping mapping as tv1111. The layout id
     * keeps the underscore and the Java field does not.
     */
    @NonNull
    public final AppCompatTextView tv99;

    @NonNull
    public final AppCompatTextView tvDays;

    /**
     * Pairs such as tvDemurrageDays and tvDemurrageDaysTitle are two separate views. Setting text
     * on one never changes the other.
     */
    @NonNull
    public final AppCompatTextView tvDemurrageDays;

    @NonNull
    public final AppCompatTextView tvDemurrageDaysTitle;

    @NonNull
    public final AppCompatTextView tvDepartureRecordForm;

    @NonNull
    public final AppCompatTextView tvDonnage;

    /**
     * tvDunnge is an AppCompatTextView while edDunnge is an AppCompatEditText with a similar name.
     * They are different ids and types, so one cannot stand in for the other without a cast.
     */
    @NonNull
    public final AppCompatTextView tvDunnge;

    @NonNull
    public final AppCompatTextView tvDunnge1;

    @NonNull
    public final AppCompatTextView tvDunngeLoad;

    /**
     * tvDunngeMoney and its numbered forms 1 to 3 are four separate ids. bind checks them in
     * numeric order right after tvDunngeLoad.
     */
    @NonNull
    public final AppCompatTextView tvDunngeMoney;

    @NonNull
    public final AppCompatTextView tvDunngeMoney1;

    @NonNull
    public final AppCompatTextView tvDunngeMoney2;

    @NonNull
    public final AppCompatTextView tvDunngeMoney3;

    @NonNull
    public final AppCompatTextView tvDunngeTitle;

    @NonNull
    public final AppCompatTextView tvDunngeTitle1;

    @NonNull
    public final AppCompatTextView tvDunngeTitle2;

    @NonNull
    public final AppCompatTextView tvDunngeUnload;

    @NonNull
    public final AppCompatTextView tvEarnestTitle;

    @NonNull
    public final AppCompatTextView tvEnd;

    /**
     * tvGoodsDate, tvGoodsDateDays, tvGoodsDateTime and tvGoodsDateTitle share a prefix but are
     * four distinct views. Each must be present in the layout.
     */
    @NonNull
    public final AppCompatTextView tvGoodsDate;

    @NonNull
    public final AppCompatTextView tvGoodsDateDays;

    @NonNull
    public final AppCompatTextView tvGoodsDateTime;

    @NonNull
    public final AppCompatTextView tvGoodsDateTitle;

    @NonNull
    public final AppCompatTextView tvGoodsType;

    @NonNull
    public final AppCompatTextView tvHeadTitle;

    /**
     * The tvLineNine series has an unnumbered first member followed by 2, 3, 4, 5, 7, 8 and 9,
     * with no 6. Only these ids are looked up.
     */
    @NonNull
    public final AppCompatTextView tvLineNine;

    @NonNull
    public final AppCompatTextView tvLineNine2;

    @NonNull
    public final AppCompatTextView tvLineNine3;

    @NonNull
    public final AppCompatTextView tvLineNine4;

    @NonNull
    public final AppCompatTextView tvLineNine5;

    @NonNull
    public final AppCompatTextView tvLineNine7;

    @NonNull
    public final AppCompatTextView tvLineNine8;

    @NonNull
    public final AppCompatTextView tvLineNine9;

    @NonNull
    public final AppCompatTextView tvLineTwo;

    /**
     * The lowercase f matches R.id.tvLinefour exactly. Resource names are case-sensitive, so an id
     * spelled tvLineFour in the layout would not be found, and bind would throw at this check.
     */
    @NonNull
    public final AppCompatTextView tvLinefour;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvMoneyTitle;

    @NonNull
    public final AppCompatTextView tvMoneyTitle1;

    @NonNull
    public final AppCompatTextView tvPalletName;

    @NonNull
    public final AppCompatTextView tvPalletTitle;

    /**
     * tvPracticalMoney and tvPracticalMoney1 each have a matching Title field. All four are
     * separate ids checked one after another.
     */
    @NonNull
    public final AppCompatTextView tvPracticalMoney;

    @NonNull
    public final AppCompatTextView tvPracticalMoney1;

    @NonNull
    public final AppCompatTextView tvPracticalMoneyTitle;

    @NonNull
    public final AppCompatTextView tvPracticalMoneyTitle1;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPriceTitle;

    @NonNull
    public final AppCompatTextView tvRemark;

    @NonNull
    public final AppCompatTextView tvRemarkTitle;

    @NonNull
    public final AppCompatTextView tvShedFrame;

    @NonNull
    public final AppCompatTextView tvShipName;

    /**
     * tvShipName and tvShipNameReal are separate ids. Both must exist, and neither lookup falls
     * back to the other.
     */
    @NonNull
    public final AppCompatTextView tvShipNameReal;

    @NonNull
    public final AppCompatTextView tvStar;

    /**
     * tvTitle comes from R.id.tvTitle and tvTitle5 from R.id.tvTitle5. Only tvTitle2 between them
     * is bound from an underscored id.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Bound from R.id.tv_title2. The underscore is dropped and the next letter is capitalised to
     * form the field name.
     */
    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvTitle5;

    /**
     * Bound from R.id.tv_titleDeal by the same rule, which drops the underscore and capitalises
     * the following letter.
     */
    @NonNull
    public final AppCompatTextView tvTitleDeal;

    @NonNull
    public final AppCompatTextView tvTitleLoadMessage;

    /**
     * Bound from R.id.tv_title_message. Both underscores are dropped and each following letter is
     * capitalised, which gives tvTitleMessage.
     */
    @NonNull
    public final AppCompatTextView tvTitleMessage;

    @NonNull
    public final AppCompatTextView tvTitleMoneyMessage;

    @NonNull
    public final AppCompatTextView tvTitleMoneyMessage1;

    @NonNull
    public final AppCompatTextView tvTitleWayBill;

    @NonNull
    public final AppCompatTextView tvTonnageTitle;

    @NonNull
    public final AppCompatTextView tvUnLoadTitle;

    @NonNull
    public final AppCompatTextView tvWayBill;

    @NonNull
    public final AppCompatTextView tvWayBillTime;

    @NonNull
    public final AppCompatTextView tvWayBillTitle;

    @NonNull
    public final AppCompatTextView tvWayBillTitleTime;

    /**
     * The lowercase l after tv is kept exactly as in R.id.tvloadAndUn. The same holds for its
     * numbered forms 2 and 3.
     */
    @NonNull
    public final AppCompatTextView tvloadAndUn;

    @NonNull
    public final AppCompatTextView tvloadAndUn2;

    @NonNull
    public final AppCompatTextView tvloadAndUn3;

    /**
     * The last field, matching R.id.tvtvEarnest with its doubled prefix. It is also the last id
     * bind checks before building the instance.
     */
    @NonNull
    public final AppCompatTextView tvtvEarnest;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup has returned non-null. The argument list in bind must follow this parameter order
     * exactly: many parameters share a type, so a swap would still compile but would attach the
     * wrong view to a field.
     */
    private ActivityWaybillBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView checkAggrement, @NonNull ConstraintLayout clDealMessage,
            @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clKaipiao,
            @NonNull ConstraintLayout clLoad, @NonNull ConstraintLayout clLoad2,
            @NonNull ConstraintLayout clLoadMessage, @NonNull ConstraintLayout clLoadMessage2,
            @NonNull ConstraintLayout clLoadMessage3, @NonNull ConstraintLayout clLoadMessage7,
            @NonNull ConstraintLayout clLoadMessage8, @NonNull ConstraintLayout clMessage,
            @NonNull ConstraintLayout clMoneyMessage, @NonNull ConstraintLayout clOrdedrReceiving,
            @NonNull ConstraintLayout clPlletMessage, @NonNull ConstraintLayout clStartAndEnd,
            @NonNull ConstraintLayout clTonnage, @NonNull ConstraintLayout clUser,
            @NonNull ConstraintLayout clWayBillMessage, @NonNull AppCompatEditText edDunnge,
            @NonNull AppCompatEditText edDunnge2, @NonNull AppCompatImageView ivCancle,
            @NonNull AppCompatImageView ivCancleWayBill,
            @NonNull AppCompatImageView ivCancleWayBill2, @NonNull AppCompatImageView ivFinish,
            @NonNull AppCompatImageView ivOkLoad, @NonNull AppCompatImageView ivOkLoad2,
            @NonNull AppCompatImageView ivRight, @NonNull AppCompatImageView ivSign,
            @NonNull AppCompatImageView ivUpload, @NonNull AppCompatImageView ivUpload1,
            @NonNull AppCompatImageView ivUploadTwo, @NonNull AppCompatTextView line3,
            @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv10,
            @NonNull AppCompatTextView tv1111, @NonNull AppCompatTextView tv2,
            @NonNull AppCompatTextView tv222, @NonNull AppCompatTextView tv3,
            @NonNull AppCompatTextView tv7, @NonNull AppCompatTextView tv8,
            @NonNull AppCompatTextView tv9, @NonNull AppCompatTextView tv99,
            @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvDemurrageDays,
            @NonNull AppCompatTextView tvDemurrageDaysTitle,
            @NonNull AppCompatTextView tvDepartureRecordForm,
            @NonNull AppCompatTextView tvDonnage, @NonNull AppCompatTextView tvDunnge,
            @NonNull AppCompatTextView tvDunnge1, @NonNull AppCompatTextView tvDunngeLoad,
            @NonNull AppCompatTextView tvDunngeMoney, @NonNull AppCompatTextView tvDunngeMoney1,
            @NonNull AppCompatTextView tvDunngeMoney2, @NonNull AppCompatTextView tvDunngeMoney3,
            @NonNull AppCompatTextView tvDunngeTitle, @NonNull AppCompatTextView tvDunngeTitle1,
            @NonNull AppCompatTextView tvDunngeTitle2, @NonNull AppCompatTextView tvDunngeUnload,
            @NonNull AppCompatTextView tvEarnestTitle, @NonNull AppCompatTextView tvEnd,
            @NonNull AppCompatTextView tvGoodsDate, @NonNull AppCompatTextView tvGoodsDateDays,
            @NonNull AppCompatTextView tvGoodsDateTime,
            @NonNull AppCompatTextView tvGoodsDateTitle, @NonNull AppCompatTextView tvGoodsType,
            @NonNull AppCompatTextView tvHeadTitle, @NonNull AppCompatTextView tvLineNine,
            @NonNull AppCompatTextView tvLineNine2, @NonNull AppCompatTextView tvLineNine3,
            @NonNull AppCompatTextView tvLineNine4, @NonNull AppCompatTextView tvLineNine5,
            @NonNull AppCompatTextView tvLineNine7, @NonNull AppCompatTextView tvLineNine8,
            @NonNull AppCompatTextView tvLineNine9, @NonNull AppCompatTextView tvLineTwo,
            @NonNull AppCompatTextView tvLinefour, @NonNull AppCompatTextView tvMessage,
            @NonNull AppCompatTextView tvMoneyTitle, @NonNull AppCompatTextView tvMoneyTitle1,
            @NonNull AppCompatTextView tvPalletName, @NonNull AppCompatTextView tvPalletTitle,
            @NonNull AppCompatTextView tvPracticalMoney,
            @NonNull AppCompatTextView tvPracticalMoney1,
            @NonNull AppCompatTextView tvPracticalMoneyTitle,
            @NonNull AppCompatTextView tvPracticalMoneyTitle1,
            @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceTitle,
            @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRemarkTitle,
            @NonNull AppCompatTextView tvShedFrame, @NonNull AppCompatTextView tvShipName,
            @NonNull AppCompatTextView tvShipNameReal, @NonNull AppCompatTextView tvStar,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle2,
            @NonNull AppCompatTextView tvTitle5, @NonNull AppCompatTextView tvTitleDeal,
            @NonNull AppCompatTextView tvTitleLoadMessage,
            @NonNull AppCompatTextView tvTitleMessage,
            @NonNull AppCompatTextView tvTitleMoneyMessage,
            @NonNull AppCompatTextView tvTitleMoneyMessage1,
            @NonNull AppCompatTextView tvTitleWayBill, @NonNull AppCompatTextView tvTonnageTitle,
            @NonNull AppCompatTextView tvUnLoadTitle, @NonNull AppCompatTextView tvWayBill,
            @NonNull AppCompatTextView tvWayBillTime, @NonNull AppCompatTextView tvWayBillTitle,
            @NonNull AppCompatTextView tvWayBillTitleTime,
            @NonNull AppCompatTextView tvloadAndUn, @NonNull AppCompatTextView tvloadAndUn2,
            @NonNull AppCompatTextView tvloadAndUn3, @NonNull AppCompatTextView tvtvEarnest) {
        // Stores references, not copies. A change made through any field, such as new text,
        // appears in the same inflated tree that getRoot returns.
        this.rootView = rootView;
        // Each assignment takes the parameter of the same name, one for one. Because every field
        // is final, each is written exactly once, here, and never again.
        this.checkAggrement = checkAggrement;
        this.clDealMessage = clDealMessage;
        this.clHead = clHead;
        this.clKaipiao = clKaipiao;
        this.clLoad = clLoad;
        this.clLoad2 = clLoad2;
        this.clLoadMessage = clLoadMessage;
        this.clLoadMessage2 = clLoadMessage2;
        this.clLoadMessage3 = clLoadMessage3;
        this.clLoadMessage7 = clLoadMessage7;
        this.clLoadMessage8 = clLoadMessage8;
        this.clMessage = clMessage;
        this.clMoneyMessage = clMoneyMessage;
        this.clOrdedrReceiving = clOrdedrReceiving;
        this.clPlletMessage = clPlletMessage;
        this.clStartAndEnd = clStartAndEnd;
        this.clTonnage = clTonnage;
        this.clUser = clUser;
        this.clWayBillMessage = clWayBillMessage;
        // The two AppCompatEditText references are stored here. They are the only fields whose
        // views the user can type into.
        this.edDunnge = edDunnge;
        this.edDunnge2 = edDunnge2;
        this.ivCancle = ivCancle;
        this.ivCancleWayBill = ivCancleWayBill;
        this.ivCancleWayBill2 = ivCancleWayBill2;
        this.ivFinish = ivFinish;
        this.ivOkLoad = ivOkLoad;
        this.ivOkLoad2 = ivOkLoad2;
        this.ivRight = ivRight;
        this.ivSign = ivSign;
        this.ivUpload = ivUpload;
        this.ivUpload1 = ivUpload1;
        this.ivUploadTwo = ivUploadTwo;
        this.line3 = line3;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv1111 = tv1111;
        this.tv2 = tv2;
        this.tv222 = tv222;
        this.tv3 = tv3;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tv99 = tv99;
        this.tvDays = tvDays;
        this.tvDemurrageDays = tvDemurrageDays;
        this.tvDemurrageDaysTitle = tvDemurrageDaysTitle;
        this.tvDepartureRecordForm = tvDepartureRecordForm;
        this.tvDonnage = tvDonnage;
        this.tvDunnge = tvDunnge;
        this.tvDunnge1 = tvDunnge1;
        this.tvDunngeLoad = tvDunngeLoad;
        this.tvDunngeMoney = tvDunngeMoney;
        this.tvDunngeMoney1 = tvDunngeMoney1;
        this.tvDunngeMoney2 = tvDunngeMoney2;
        this.tvDunngeMoney3 = tvDunngeMoney3;
        this.tvDunngeTitle = tvDunngeTitle;
        this.tvDunngeTitle1 = tvDunngeTitle1;
        this.tvDunngeTitle2 = tvDunngeTitle2;
        this.tvDunngeUnload = tvDunngeUnload;
        this.tvEarnestTitle = tvEarnestTitle;
        this.tvEnd = tvEnd;
        this.tvGoodsDate = tvGoodsDate;
        this.tvGoodsDateDays = tvGoodsDateDays;
        this.tvGoodsDateTime = tvGoodsDateTime;
        this.tvGoodsDateTitle = tvGoodsDateTitle;
        this.tvGoodsType = tvGoodsType;
        this.tvHeadTitle = tvHeadTitle;
        // The tvLineNine assignments follow the same numbering as the fields, with no 6.
        this.tvLineNine = tvLineNine;
        this.tvLineNine2 = tvLineNine2;
        this.tvLineNine3 = tvLineNine3;
        this.tvLineNine4 = tvLineNine4;
        this.tvLineNine5 = tvLineNine5;
        this.tvLineNine7 = tvLineNine7;
        this.tvLineNine8 = tvLineNine8;
        this.tvLineNine9 = tvLineNine9;
        this.tvLineTwo = tvLineTwo;
        this.tvLinefour = tvLinefour;
        this.tvMessage = tvMessage;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvMoneyTitle1 = tvMoneyTitle1;
        this.tvPalletName = tvPalletName;
        this.tvPalletTitle = tvPalletTitle;
        this.tvPracticalMoney = tvPracticalMoney;
        this.tvPracticalMoney1 = tvPracticalMoney1;
        this.tvPracticalMoneyTitle = tvPracticalMoneyTitle;
        this.tvPracticalMoneyTitle1 = tvPracticalMoneyTitle1;
        this.tvPrice = tvPrice;
        this.tvPriceTitle = tvPriceTitle;
        this.tvRemark = tvRemark;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvShedFrame = tvShedFrame;
        this.tvShipName = tvShipName;
        this.tvShipNameReal = tvShipNameReal;
        this.tvStar = tvStar;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle5 = tvTitle5;
        this.tvTitleDeal = tvTitleDeal;
        this.tvTitleLoadMessage = tvTitleLoadMessage;
        this.tvTitleMessage = tvTitleMessage;
        this.tvTitleMoneyMessage = tvTitleMoneyMessage;
        this.tvTitleMoneyMessage1 = tvTitleMoneyMessage1;
        this.tvTitleWayBill = tvTitleWayBill;
        this.tvTonnageTitle = tvTonnageTitle;
        this.tvUnLoadTitle = tvUnLoadTitle;
        this.tvWayBill = tvWayBill;
        this.tvWayBillTime = tvWayBillTime;
        this.tvWayBillTitle = tvWayBillTitle;
        this.tvWayBillTitleTime = tvWayBillTitleTime;
        this.tvloadAndUn = tvloadAndUn;
        this.tvloadAndUn2 = tvloadAndUn2;
        this.tvloadAndUn3 = tvloadAndUn3;
        // The last assignment. After it the object is fully built, and no method changes it, so
        // passing the binding around shares the same views rather than copying them.
        this.tvtvEarnest = tvtvEarnest;
    }

    /**
     * Returns the same ConstraintLayout that bind searched. For an instance made by inflate, this
     * is the newly inflated layout root, which is not attached anywhere unless attachToParent was
     * true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with no parent and no attachment. The inflater then has no
     * container from which to build the root's layout parameters, and the caller decides where the
     * root goes.
     */
    @NonNull
    public static ActivityWaybillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because addView is called on
     * parent directly. With false, parent may be null and is passed only to the inflater.
     */
    @NonNull
    public static ActivityWaybillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachment is wanted. With true,
        // LayoutInflater would return the parent instead of the new root, while bind must search
        // from, and cast, the layout's own root.
        View root = inflater.inflate(R.layout.activity_waybill, parent, false);
        // Attachment is done by hand after inflation, so the inflated root is both the view added
        // to parent and the view returned. When parent was given, the root carries layout
        // parameters built from it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before binding, so an exception from bind leaves root already added
        // to parent.
        return bind(root);
    }

    /**
     * Works on any tree that holds these ids, not only one created by inflate. rootView itself
     * must be a ConstraintLayout, and findViewById searches it and all of its descendants.
     */
    @NonNull
    public static ActivityWaybillBinding bind(@NonNull View rootView) {
        // Tracks the view id being looked up, so a missing view can be reported by name.
        int id;
        // The labeled block lets each failed check jump straight to the throw below with break,
        // skipping the constructor call. Reaching the return statement means every check has
        // passed.
        missingId: {
            // id is set before each lookup, never after. When a break happens, it still holds the
            // id that failed; moving the assignment below the check would report the previous id
            // instead.
            id = R.id.checkAggrement;
            // findViewById is generic, so assigning its result to AppCompatImageView casts it. A
            // null result stays null and is caught by the check that follows.
            AppCompatImageView checkAggrement = rootView.findViewById(R.id.checkAggrement);
            // Only null is tested. A view that exists but is hidden or gone still counts as found.
            if (checkAggrement == null) {
                break missingId;
            }
            id = R.id.clDealMessage;
            ConstraintLayout clDealMessage = rootView.findViewById(R.id.clDealMessage);
            if (clDealMessage == null) {
                break missingId;
            }
            id = R.id.clHead;
            ConstraintLayout clHead = rootView.findViewById(R.id.clHead);
            if (clHead == null) {
                break missingId;
            }
            id = R.id.clKaipiao;
            ConstraintLayout clKaipiao = rootView.findViewById(R.id.clKaipiao);
            if (clKaipiao == null) {
                break missingId;
            }
            id = R.id.clLoad;
            ConstraintLayout clLoad = rootView.findViewById(R.id.clLoad);
            if (clLoad == null) {
                break missingId;
            }
            id = R.id.clLoad2;
            ConstraintLayout clLoad2 = rootView.findViewById(R.id.clLoad2);
            if (clLoad2 == null) {
                break missingId;
            }
            id = R.id.clLoadMessage;
            ConstraintLayout clLoadMessage = rootView.findViewById(R.id.clLoadMessage);
            if (clLoadMessage == null) {
                break missingId;
            }
            id = R.id.clLoadMessage2;
            ConstraintLayout clLoadMessage2 = rootView.findViewById(R.id.clLoadMessage2);
            if (clLoadMessage2 == null) {
                break missingId;
            }
            id = R.id.clLoadMessage3;
            ConstraintLayout clLoadMessage3 = rootView.findViewById(R.id.clLoadMessage3);
            if (clLoadMessage3 == null) {
                break missingId;
            }
            id = R.id.clLoadMessage7;
            ConstraintLayout clLoadMessage7 = rootView.findViewById(R.id.clLoadMessage7);
            if (clLoadMessage7 == null) {
                break missingId;
            }
            id = R.id.clLoadMessage8;
            ConstraintLayout clLoadMessage8 = rootView.findViewById(R.id.clLoadMessage8);
            if (clLoadMessage8 == null) {
                break missingId;
            }
            // Each lookup walks the tree from rootView again, so the cost of bind grows with both
            // view count and id count. Calling it once per tree and keeping the instance avoids
            // repeating that walk.
            id = R.id.clMessage;
            ConstraintLayout clMessage = rootView.findViewById(R.id.clMessage);
            if (clMessage == null) {
                break missingId;
            }
            id = R.id.clMoneyMessage;
            ConstraintLayout clMoneyMessage = rootView.findViewById(R.id.clMoneyMessage);
            if (clMoneyMessage == null) {
                break missingId;
            }
            id = R.id.clOrdedrReceiving;
            ConstraintLayout clOrdedrReceiving = rootView.findViewById(R.id.clOrdedrReceiving);
            if (clOrdedrReceiving == null) {
                break missingId;
            }
            id = R.id.clPlletMessage;
            ConstraintLayout clPlletMessage = rootView.findViewById(R.id.clPlletMessage);
            if (clPlletMessage == null) {
                break missingId;
            }
            id = R.id.clStartAndEnd;
            ConstraintLayout clStartAndEnd = rootView.findViewById(R.id.clStartAndEnd);
            if (clStartAndEnd == null) {
                break missingId;
            }
            id = R.id.clTonnage;
            ConstraintLayout clTonnage = rootView.findViewById(R.id.clTonnage);
            if (clTonnage == null) {
                break missingId;
            }
            id = R.id.clUser;
            ConstraintLayout clUser = rootView.findViewById(R.id.clUser);
            if (clUser == null) {
                break missingId;
            }
            id = R.id.clWayBillMessage;
            ConstraintLayout clWayBillMessage = rootView.findViewById(R.id.clWayBillMessage);
            if (clWayBillMessage == null) {
                break missingId;
            }
            // The edit text lookups follow the same pattern. A plain TextView under this id would
            // fail the cast, because it is not an AppCompatEditText.
            id = R.id.edDunnge;
            AppCompatEditText edDunnge = rootView.findViewById(R.id.edDunnge);
            if (edDunnge == null) {
                break missingId;
            }
            id = R.id.edDunnge2;
            AppCompatEditText edDunnge2 = rootView.findViewById(R.id.edDunnge2);
            if (edDunnge2 == null) {
                break missingId;
            }
            id = R.id.ivCancle;
            AppCompatImageView ivCancle = rootView.findViewById(R.id.ivCancle);
            if (ivCancle == null) {
                break missingId;
            }
            id = R.id.ivCancleWayBill;
            AppCompatImageView ivCancleWayBill = rootView.findViewById(R.id.ivCancleWayBill);
            if (ivCancleWayBill == null) {
                break missingId;
            }
            id = R.id.ivCancleWayBill2;
            AppCompatImageView ivCancleWayBill2 = rootView.findViewById(R.id.ivCancleWayBill2);
            if (ivCancleWayBill2 == null) {
                break missingId;
            }
            id = R.id.ivFinish;
            AppCompatImageView ivFinish = rootView.findViewById(R.id.ivFinish);
            if (ivFinish == null) {
                break missingId;
            }
            id = R.id.ivOkLoad;
            AppCompatImageView ivOkLoad = rootView.findViewById(R.id.ivOkLoad);
            if (ivOkLoad == null) {
                break missingId;
            }
            id = R.id.ivOkLoad2;
            AppCompatImageView ivOkLoad2 = rootView.findViewById(R.id.ivOkLoad2);
            if (ivOkLoad2 == null) {
                break missingId;
            }
            id = R.id.ivRight;
            AppCompatImageView ivRight = rootView.findViewById(R.id.ivRight);
            if (ivRight == null) {
                break missingId;
            }
            id = R.id.ivSign;
            AppCompatImageView ivSign = rootView.findViewById(R.id.ivSign);
            if (ivSign == null) {
                break missingId;
            }
            id = R.id.ivUpload;
            AppCompatImageView ivUpload = rootView.findViewById(R.id.ivUpload);
            if (ivUpload == null) {
                break missingId;
            }
            id = R.id.ivUpload1;
            AppCompatImageView ivUpload1 = rootView.findViewById(R.id.ivUpload1);
            if (ivUpload1 == null) {
                break missingId;
            }
            id = R.id.ivUploadTwo;
            AppCompatImageView ivUploadTwo = rootView.findViewById(R.id.ivUploadTwo);
            if (ivUploadTwo == null) {
                break missingId;
            }
            // Fetched as AppCompatTextView to match its field, whatever its name suggests.
            id = R.id.line3;
            AppCompatTextView line3 = rootView.findViewById(R.id.line3);
            if (line3 == null) {
                break missingId;
            }
            id = R.id.tv1;
            AppCompatTextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv10;
            AppCompatTextView tv10 = rootView.findViewById(R.id.tv10);
            if (tv10 == null) {
                break missingId;
            }
            // The id R.id.tv_1111 and the local tv1111 differ. If this check fails, the exception
            // shows tv_1111, the layout's spelling, not the field name.
            id = R.id.tv_1111;
            AppCompatTextView tv1111 = rootView.findViewById(R.id.tv_1111);
            if (tv1111 == null) {
                break missingId;
            }
            id = R.id.tv2;
            AppCompatTextView tv2 = rootView.findViewById(R.id.tv2);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv222;
            AppCompatTextView tv222 = rootView.findViewById(R.id.tv222);
            if (tv222 == null) {
                break missingId;
            }
            id = R.id.tv3;
            AppCompatTextView tv3 = rootView.findViewById(R.id.tv3);
            if (tv3 == null) {
                break missingId;
            }
            id = R.id.tv7;
            AppCompatTextView tv7 = rootView.findViewById(R.id.tv7);
            if (tv7 == null) {
                break missingId;
            }
            id = R.id.tv8;
            AppCompatTextView tv8 = rootView.findViewById(R.id.tv8);
            if (tv8 == null) {
                break missingId;
            }
            id = R.id.tv9;
            AppCompatTextView tv9 = rootView.findViewById(R.id.tv9);
            if (tv9 == null) {
                break missingId;
            }
            // The same underscore mapping as tv_1111. A failure reports tv_99.
            id = R.id.tv_99;
            AppCompatTextView tv99 = rootView.findViewById(R.id.tv_99);
            if (tv99 == null) {
                break missingId;
            }
            id = R.id.tvDays;
            AppCompatTextView tvDays = rootView.findViewById(R.id.tvDays);
            if (tvDays == null) {
                break missingId;
            }
            id = R.id.tvDemurrageDays;
            AppCompatTextView tvDemurrageDays = rootView.findViewById(R.id.tvDemurrageDays);
            if (tvDemurrageDays == null) {
                break missingId;
            }
            id = R.id.tvDemurrageDaysTitle;
            AppCompatTextView tvDemurrageDaysTitle = rootView.findViewById(R.id.tvDemurrageDaysTitle);
            if (tvDemurrageDaysTitle == null) {
                break missingId;
            }
            id = R.id.tvDepartureRecordForm;
            AppCompatTextView tvDepartureRecordForm = rootView.findViewById(R.id.tvDepartureRecordForm);
            if (tvDepartureRecordForm == null) {
                break missingId;
            }
            id = R.id.tvDonnage;
            AppCompatTextView tvDonnage = rootView.findViewById(R.id.tvDonnage);
            if (tvDonnage == null) {
                break missingId;
            }
            id = R.id.tvDunnge;
            AppCompatTextView tvDunnge = rootView.findViewById(R.id.tvDunnge);
            if (tvDunnge == null) {
                break missingId;
            }
            id = R.id.tvDunnge1;
            AppCompatTextView tvDunnge1 = rootView.findViewById(R.id.tvDunnge1);
            if (tvDunnge1 == null) {
                break missingId;
            }
            id = R.id.tvDunngeLoad;
            AppCompatTextView tvDunngeLoad = rootView.findViewById(R.id.tvDunngeLoad);
            if (tvDunngeLoad == null) {
                break missingId;
            }
            id = R.id.tvDunngeMoney;
            AppCompatTextView tvDunngeMoney = rootView.findViewById(R.id.tvDunngeMoney);
            if (tvDunngeMoney == null) {
                break missingId;
            }
            id = R.id.tvDunngeMoney1;
            AppCompatTextView tvDunngeMoney1 = rootView.findViewById(R.id.tvDunngeMoney1);
            if (tvDunngeMoney1 == null) {
                break missingId;
            }
            id = R.id.tvDunngeMoney2;
            AppCompatTextView tvDunngeMoney2 = rootView.findViewById(R.id.tvDunngeMoney2);
            if (tvDunngeMoney2 == null) {
                break missingId;
            }
            id = R.id.tvDunngeMoney3;
            AppCompatTextView tvDunngeMoney3 = rootView.findViewById(R.id.tvDunngeMoney3);
            if (tvDunngeMoney3 == null) {
                break missingId;
            }
            id = R.id.tvDunngeTitle;
            AppCompatTextView tvDunngeTitle = rootView.findViewById(R.id.tvDunngeTitle);
            if (tvDunngeTitle == null) {
                break missingId;
            }
            id = R.id.tvDunngeTitle1;
            AppCompatTextView tvDunngeTitle1 = rootView.findViewById(R.id.tvDunngeTitle1);
            if (tvDunngeTitle1 == null) {
                break missingId;
            }
            id = R.id.tvDunngeTitle2;
            AppCompatTextView tvDunngeTitle2 = rootView.findViewById(R.id.tvDunngeTitle2);
            if (tvDunngeTitle2 == null) {
                break missingId;
            }
            id = R.id.tvDunngeUnload;
            AppCompatTextView tvDunngeUnload = rootView.findViewById(R.id.tvDunngeUnload);
            if (tvDunngeUnload == null) {
                break missingId;
            }
            id = R.id.tvEarnestTitle;
            AppCompatTextView tvEarnestTitle = rootView.findViewById(R.id.tvEarnestTitle);
            if (tvEarnestTitle == null) {
                break missingId;
            }
            id = R.id.tvEnd;
            AppCompatTextView tvEnd = rootView.findViewById(R.id.tvEnd);
            if (tvEnd == null) {
                break missingId;
            }
            id = R.id.tvGoodsDate;
            AppCompatTextView tvGoodsDate = rootView.findViewById(R.id.tvGoodsDate);
            if (tvGoodsDate == null) {
                break missingId;
            }
            id = R.id.tvGoodsDateDays;
            AppCompatTextView tvGoodsDateDays = rootView.findViewById(R.id.tvGoodsDateDays);
            if (tvGoodsDateDays == null) {
                break missingId;
            }
            id = R.id.tvGoodsDateTime;
            AppCompatTextView tvGoodsDateTime = rootView.findViewById(R.id.tvGoodsDateTime);
            if (tvGoodsDateTime == null) {
                break missingId;
            }
            id = R.id.tvGoodsDateTitle;
            AppCompatTextView tvGoodsDateTitle = rootView.findViewById(R.id.tvGoodsDateTitle);
            if (tvGoodsDateTitle == null) {
                break missingId;
            }
            id = R.id.tvGoodsType;
            AppCompatTextView tvGoodsType = rootView.findViewById(R.id.tvGoodsType);
            if (tvGoodsType == null) {
                break missingId;
            }
            id = R.id.tvHeadTitle;
            AppCompatTextView tvHeadTitle = rootView.findViewById(R.id.tvHeadTitle);
            if (tvHeadTitle == null) {
                break missingId;
            }
            // If the tree holds the same id more than once, findViewById returns the first match
            // it reaches, and only that view is bound.
            id = R.id.tvLineNine;
            AppCompatTextView tvLineNine = rootView.findViewById(R.id.tvLineNine);
            if (tvLineNine == null) {
                break missingId;
            }
            id = R.id.tvLineNine2;
            AppCompatTextView tvLineNine2 = rootView.findViewById(R.id.tvLineNine2);
            if (tvLineNine2 == null) {
                break missingId;
            }
            id = R.id.tvLineNine3;
            AppCompatTextView tvLineNine3 = rootView.findViewById(R.id.tvLineNine3);
            if (tvLineNine3 == null) {
                break missingId;
            }
            id = R.id.tvLineNine4;
            AppCompatTextView tvLineNine4 = rootView.findViewById(R.id.tvLineNine4);
            if (tvLineNine4 == null) {
                break missingId;
            }
            id = R.id.tvLineNine5;
            AppCompatTextView tvLineNine5 = rootView.findViewById(R.id.tvLineNine5);
            if (tvLineNine5 == null) {
                break missingId;
            }
            id = R.id.tvLineNine7;
            AppCompatTextView tvLineNine7 = rootView.findViewById(R.id.tvLineNine7);
            if (tvLineNine7 == null) {
                break missingId;
            }
            id = R.id.tvLineNine8;
            AppCompatTextView tvLineNine8 = rootView.findViewById(R.id.tvLineNine8);
            if (tvLineNine8 == null) {
                break missingId;
            }
            id = R.id.tvLineNine9;
            AppCompatTextView tvLineNine9 = rootView.findViewById(R.id.tvLineNine9);
            if (tvLineNine9 == null) {
                break missingId;
            }
            id = R.id.tvLineTwo;
            AppCompatTextView tvLineTwo = rootView.findViewById(R.id.tvLineTwo);
            if (tvLineTwo == null) {
                break missingId;
            }
            id = R.id.tvLinefour;
            AppCompatTextView tvLinefour = rootView.findViewById(R.id.tvLinefour);
            if (tvLinefour == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            AppCompatTextView tvMessage = rootView.findViewById(R.id.tvMessage);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvMoneyTitle;
            AppCompatTextView tvMoneyTitle = rootView.findViewById(R.id.tvMoneyTitle);
            if (tvMoneyTitle == null) {
                break missingId;
            }
            id = R.id.tvMoneyTitle1;
            AppCompatTextView tvMoneyTitle1 = rootView.findViewById(R.id.tvMoneyTitle1);
            if (tvMoneyTitle1 == null) {
                break missingId;
            }
            id = R.id.tvPalletName;
            AppCompatTextView tvPalletName = rootView.findViewById(R.id.tvPalletName);
            if (tvPalletName == null) {
                break missingId;
            }
            id = R.id.tvPalletTitle;
            AppCompatTextView tvPalletTitle = rootView.findViewById(R.id.tvPalletTitle);
            if (tvPalletTitle == null) {
                break missingId;
            }
            id = R.id.tvPracticalMoney;
            AppCompatTextView tvPracticalMoney = rootView.findViewById(R.id.tvPracticalMoney);
            if (tvPracticalMoney == null) {
                break missingId;
            }
            id = R.id.tvPracticalMoney1;
            AppCompatTextView tvPracticalMoney1 = rootView.findViewById(R.id.tvPracticalMoney1);
            if (tvPracticalMoney1 == null) {
                break missingId;
            }
            id = R.id.tvPracticalMoneyTitle;
            AppCompatTextView tvPracticalMoneyTitle = rootView.findViewById(R.id.tvPracticalMoneyTitle);
            if (tvPracticalMoneyTitle == null) {
                break missingId;
            }
            id = R.id.tvPracticalMoneyTitle1;
            AppCompatTextView tvPracticalMoneyTitle1 = rootView.findViewById(R.id.tvPracticalMoneyTitle1);
            if (tvPracticalMoneyTitle1 == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            AppCompatTextView tvPrice = rootView.findViewById(R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvPriceTitle;
            AppCompatTextView tvPriceTitle = rootView.findViewById(R.id.tvPriceTitle);
            if (tvPriceTitle == null) {
                break missingId;
            }
            id = R.id.tvRemark;
            AppCompatTextView tvRemark = rootView.findViewById(R.id.tvRemark);
            if (tvRemark == null) {
                break missingId;
            }
            id = R.id.tvRemarkTitle;
            AppCompatTextView tvRemarkTitle = rootView.findViewById(R.id.tvRemarkTitle);
            if (tvRemarkTitle == null) {
                break missingId;
            }
            id = R.id.tvShedFrame;
            AppCompatTextView tvShedFrame = rootView.findViewById(R.id.tvShedFrame);
            if (tvShedFrame == null) {
                break missingId;
            }
            id = R.id.tvShipName;
            AppCompatTextView tvShipName = rootView.findViewById(R.id.tvShipName);
            if (tvShipName == null) {
                break missingId;
            }
            id = R.id.tvShipNameReal;
            AppCompatTextView tvShipNameReal = rootView.findViewById(R.id.tvShipNameReal);
            if (tvShipNameReal == null) {
                break missingId;
            }
            id = R.id.tvStar;
            AppCompatTextView tvStar = rootView.findViewById(R.id.tvStar);
            if (tvStar == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }
            // An underscored id. A failure here reports tv_title2, not tvTitle2.
            id = R.id.tv_title2;
            AppCompatTextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tvTitle5;
            AppCompatTextView tvTitle5 = rootView.findViewById(R.id.tvTitle5);
            if (tvTitle5 == null) {
                break missingId;
            }
            // A failure here reports tv_titleDeal.
            id = R.id.tv_titleDeal;
            AppCompatTextView tvTitleDeal = rootView.findViewById(R.id.tv_titleDeal);
            if (tvTitleDeal == null) {
                break missingId;
            }
            id = R.id.tvTitleLoadMessage;
            AppCompatTextView tvTitleLoadMessage = rootView.findViewById(R.id.tvTitleLoadMessage);
            if (tvTitleLoadMessage == null) {
                break missingId;
            }
            // A failure here reports tv_title_message.
            id = R.id.tv_title_message;
            AppCompatTextView tvTitleMessage = rootView.findViewById(R.id.tv_title_message);
            if (tvTitleMessage == null) {
                break missingId;
            }
            id = R.id.tvTitleMoneyMessage;
            AppCompatTextView tvTitleMoneyMessage = rootView.findViewById(R.id.tvTitleMoneyMessage);
            if (tvTitleMoneyMessage == null) {
                break missingId;
            }
            id = R.id.tvTitleMoneyMessage1;
            AppCompatTextView tvTitleMoneyMessage1 = rootView.findViewById(R.id.tvTitleMoneyMessage1);
            if (tvTitleMoneyMessage1 == null) {
                break missingId;
            }
            id = R.id.tvTitleWayBill;
            AppCompatTextView tvTitleWayBill = rootView.findViewById(R.id.tvTitleWayBill);
            if (tvTitleWayBill == null) {
                break missingId;
            }
            id = R.id.tvTonnageTitle;
            AppCompatTextView tvTonnageTitle = rootView.findViewById(R.id.tvTonnageTitle);
            if (tvTonnageTitle == null) {
                break missingId;
            }
            id = R.id.tvUnLoadTitle;
            AppCompatTextView tvUnLoadTitle = rootView.findViewById(R.id.tvUnLoadTitle);
            if (tvUnLoadTitle == null) {
                break missingId;
            }
            id = R.id.tvWayBill;
            AppCompatTextView tvWayBill = rootView.findViewById(R.id.tvWayBill);
            if (tvWayBill == null) {
                break missingId;
            }
            id = R.id.tvWayBillTime;
            AppCompatTextView tvWayBillTime = rootView.findViewById(R.id.tvWayBillTime);
            if (tvWayBillTime == null) {
                break missingId;
            }
            id = R.id.tvWayBillTitle;
            AppCompatTextView tvWayBillTitle = rootView.findViewById(R.id.tvWayBillTitle);
            if (tvWayBillTitle == null) {
                break missingId;
            }
            id = R.id.tvWayBillTitleTime;
            AppCompatTextView tvWayBillTitleTime = rootView.findViewById(R.id.tvWayBillTitleTime);
            if (tvWayBillTitleTime == null) {
                break missingId;
            }
            id = R.id.tvloadAndUn;
            AppCompatTextView tvloadAndUn = rootView.findViewById(R.id.tvloadAndUn);
            if (tvloadAndUn == null) {
                break missingId;
            }
            id = R.id.tvloadAndUn2;
            AppCompatTextView tvloadAndUn2 = rootView.findViewById(R.id.tvloadAndUn2);
            if (tvloadAndUn2 == null) {
                break missingId;
            }
            id = R.id.tvloadAndUn3;
            AppCompatTextView tvloadAndUn3 = rootView.findViewById(R.id.tvloadAndUn3);
            if (tvloadAndUn3 == null) {
                break missingId;
            }
            // The final check. If it passes, no break has fired, and control falls through to the
            // constructor call.
            id = R.id.tvtvEarnest;
            AppCompatTextView tvtvEarnest = rootView.findViewById(R.id.tvtvEarnest);
            if (tvtvEarnest == null) {
                break missingId;
            }
            // The cast is the first point where the class of rootView matters. A root of another
            // class passes every lookup and then fails here with ClassCastException. The arguments
            // are listed in the constructor's parameter order.
            return new ActivityWaybillBinding((ConstraintLayout) rootView, checkAggrement, clDealMessage, clHead, clKaipiao, clLoad, clLoad2, clLoadMessage, clLoadMessage2, clLoadMessage3, clLoadMessage7, clLoadMessage8, clMessage, clMoneyMessage, clOrdedrReceiving, clPlletMessage, clStartAndEnd, clTonnage, clUser, clWayBillMessage, edDunnge, edDunnge2, ivCancle, ivCancleWayBill, ivCancleWayBill2, ivFinish, ivOkLoad, ivOkLoad2, ivRight, ivSign, ivUpload, ivUpload1, ivUploadTwo, line3, tv1, tv10, tv1111, tv2, tv222, tv3, tv7, tv8, tv9, tv99, tvDays, tvDemurrageDays, tvDemurrageDaysTitle, tvDepartureRecordForm, tvDonnage, tvDunnge, tvDunnge1, tvDunngeLoad, tvDunngeMoney, tvDunngeMoney1, tvDunngeMoney2, tvDunngeMoney3, tvDunngeTitle, tvDunngeTitle1, tvDunngeTitle2, tvDunngeUnload, tvEarnestTitle, tvEnd, tvGoodsDate, tvGoodsDateDays, tvGoodsDateTime, tvGoodsDateTitle, tvGoodsType, tvHeadTitle, tvLineNine, tvLineNine2, tvLineNine3, tvLineNine4, tvLineNine5, tvLineNine7, tvLineNine8, tvLineNine9, tvLineTwo, tvLinefour, tvMessage, tvMoneyTitle, tvMoneyTitle1, tvPalletName, tvPalletTitle, tvPracticalMoney, tvPracticalMoney1, tvPracticalMoneyTitle, tvPracticalMoneyTitle1, tvPrice, tvPriceTitle, tvRemark, tvRemarkTitle, tvShedFrame, tvShipName, tvShipNameReal, tvStar, tvTitle, tvTitle2, tvTitle5, tvTitleDeal, tvTitleLoadMessage, tvTitleMessage, tvTitleMoneyMessage, tvTitleMoneyMessage1, tvTitleWayBill, tvTonnageTitle, tvUnLoadTitle, tvWayBill, tvWayBillTime, tvWayBillTitle, tvWayBillTitleTime, tvloadAndUn, tvloadAndUn2, tvloadAndUn3, tvtvEarnest);
        }
        // Reached only through a break. getResourceName turns the int id into a name of the form
        // package:id/entry, so a missing clHead gives text ending in id/clHead. If the id is
        // unknown to these resources, getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
