/*
 * Wraps the new-Rx layout, whose only bound view is its CoordinatorLayout root. That root is
 * exposed both through getRoot and as topView.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continuacdc.R;

public final class ActivityNewRxBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final CoordinatorLayout topView;

    private ActivityNewRxBinding(CoordinatorLayout rootView, CoordinatorLayout topView) {
        this.rootView = rootView;
        this.topView = topView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityNewRxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNewRxBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here. The addView below honours attachToParent, which needs a
        // non-null parent when true.
        View root = inflater.inflate(R.layout.activity_new_rx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewRxBinding bind(View rootView) {
        // This binder has no child lookups, so a null root is rejected explicitly here. A non-null
        // root of another type fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CoordinatorLayout topView = (CoordinatorLayout) rootView;
        return new ActivityNewRxBinding((CoordinatorLayout) rootView, topView);
    }
}
