/*
 * Implements the in_progress binding, whose only bound view is a root CardView that is shown or
 * hidden from the isVisible variable. Changes are tracked in mDirtyFlags: setIsVisible sets bit
 * 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings later reads and
 * clears the flags under the object lock and applies goneUnless to the card when either bit is
 * set. The flags are read and written only inside synchronized blocks, so a set that lands while a
 * rebind pass copies and clears them is not lost.
 */
package com.mimefen.continuacdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InProgressBindingImpl extends InProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    private long mDirtyFlags = -1L;

    public InProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 1 view slot with no includes and no id map; slot 0 is then read
        // as the root CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending isVisible bit is dropped; bit 0x2 alone
                // still makes executeBindings apply the current mIsVisible.
                mDirtyFlags = 2L;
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
        // 6 is the variable id this class treats as isVisible, the same id passed to
        // notifyPropertyChanged in setIsVisible; the cast unboxes, so a null variable throws
        // NullPointerException.
        if (6 == variableId) {
            setIsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisibleBoolean = false;

        // The value is read on every pass, but the card changes only when bit 0x1 or 0x2 was set;
        // e.g. after invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, so goneUnless runs.
        isVisibleBoolean = mIsVisible;
        if ((dirtyFlags & 0x3L) != 0) {

                com.mimefen.utils.BindingAdapterUtils.goneUnless(this.mboundView0, isVisibleBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
