package com.obmetra.newshipoener.utils;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obmetra.newshipoener.databinding.WidgetHeaderbarBinding;

/**
 * The title bar of the base activities (layout widget_headerbar): a back button that closes the
 * activity, the title, and an optional text or icon action on the right.
 */
public class HeaderBar extends FrameLayout {

    public interface OnCustonClickListener {
        void customClick(View v);
    }

    private final WidgetHeaderbarBinding binding;

    public HeaderBar(Context context) {
        this(context, null);
    }

    public HeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetHeaderbarBinding.inflate(LayoutInflater.from(context), this, true);
        // Only the back button, the title and the right-hand action are used by the screens.
        binding.btnTopBack2.setVisibility(GONE);
        binding.tvTopBack.setVisibility(GONE);
        binding.message.setVisibility(GONE);
        binding.messageIcon.setVisibility(GONE);
        binding.redDot.setVisibility(GONE);
        binding.rightTitle.setVisibility(GONE);
        binding.imgTopRight.setVisibility(GONE);
        binding.btnTopBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setTitle(String title) {
        binding.btnTopTitle.setText(title);
    }

    public void setAndShowRightTitle(String title) {
        binding.rightTitle.setText(title);
        binding.rightTitle.setVisibility(VISIBLE);
    }

    /** Shows the right-hand text in the given size (sp), with hint shown while the text is empty. */
    public void setRightTextSize(String text, float size, String hint) {
        binding.rightTitle.setText(text);
        binding.rightTitle.setHint(hint);
        binding.rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.rightTitle.setVisibility(VISIBLE);
    }

    public void setRightBtnSrc(int srcId) {
        binding.imgTopRight.setImageResource(srcId);
        binding.imgTopRight.setVisibility(VISIBLE);
    }

    public void setOnRightBtnClickListener(OnCustonClickListener listener) {
        binding.imgTopRight.setOnClickListener(listener == null ? null : listener::customClick);
    }

    public void setOnRightTextClickListsner(OnCustonClickListener listener) {
        binding.rightTitle.setOnClickListener(listener == null ? null : listener::customClick);
    }
}
