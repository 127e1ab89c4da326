/*
 * Static helpers that attach a drawable-based BGADivider item decoration to a RecyclerView,
 * choosing the image, the start and end skip counts and optional side margins. The overloads
 * funnel into shared builders: the margin variants call horDividerLine, the custom variants call
 * the four-argument horDividerHorCustom, and horDividerHorView builds its own divider. Every
 * method ends in addItemDecoration, so calling any of them twice on the same view stacks two
 * decorations.
 */
package com.obmetra.newshipoener.helper;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGADivider;

import com.obmetra.newshipoener.R;

public class RvSpaceHelper {

    /**
     * 添加 10 dp 的水平space
     *
     * @param recyclerView RecyclerView
     */
    public static void horDividerHorView(RecyclerView recyclerView, int startSkipCount, int endSkipCount) {
        // Skip counts are passed to the divider unchanged; no margins are set, so the spacer
        // drawable spans the full width.
        recyclerView.addItemDecoration(BGADivider.newDrawableDivider(R.drawable.rv_horizaontal_space_10)
                .setStartSkipCount(startSkipCount).setEndSkipCount(endSkipCount));
    }

    /**
     * 添加水平分界线，左右margin为marginDp
     *
     * @param recyclerView RecyclerView
     */
    public static void horDividerLine(RecyclerView recyclerView, int marginDp, int startSkipCount, int endSkipCount) {
        // The same marginDp is applied to both the left and the right side, so the line is inset
        // symmetrically.
        recyclerView.addItemDecoration(BGADivider.newDrawableDivider(R.drawable.rv_horizaontal_divider)
                .setStartSkipCount(startSkipCount).setEndSkipCount(endSkipCount)
                .setMarginLeftDp(marginDp).setMarginRightDp(marginDp));
    }

    /**
     * 添加15dp margin的水平分界线
     *
     * @param recyclerView RecyclerView
     */
    public static void horDividerLineMargin(RecyclerView recyclerView) {
        // Defaults to a 15 dp margin, skipping 1 item at the start and none at the end.
        horDividerLine(recyclerView, 15, 1, 0);
    }

    /**
     * Keeps the fixed 15 dp margin but lets the caller choose both skip counts.
     */
    public static void horDividerLineMargin(RecyclerView recyclerView, int startSkipCount, int endSkipCount) {
        horDividerLine(recyclerView, 15, startSkipCount, endSkipCount);
    }

    /**
     * 添加水平分界线
     *
     * @param recyclerView RecyclerView
     */
    public static void horDividerHorCustom(RecyclerView recyclerView) {
        // Uses the mipmap image as the divider, with the same 1-at-start, 0-at-end skip defaults
        // as horDividerLineMargin.
        horDividerHorCustom(recyclerView, R.mipmap.rv_horizaontal_margin, 1, 0);
    }

    /**
     * 添加水平分界线
     *
     * @param recyclerView RecyclerView
     */
    public static void horDividerHorCustom(RecyclerView recyclerView, int startSkipCount, int endSkipCount) {
        horDividerHorCustom(recyclerView, R.mipmap.rv_horizaontal_margin, startSkipCount, endSkipCount);
    }

    /**
     * 添加水平分界线
     *
     * @param recyclerView RecyclerView
     */
    public static void horDividerHorCustom(RecyclerView recyclerView, @DrawableRes int imagasId, int startSkipCount, int endSkipCount) {
        // Unlike horDividerLine, no margins are applied; only the image and the skip counts are
        // configurable.
        recyclerView.addItemDecoration(BGADivider.newDrawableDivider(imagasId)
                .setStartSkipCount(startSkipCount).setEndSkipCount(endSkipCount));
    }
}
