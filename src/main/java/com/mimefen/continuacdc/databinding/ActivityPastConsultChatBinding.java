/*
 * Binds the past-consultation chat layout: an app bar with a collapsing toolbar, the MRecyclerView
 * chat list, a toolbar and an included connection-state section. inflate creates the root and
 * hands it to bind. bind resolves every view by ID and throws as soon as one is absent. The
 * included section is wrapped in its own ConnectionStateBinding and nested inside this one.
 * topView and rootView refer to the same CoordinatorLayout.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mimefen.consultation.MRecyclerView;
import com.mimefen.continuacdc.R;

public final class ActivityPastConsultChatBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appbar;
    public final MRecyclerView chatListView;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Nested binding for the included layout, so the include's views are reached through this
     * field, not as direct fields of this class.
     */
    public final ConnectionStateBinding connectionInclude;
    public final Toolbar toolbar;
    public final CoordinatorLayout topView;

    private ActivityPastConsultChatBinding(CoordinatorLayout rootView, AppBarLayout appbar,
            MRecyclerView chatListView, CollapsingToolbarLayout collapsingToolbar,
            ConnectionStateBinding connectionInclude, Toolbar toolbar, CoordinatorLayout topView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.chatListView = chatListView;
        this.collapsingToolbar = collapsingToolbar;
        this.connectionInclude = connectionInclude;
        this.toolbar = toolbar;
        this.topView = topView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityPastConsultChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPastConsultChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false. addView runs only when attachToParent is true, and that case
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_past_consult_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPastConsultChatBinding bind(View rootView) {
        int id;
        // Each step assigns id before its lookup. A break therefore leaves id at the first missing
        // view in the order appbar, chatListView, collapsing_toolbar, connectionInclude, toolbar.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.chatListView;
            MRecyclerView chatListView = ViewBindings.findChildViewById(rootView, id);
            if (chatListView == null) {
                break missingId;
            }

            // The resource ID uses an underscore while the field is camel-cased, so a failure
            // message shows collapsing_toolbar.
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.connectionInclude;
            // Looked up as a plain View, because only the include's root is needed at this point.
            // ConnectionStateBinding.bind then wraps it.
            View connectionInclude = ViewBindings.findChildViewById(rootView, id);
            if (connectionInclude == null) {
                break missingId;
            }
            ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast comes after every lookup, so a missing child is reported before a wrong
            // root type can raise ClassCastException.
            CoordinatorLayout topView = (CoordinatorLayout) rootView;
            return new ActivityPastConsultChatBinding((CoordinatorLayout) rootView, appbar, chatListView, collapsingToolbar, binding_connectionInclude, toolbar, topView);
        }
        // Converts the numeric ID into resource-name text of the form package:id/name, then throws
        // NullPointerException with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
