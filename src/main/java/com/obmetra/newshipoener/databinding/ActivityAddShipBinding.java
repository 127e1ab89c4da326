/*
 * Gives typed, final references to the views of the activity_add_ship layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate that layout and hand its root to bind. bind
 * finds 37 required views by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names its resource. When all are found, it casts the root
 * to ScrollView and passes everything to the private constructor. The binding holds no other
 * state, and getRoot returns the same root that bind received.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

/**
 * Each view field is assigned once in the constructor and is final, so an instance always refers
 * to the view tree it was bound to; binding a new tree needs a new instance from bind or inflate.
 */
public final class ActivityAddShipBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final ConstraintLayout clDevice;
    @NonNull
    public final AppCompatEditText etHatchDepth;
    @NonNull
    public final AppCompatEditText etLoadDraught;
    @NonNull
    public final AppCompatEditText etMouldedDepth;
    @NonNull
    public final AppCompatEditText etRemark;
    @NonNull
    public final AppCompatEditText etShipName;
    @NonNull
    public final AppCompatEditText etSize;
    @NonNull
    public final AppCompatEditText etTonnage;
    @NonNull
    public final AppCompatImageView ivDevocescan;
    @NonNull
    public final AppCompatImageView ivScan;
    @NonNull
    public final AppCompatTextView title1;
    @NonNull
    public final AppCompatTextView title2;
    @NonNull
    public final AppCompatTextView title3;
    @NonNull
    public final AppCompatTextView title4;
    @NonNull
    public final AppCompatTextView title5;
    @NonNull
    public final AppCompatTextView title6;
    @NonNull
    public final AppCompatTextView title7;
    @NonNull
    public final AppCompatTextView title8;
    @NonNull
    public final AppCompatTextView title9;
    @NonNull
    public final AppCompatTextView tvChoose;
    @NonNull
    public final AppCompatTextView tvDevice;
    @NonNull
    public final AppCompatTextView tvDeviceNo;
    @NonNull
    public final TextView tvEight;
    @NonNull
    public final AppCompatTextView tvEquipment;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvNine;
    @NonNull
    public final AppCompatTextView tvNo;
    @NonNull
    public final AppCompatTextView tvNoTitle;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final AppCompatTextView tvPort;
    @NonNull
    public final TextView tvSeven;
    @NonNull
    public final TextView tvSix;
    @NonNull
    public final AppCompatTextView tvTen;
    @NonNull
    public final AppCompatTextView tvTen1;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;

    /**
     * Private, so instances come only from bind; the 38 arguments are matched by position, and
     * since many adjacent parameters share a type, swapping two in the call at the end of bind
     * would still compile but bind the wrong views to the fields.
     */
    private ActivityAddShipBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clDevice,
            @NonNull AppCompatEditText etHatchDepth, @NonNull AppCompatEditText etLoadDraught,
            @NonNull AppCompatEditText etMouldedDepth, @NonNull AppCompatEditText etRemark,
            @NonNull AppCompatEditText etShipName, @NonNull AppCompatEditText etSize,
            @NonNull AppCompatEditText etTonnage, @NonNull AppCompatImageView ivDevocescan,
            @NonNull AppCompatImageView ivScan, @NonNull AppCompatTextView title1,
            @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3,
            @NonNull AppCompatTextView title4, @NonNull AppCompatTextView title5,
            @NonNull AppCompatTextView title6, @NonNull AppCompatTextView title7,
            @NonNull AppCompatTextView title8, @NonNull AppCompatTextView title9,
            @NonNull AppCompatTextView tvChoose, @NonNull AppCompatTextView tvDevice,
            @NonNull AppCompatTextView tvDeviceNo, @NonNull TextView tvEight,
            @NonNull AppCompatTextView tvEquipment, @NonNull TextView tvFive, @NonNull TextView tvFour,
            @NonNull TextView tvNine, @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvNoTitle,
            @NonNull TextView tvOne, @NonNull AppCompatTextView tvPort, @NonNull TextView tvSeven,
            @NonNull TextView tvSix, @NonNull AppCompatTextView tvTen,
            @NonNull AppCompatTextView tvTen1, @NonNull TextView tvThree,
            @NonNull TextView tvTwo) {
        // Plain field copies with no lookups or checks, relying on bind to have already found
        // every view.
        this.rootView = rootView;
        this.clDevice = clDevice;
        this.etHatchDepth = etHatchDepth;
        this.etLoadDraught = etLoadDraught;
        this.etMouldedDepth = etMouldedDepth;
        this.etRemark = etRemark;
        this.etShipName = etShipName;
        this.etSize = etSize;
        this.etTonnage = etTonnage;
        this.ivDevocescan = ivDevocescan;
        this.ivScan = ivScan;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.title7 = title7;
        this.title8 = title8;
        this.title9 = title9;
        this.tvChoose = tvChoose;
        this.tvDevice = tvDevice;
        this.tvDeviceNo = tvDeviceNo;
        this.tvEight = tvEight;
        this.tvEquipment = tvEquipment;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNine = tvNine;
        this.tvNo = tvNo;
        this.tvNoTitle = tvNoTitle;
        this.tvOne = tvOne;
        this.tvPort = tvPort;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvTen = tvTen;
        this.tvTen1 = tvTen1;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    /**
     * Satisfies ViewBinding with a covariant ScrollView return, so callers get the concrete root
     * type without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root's layout_ attributes from XML
     * are not turned into layout params, and the returned root has no parent until the caller adds
     * it.
     */
    @NonNull
    public static ActivityAddShipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
     * instead of parent, while parent still supplies layout params; attachment is then done by
     * addView, which throws NullPointerException if attachToParent is true and parent is null.
     */
    @NonNull
    public static ActivityAddShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_ship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing id still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so each id may sit at any depth; the
     * first lookup that returns null ends the search, and the later views go unchecked.
     */
    @NonNull
    public static ActivityAddShipBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        // Labeled block: any break skips the return at its end and falls through to the throw
        // below, which is the only other way out of the method.
        missingId: {
            id = R.id.clDevice;
            ConstraintLayout clDevice = rootView.findViewById(R.id.clDevice);
            if (clDevice == null) {
                break missingId;
            }
            id = R.id.et_hatchDepth;
            AppCompatEditText etHatchDepth = rootView.findViewById(R.id.et_hatchDepth);
            if (etHatchDepth == null) {
                break missingId;
            }
            id = R.id.et_loadDraught;
            AppCompatEditText etLoadDraught = rootView.findViewById(R.id.et_loadDraught);
            if (etLoadDraught == null) {
                break missingId;
            }
            id = R.id.et_mouldedDepth;
            AppCompatEditText etMouldedDepth = rootView.findViewById(R.id.et_mouldedDepth);
            if (etMouldedDepth == null) {
                break missingId;
            }
            // Example: if et_remark is absent, the four lookups before it succeed, id is set to
            // R.id.et_remark and the break fires. The exception message then ends with that id's
            // resource name in package:type/entry form, here
            // com.obmetra.newshipoener:id/et_remark.
            id = R.id.et_remark;
            AppCompatEditText etRemark = rootView.findViewById(R.id.et_remark);
            if (etRemark == null) {
                break missingId;
            }
            id = R.id.et_shipName;
            AppCompatEditText etShipName = rootView.findViewById(R.id.et_shipName);
            if (etShipName == null) {
                break missingId;
            }
            id = R.id.et_size;
            AppCompatEditText etSize = rootView.findViewById(R.id.et_size);
            if (etSize == null) {
                break missingId;
            }
            id = R.id.et_tonnage;
            AppCompatEditText etTonnage = rootView.findViewById(R.id.et_tonnage);
            if (etTonnage == null) {
                break missingId;
            }
            id = R.id.iv_devocescan;
            AppCompatImageView ivDevocescan = rootView.findViewById(R.id.iv_devocescan);
            if (ivDevocescan == null) {
                break missingId;
            }
            id = R.id.iv_scan;
            AppCompatImageView ivScan = rootView.findViewById(R.id.iv_scan);
            if (ivScan == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = rootView.findViewById(R.id.title1);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = rootView.findViewById(R.id.title2);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.title3;
            AppCompatTextView title3 = rootView.findViewById(R.id.title3);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.title4;
            AppCompatTextView title4 = rootView.findViewById(R.id.title4);
            if (title4 == null) {
                break missingId;
            }
            id = R.id.title5;
            AppCompatTextView title5 = rootView.findViewById(R.id.title5);
            if (title5 == null) {
                break missingId;
            }
            id = R.id.title6;
            AppCompatTextView title6 = rootView.findViewById(R.id.title6);
            if (title6 == null) {
                break missingId;
            }
            id = R.id.title7;
            AppCompatTextView title7 = rootView.findViewById(R.id.title7);
            if (title7 == null) {
                break missingId;
            }
            id = R.id.title8;
            AppCompatTextView title8 = rootView.findViewById(R.id.title8);
            if (title8 == null) {
                break missingId;
            }
            id = R.id.title9;
            AppCompatTextView title9 = rootView.findViewById(R.id.title9);
            if (title9 == null) {
                break missingId;
            }
            id = R.id.tv_choose;
            AppCompatTextView tvChoose = rootView.findViewById(R.id.tv_choose);
            if (tvChoose == null) {
                break missingId;
            }
            id = R.id.tvDevice;
            AppCompatTextView tvDevice = rootView.findViewById(R.id.tvDevice);
            if (tvDevice == null) {
                break missingId;
            }
            id = R.id.tv_device_no;
            AppCompatTextView tvDeviceNo = rootView.findViewById(R.id.tv_device_no);
            if (tvDeviceNo == null) {
                break missingId;
            }
            id = R.id.tv_eight;
            TextView tvEight = rootView.findViewById(R.id.tv_eight);
            if (tvEight == null) {
                break missingId;
            }
            id = R.id.tv_equipment;
            AppCompatTextView tvEquipment = rootView.findViewById(R.id.tv_equipment);
            if (tvEquipment == null) {
                break missingId;
            }
            id = R.id.tv_five;
            TextView tvFive = rootView.findViewById(R.id.tv_five);
            if (tvFive == null) {
                break missingId;
            }
            id = R.id.tv_four;
            TextView tvFour = rootView.findViewById(R.id.tv_four);
            if (tvFour == null) {
                break missingId;
            }
            id = R.id.tv_nine;
            TextView tvNine = rootView.findViewById(R.id.tv_nine);
            if (tvNine == null) {
                break missingId;
            }
            id = R.id.tv_no;
            AppCompatTextView tvNo = rootView.findViewById(R.id.tv_no);
            if (tvNo == null) {
                break missingId;
            }
            id = R.id.tvNoTitle;
            AppCompatTextView tvNoTitle = rootView.findViewById(R.id.tvNoTitle);
            if (tvNoTitle == null) {
                break missingId;
            }
            id = R.id.tv_one;
            TextView tvOne = rootView.findViewById(R.id.tv_one);
            if (tvOne == null) {
                break missingId;
            }
            id = R.id.tv_port;
            AppCompatTextView tvPort = rootView.findViewById(R.id.tv_port);
            if (tvPort == null) {
                break missingId;
            }
            id = R.id.tv_seven;
            TextView tvSeven = rootView.findViewById(R.id.tv_seven);
            if (tvSeven == null) {
                break missingId;
            }
            id = R.id.tv_six;
            TextView tvSix = rootView.findViewById(R.id.tv_six);
            if (tvSix == null) {
                break missingId;
            }
            id = R.id.tv_ten;
            AppCompatTextView tvTen = rootView.findViewById(R.id.tv_ten);
            if (tvTen == null) {
                break missingId;
            }
            id = R.id.tv_ten1;
            AppCompatTextView tvTen1 = rootView.findViewById(R.id.tv_ten1);
            if (tvTen1 == null) {
                break missingId;
            }
            id = R.id.tv_three;
            TextView tvThree = rootView.findViewById(R.id.tv_three);
            if (tvThree == null) {
                break missingId;
            }
            id = R.id.tv_two;
            TextView tvTwo = rootView.findViewById(R.id.tv_two);
            if (tvTwo == null) {
                break missingId;
            }
            // Reached only after all 37 lookups return non-null, so every constructor argument
            // honours its @NonNull annotation; the root cast is checked only at runtime.
            return new ActivityAddShipBinding((ScrollView) rootView, clDevice, etHatchDepth, etLoadDraught,
                    etMouldedDepth, etRemark, etShipName, etSize, etTonnage, ivDevocescan, ivScan, title1,
                    title2, title3, title4, title5, title6, title7, title8, title9, tvChoose, tvDevice,
                    tvDeviceNo, tvEight, tvEquipment, tvFive, tvFour, tvNine, tvNo, tvNoTitle, tvOne,
                    tvPort, tvSeven, tvSix, tvTen, tvTen1, tvThree, tvTwo);
        }
        // The local reuses the label's name, which Java allows because labels and variables live
        // in separate namespaces; getResourceName turns the int id into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull contract: a caller gets either
        // a complete binding or an exception naming the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
