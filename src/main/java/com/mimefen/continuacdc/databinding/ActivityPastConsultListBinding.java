/*
 * Binds the past-consultation list screen: an app bar, a toolbar, an included connection-state
 * section, a RecyclerView and an emptyTv text view. inflate creates the view tree and bind
 * resolves each view, wrapping the include in a nested ConnectionStateBinding. Any absent view
 * makes bind throw an exception naming it. No field other than the private rootView holds the
 * CoordinatorLayout root, so callers reach it only through getRoot.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continuacdc.R;

public final class ActivityPastConsultListBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appbar;
    /**
     * Nested binding for the included connection-state layout. The include's views are reached
     * through it.
     */
    public final ConnectionStateBinding connectionInclude;
    public final TextView emptyTv;
    public final RecyclerView recycleView;
    public final Toolbar toolbar;

    private ActivityPastConsultListBinding(CoordinatorLayout rootView, AppBarLayout appbar,
            ConnectionStateBinding connectionInclude, TextView emptyTv, RecyclerView recycleView,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.connectionInclude = connectionInclude;
        this.emptyTv = emptyTv;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityPastConsultListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false, then adds the root to parent only when attachToParent is true.
     * That path needs a non-null parent.
     */
    public static ActivityPastConsultListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_past_consult_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPastConsultListBinding bind(View rootView) {
        int id;
        // Lookups run in the order appbar, connectionInclude, emptyTv, recycleView, toolbar. id is
        // set before each, so after a break it names the first one absent.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.connectionInclude;
            // Only the include's root is needed here. ConnectionStateBinding.bind then wraps it
            // into the nested binding.
            View connectionInclude = ViewBindings.findChildViewById(rootView, id);
            if (connectionInclude == null) {
                break missingId;
            }
            ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

            id = R.id.emptyTv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A missing child is therefore reported
            // before a wrong root type causes ClassCastException.
            return new ActivityPastConsultListBinding((CoordinatorLayout) rootView, appbar,
                    binding_connectionInclude, emptyTv, recycleView, toolbar);
        }
        // Reached only through a break. The numeric ID becomes package:id/name text in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
