/*
 * Concrete binding for the consult hub layout. It maps the layout's views into an array of 22
 * slots, hands them to the base constructor, and keeps the RecyclerView's adapter in step with the
 * adapter variable. setAdapter and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the object's lock and then applies the
 * adapter. The lock guards only the flags, so a setter called during a rebind leaves its bit set
 * for the next pass.
 */
package com.mimefen.continuacdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continuacdc.R;

/**
 * Binding of activity_consult_action: slot 0 is the root, slot 1 the file strip (tag binding_1),
 * the other views are found by id. Bit 0x1 of mDirtyFlags marks the adapter, 0x2 a full rebind.
 */
public class ActivityConsultActionBindingImpl extends ActivityConsultActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 2 to 21 come from this map;
        // slots 0 and 1 are reached through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.assessmentBtn, 3);
        sViewsWithIds.put(R.id.chatBtn, 4);
        sViewsWithIds.put(R.id.diagnosisBtn, 5);
        sViewsWithIds.put(R.id.dischargeBtn, 6);
        sViewsWithIds.put(R.id.endBtn, 7);
        sViewsWithIds.put(R.id.examinationBtn, 8);
        sViewsWithIds.put(R.id.filesBtn, 9);
        sViewsWithIds.put(R.id.historyBtn, 10);
        sViewsWithIds.put(R.id.infoTv, 11);
        sViewsWithIds.put(R.id.labsBtn, 12);
        sViewsWithIds.put(R.id.medInfoBtn, 13);
        sViewsWithIds.put(R.id.profileBtn, 14);
        sViewsWithIds.put(R.id.rxBtn, 15);
        sViewsWithIds.put(R.id.scheduleBtn, 16);
        sViewsWithIds.put(R.id.sessionBtn, 17);
        sViewsWithIds.put(R.id.startBtn, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.treatmentBtn, 20);
        sViewsWithIds.put(R.id.videoBtn, 21);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityConsultActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root, the tagged RecyclerView, and the 20 views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityConsultActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched. The RecyclerView goes
        // into the base class's recyclerView position from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings relied on, which frees
        // the views' tags for other code.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root so it can be found again from the view, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings applies mAdapter, which
        // is null if setAdapter has not been called by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. This also clears the all-ones
                // start value, leaving 0x2 alone to mark a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is BR.adapter.
        if (1 == variableId) {
            setAdapter((com.mimefen.ipv.ChatFileAdapter) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so a caller setting variables
            // generically can see which ones were ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.mimefen.ipv.ChatFileAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is BR.adapter, so observers of the binding hear of the change before the
        // rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one synchronized step means a setAdapter that lands
            // after this point sets its bit again and triggers another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.ipv.ChatFileAdapter adapter = mAdapter;

        // Mask 0x3 covers both bits: a new adapter (0x1) or a full rebind (0x2). For example,
        // flags of 0x2 after construction lead to setAdapter on the RecyclerView with the current
        // mAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
