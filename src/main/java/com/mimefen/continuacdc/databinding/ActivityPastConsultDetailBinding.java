/*
 * Binds the past-consultation detail screen. The views are an app bar, collapsing toolbar and
 * toolbar, a chat floating action button, an included connection-state section and a
 * NestedScrollView. There are also container and text pairs for consult info, investigation,
 * prescription, provisional and review, plus a treatment container. bind resolves all of them in
 * one pass and returns a binding only when every view is found. Otherwise it throws, naming the
 * first absent ID. The constructor only stores references, so every field is final and tied to one
 * inflated tree.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mimefen.continuacdc.R;

public final class ActivityPastConsultDetailBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appbar;
    public final ExtendedFloatingActionButton chatFabBtn;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Nested binding for the included connection-state layout. Its own views are reached through
     * this object.
     */
    public final ConnectionStateBinding connectionInclude;
    public final LinearLayout consultInfoLinear;
    public final TextView consultInfoTv;
    public final LinearLayout investigationLinear;
    public final TextView investigationTv;
    public final LinearLayout prescriptionLinear;
    public final TextView prescriptionTv;
    public final LinearLayout provisionalLinear;
    public final TextView provisionalTv;
    public final LinearLayout reviewLinear;
    public final TextView reviewTv;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    /**
     * Same object as rootView, because bind casts the root instead of searching for a child.
     */
    public final CoordinatorLayout topView;
    /**
     * Unlike the other five sections, this container has no matching TextView field here.
     */
    public final LinearLayout treatmentLinear;

    /**
     * Only stores references. bind passes nineteen values by position, and many neighbours share a
     * type (LinearLayout, TextView, and the two CoordinatorLayout values), so reordering
     * parameters would compile but silently swap fields.
     */
    private ActivityPastConsultDetailBinding(CoordinatorLayout rootView, AppBarLayout appbar,
            ExtendedFloatingActionButton chatFabBtn, CollapsingToolbarLayout collapsingToolbar,
            ConnectionStateBinding connectionInclude, LinearLayout consultInfoLinear,
            TextView consultInfoTv, LinearLayout investigationLinear, TextView investigationTv,
            LinearLayout prescriptionLinear, TextView prescriptionTv, LinearLayout provisionalLinear,
            TextView provisionalTv, LinearLayout reviewLinear, TextView reviewTv,
            NestedScrollView scrollView, Toolbar toolbar, CoordinatorLayout topView,
            LinearLayout treatmentLinear) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.chatFabBtn = chatFabBtn;
        this.collapsingToolbar = collapsingToolbar;
        this.connectionInclude = connectionInclude;
        this.consultInfoLinear = consultInfoLinear;
        this.consultInfoTv = consultInfoTv;
        this.investigationLinear = investigationLinear;
        this.investigationTv = investigationTv;
        this.prescriptionLinear = prescriptionLinear;
        this.prescriptionTv = prescriptionTv;
        this.provisionalLinear = provisionalLinear;
        this.provisionalTv = provisionalTv;
        this.reviewLinear = reviewLinear;
        this.reviewTv = reviewTv;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.topView = topView;
        this.treatmentLinear = treatmentLinear;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityPastConsultDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params. Attachment happens afterwards
     * through addView when attachToParent is true, so parent must be non-null in that case.
     */
    public static ActivityPastConsultDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_past_consult_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs seventeen ID lookups in a fixed order. id is set before each one, so a break leaves it
     * naming the first absent view. For example, if only reviewTv were missing, id would hold
     * R.id.reviewTv when the block exits.
     */
    public static ActivityPastConsultDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.chatFabBtn;
            ExtendedFloatingActionButton chatFabBtn = ViewBindings.findChildViewById(rootView, id);
            if (chatFabBtn == null) {
                break missingId;
            }

            // The resource ID uses an underscore, so a failure message reads collapsing_toolbar,
            // not the field name.
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.connectionInclude;
            // Found as a plain View, then wrapped by ConnectionStateBinding.bind into the nested
            // binding stored in connectionInclude.
            View connectionInclude = ViewBindings.findChildViewById(rootView, id);
            if (connectionInclude == null) {
                break missingId;
            }
            ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

            id = R.id.consultInfoLinear;
            LinearLayout consultInfoLinear = ViewBindings.findChildViewById(rootView, id);
            if (consultInfoLinear == null) {
                break missingId;
            }

            id = R.id.consultInfoTv;
            TextView consultInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (consultInfoTv == null) {
                break missingId;
            }

            id = R.id.investigationLinear;
            LinearLayout investigationLinear = ViewBindings.findChildViewById(rootView, id);
            if (investigationLinear == null) {
                break missingId;
            }

            id = R.id.investigationTv;
            TextView investigationTv = ViewBindings.findChildViewById(rootView, id);
            if (investigationTv == null) {
                break missingId;
            }

            id = R.id.prescriptionLinear;
            LinearLayout prescriptionLinear = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionLinear == null) {
                break missingId;
            }

            id = R.id.prescriptionTv;
            TextView prescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionTv == null) {
                break missingId;
            }

            id = R.id.provisionalLinear;
            LinearLayout provisionalLinear = ViewBindings.findChildViewById(rootView, id);
            if (provisionalLinear == null) {
                break missingId;
            }

            id = R.id.provisionalTv;
            TextView provisionalTv = ViewBindings.findChildViewById(rootView, id);
            if (provisionalTv == null) {
                break missingId;
            }

            id = R.id.reviewLinear;
            LinearLayout reviewLinear = ViewBindings.findChildViewById(rootView, id);
            if (reviewLinear == null) {
                break missingId;
            }

            id = R.id.reviewTv;
            TextView reviewTv = ViewBindings.findChildViewById(rootView, id);
            if (reviewTv == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast comes before the treatmentLinear lookup. A root that is not a
            // CoordinatorLayout therefore raises ClassCastException, even if treatmentLinear is
            // also missing.
            CoordinatorLayout topView = (CoordinatorLayout) rootView;

            id = R.id.treatmentLinear;
            LinearLayout treatmentLinear = ViewBindings.findChildViewById(rootView, id);
            if (treatmentLinear == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. The root is cast a second
            // time here, which succeeds because the same object already passed the cast above.
            return new ActivityPastConsultDetailBinding((CoordinatorLayout) rootView, appbar,
                    chatFabBtn, collapsingToolbar, binding_connectionInclude, consultInfoLinear,
                    consultInfoTv, investigationLinear, investigationTv, prescriptionLinear,
                    prescriptionTv, provisionalLinear, provisionalTv, reviewLinear, reviewTv,
                    scrollView, toolbar, topView, treatmentLinear);
        }
        // Reached only through a break. getResourceName turns the integer ID into package:id/name
        // text for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
