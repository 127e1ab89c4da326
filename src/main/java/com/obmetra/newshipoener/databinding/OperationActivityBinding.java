/*
 * Binds the operation_activity layout to four children under a ConstraintLayout root: an
 * AppCompatEditText, a TabLayout, an AppCompatTextView and a ViewPager. The inflate overloads
 * create the tree and defer to bind, which can also wrap a tree inflated elsewhere. bind looks
 * each child up once and throws, naming the first absent id, if any is missing. The binding only
 * stores references; connecting the tabs, pager and text field is left to its users.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.newshipoener.R;

public final class OperationActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText edSearch;

    /**
     * Held as the Material TabLayout type, so bind throws ClassCastException if the view under
     * tbLayout in the layout is a different view class.
     */
    @NonNull
    public final TabLayout tbLayout;

    @NonNull
    public final AppCompatTextView tvLine;

    @NonNull
    public final ViewPager viewPager;

    private OperationActivityBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatEditText edSearch, @NonNull TabLayout tbLayout,
                                     @NonNull AppCompatTextView tvLine, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.edSearch = edSearch;
        this.tbLayout = tbLayout;
        this.tvLine = tvLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater never adds the root; the branch below does, and
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.operation_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationActivityBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.edSearch;
            AppCompatEditText edSearch = rootView.findViewById(id);
            if (edSearch == null) {
                break missingId;
            }

            // Reached only after edSearch was found; a missing edSearch makes this and every later
            // lookup unreachable.
            id = R.id.tbLayout;
            TabLayout tbLayout = rootView.findViewById(id);
            if (tbLayout == null) {
                break missingId;
            }

            id = R.id.tvLine;
            AppCompatTextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the ConstraintLayout cast is the last
            // way this method can fail.
            return new OperationActivityBinding((ConstraintLayout) rootView, edSearch, tbLayout,
                    tvLine, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
