/*
 * Binds the match_league_round_item layout to typed references: an XMRecordView, a LinearLayout
 * and a TextView under a RelativeLayout root. Callers inflate through either overload or pass a
 * finished tree to bind. bind does every lookup and either returns a fully populated binding or
 * throws, naming the first absent view.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.xm.ui.widget.XMRecordView;

public final class MatchLeagueRoundItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as XMRecordView, so bind requires the view under R.id.imageView to be that type; any
     * other type fails with ClassCastException at lookup.
     */
    @NonNull
    public final XMRecordView imageView;

    @NonNull
    public final LinearLayout matchLeagueRoungItemLl;

    @NonNull
    public final TextView textView;

    private MatchLeagueRoundItemBinding(@NonNull RelativeLayout rootView, @NonNull XMRecordView imageView,
                                        @NonNull LinearLayout matchLeagueRoungItemLl, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.matchLeagueRoungItemLl = matchLeagueRoungItemLl;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchLeagueRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchLeagueRoundItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the attachToParent branch does it explicitly, so a
        // true flag with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.match_league_round_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchLeagueRoundItemBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.imageView;
            XMRecordView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.match_league_roung_item_ll;
            LinearLayout matchLeagueRoungItemLl = rootView.findViewById(id);
            if (matchLeagueRoungItemLl == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; the three children may sit anywhere below it because
            // findViewById searches the whole subtree.
            return new MatchLeagueRoundItemBinding((RelativeLayout) rootView, imageView,
                    matchLeagueRoungItemLl, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
