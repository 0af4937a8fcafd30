/*
 * Concrete binding for the files screen that records which bindable inputs changed in a bitmask
 * and applies only those changes to the views. Setters and change events from the included
 * in-progress binding set bits in mDirtyFlags under the instance lock, and the setters request a
 * rebind. executeBindings later swaps the mask to zero, works out which views are affected, and
 * updates the empty-text visibility, the progress indicator and the RecyclerView adapter.
 * Lifecycle owner, invalidation and pending-binding checks are forwarded to the included binding
 * so both stay in step.
 */
package com.mimefen.continuacdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continuacdc.R;

public class ActivityFilesBindingImpl extends ActivityFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots hold the bound objects: 0 root, 1 recycler, 2 empty text, 3 the included
        // in_progress binding, 4 appbar, 5 toolbar, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 0 contains the in_progress layout, whose binding goes
        // into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"in_progress"},
            new int[] {3},
            new int[] {R.layout.in_progress});
        // Views that need no bindings but are exposed as fields are found by id and stored in
        // slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public ActivityFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the included binding is observed as local field 0, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.mimefen.continuacdc.databinding.InProgressBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tags used to locate bound views and tags the root with this binding.
        this.emptyTv.setTag(null);
        setContainedBinding(this.inProgress);
        this.recyclerView.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x10 alone marks everything dirty, because each
                // mask in executeBindings (0x18, 0x14, 0x12) includes it.
                mDirtyFlags = 0x10L;
        }
        inProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 4 and 5 match the ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false, and a null value for a boolean variable throws when it is unboxed.
        if (5 == variableId) {
            setIsRefreshing((boolean) variable);
        }
        else if (3 == variableId) {
            setFilesAdapter((com.galtavel.FilesAdapter) variable);
        }
        else if (4 == variableId) {
            setHasItem((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRefreshing(boolean IsRefreshing) {
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            // Bit 0x2 is tested later through mask 0x12 to update the progress view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFilesAdapter(@Nullable com.galtavel.FilesAdapter FilesAdapter) {
        this.mFilesAdapter = FilesAdapter;
        synchronized(this) {
            // Bit 0x4 is tested later through mask 0x14 to set the RecyclerView adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHasItem(boolean HasItem) {
        this.mHasItem = HasItem;
        synchronized(this) {
            // Bit 0x8 is tested later through mask 0x18 to recompute the empty-text visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        inProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInProgress((com.mimefen.continuacdc.databinding.InProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInProgress(com.mimefen.continuacdc.databinding.InProgressBinding InProgress, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to request a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this method sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRefreshing = mIsRefreshing;
        com.galtavel.FilesAdapter filesAdapter = mFilesAdapter;
        boolean hasItem = mHasItem;
        // Stays false unless hasItem's bit or the full-invalidate bit is set, and in that case the
        // empty text is not touched either.
        boolean BooleanfalsehasItem = false;
        // For example, after setHasItem(true) the mask is 0x8, so 0x18 is nonzero while 0x14 and
        // 0x12 are zero, and only the empty-text visibility is recomputed.
        long andJavaLangObjectNullHasItem = dirtyFlags & 0x18L;
        long andIsRefreshingFilesAdapter = dirtyFlags & 0x14L;
        long andIsRefreshing = dirtyFlags & 0x12L;

        if (andJavaLangObjectNullHasItem != 0) {
            if (hasItem) {
                    BooleanfalsehasItem = true;
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.emptyTv, BooleanfalsehasItem);
        }
        if (andIsRefreshing != 0) {
            this.inProgress.setIsVisible(isRefreshing);
        }
        if (andIsRefreshingFilesAdapter != 0) {
            this.recyclerView.setAdapter(filesAdapter);
        }
        // Runs the included binding's pending work after this pass has set its isVisible value, so
        // the change reaches its views in the same pass.
        executeBindingsOn(inProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inProgress
        flag 1 (0x2L): isRefreshing
        flag 2 (0x4L): filesAdapter
        flag 3 (0x8L): hasItem
        flag 4 (0x10L): null
    flag mapping end*/
}
