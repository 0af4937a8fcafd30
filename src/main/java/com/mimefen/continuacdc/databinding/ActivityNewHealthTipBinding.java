/*
 * Holds typed references to the views of the new-health-tip layout, so callers do not have to look
 * them up again. Callers get an instance from inflate, which inflates the layout and passes the
 * root to bind. They can also call bind directly on a root that already exists. bind looks up each
 * required child, and the constructor only stores the results. Every field is final and tied to a
 * single view tree, and the root is expected to be a CoordinatorLayout.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

public final class ActivityNewHealthTipBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final TextInputEditText feedContentTIE;
    public final TextInputLayout feedContentTIL;
    public final FrameLayout feedImageFrame;
    public final AppCompatImageView feedImageView;
    /**
     * Same object as rootView, because bind casts the root itself instead of looking up a child.
     */
    public final CoordinatorLayout mTopLayout;
    public final Button postBtn;
    public final AppCompatImageView removeFeedImageBtn;
    public final Toolbar toolbar;

    private ActivityNewHealthTipBinding(CoordinatorLayout rootView, TextInputEditText feedContentTIE, TextInputLayout feedContentTIL, FrameLayout feedImageFrame, AppCompatImageView feedImageView, CoordinatorLayout mTopLayout, Button postBtn, AppCompatImageView removeFeedImageBtn, Toolbar toolbar) {
        this.rootView = rootView;
        this.feedContentTIE = feedContentTIE;
        this.feedContentTIL = feedContentTIL;
        this.feedImageFrame = feedImageFrame;
        this.feedImageView = feedImageView;
        this.mTopLayout = mTopLayout;
        this.postBtn = postBtn;
        this.removeFeedImageBtn = removeFeedImageBtn;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    public static ActivityNewHealthTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets matching layout params. Attach is
     * always false, and the root is added by hand when attachToParent is true. For that reason a
     * null parent with attachToParent true fails at addView.
     */
    public static ActivityNewHealthTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_health_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order. Each step stores its ID in id before the
     * lookup, so breaking out of the labeled block leaves id naming the first view that was not
     * found.
     */
    public static ActivityNewHealthTipBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.feedContentTIE;
            TextInputEditText feedContentTIE = ViewBindings.findChildViewById(rootView, id);
            if (feedContentTIE == null) {
                break missingId;
            }

            id = R.id.feedContentTIL;
            TextInputLayout feedContentTIL = ViewBindings.findChildViewById(rootView, id);
            if (feedContentTIL == null) {
                break missingId;
            }

            id = R.id.feedImageFrame;
            FrameLayout feedImageFrame = ViewBindings.findChildViewById(rootView, id);
            if (feedImageFrame == null) {
                break missingId;
            }

            id = R.id.feedImageView;
            AppCompatImageView feedImageView = ViewBindings.findChildViewById(rootView, id);
            if (feedImageView == null) {
                break missingId;
            }

            // The cast runs only after four lookups. A root that lacks feedContentTIE is therefore
            // reported as a missing view before a root of the wrong type can raise
            // ClassCastException.
            CoordinatorLayout mTopLayout = (CoordinatorLayout) rootView;

            id = R.id.postBtn;
            Button postBtn = ViewBindings.findChildViewById(rootView, id);
            if (postBtn == null) {
                break missingId;
            }

            id = R.id.removeFeedImageBtn;
            AppCompatImageView removeFeedImageBtn = ViewBindings.findChildViewById(rootView, id);
            if (removeFeedImageBtn == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The argument order must match the constructor exactly. Both rootView and mTopLayout
            // are the same CoordinatorLayout, and the two AppCompatImageView arguments sit apart,
            // so swapping same-typed arguments would compile but bind the wrong views.
            return new ActivityNewHealthTipBinding((CoordinatorLayout) rootView, feedContentTIE,
                    feedContentTIL, feedImageFrame, feedImageView, mTopLayout, postBtn,
                    removeFeedImageBtn, toolbar);
        }
        // Reached only through a break. getResourceName turns the numeric ID into
        // package:type/name text, so a missing postBtn produces a message ending in id/postBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
