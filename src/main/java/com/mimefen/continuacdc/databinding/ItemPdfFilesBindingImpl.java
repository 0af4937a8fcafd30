/*
 * Binds one file card: the title and description of a ConsultFile go into two text views, and a
 * tap on the card is passed to a presenter. Each setter stores its value, sets a bit in
 * mDirtyFlags under the lock and asks for a rebind. executeBindings then takes and clears those
 * bits and updates only the views that depend on them. Bit 0x1 marks the file, 0x2 the presenter
 * and 0x4 a full refresh. mDirtyFlags starts as all ones, but invalidateAll in the constructor
 * replaces that with 0x4. Taps go through mCallback1 to _internalCallbackOnClick, which reads the
 * file and presenter current at tap time.
 */
package com.mimefen.continuacdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPdfFilesBindingImpl extends ItemPdfFilesBinding implements com.mimefen.continuacdc.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone; the three bound views come only from mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView1 shows the file title and mboundView2 the description, as executeBindings sets
     * them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPdfFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly 3 views from root, and the private constructor reads them
        // back as indices 0 to 2: the card and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPdfFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each captured view has its tag cleared so it no longer carries binding bookkeeping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mimefen.continuacdc.generated.callback.OnClickListener(this, 1);
        // This must run last in the constructor, after the views and callback exist, so the first
        // binding pass attaches the listener and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced. 0x4 alone still passes
            // both the 0x4 and the 0x5 checks in executeBindings, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the presenter-only 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 2 and 7 select the file and the presenter. Any other id returns false so
        // the caller knows this binding did not take the value.
        if (2 == variableId) {
            setFile((com.mimefen.model.ConsultFile) variable);
        } else if (7 == variableId) {
            setPresenter((com.galtavel.OnFileTouchListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFile(@Nullable com.mimefen.model.ConsultFile File) {
        this.mFile = File;
        synchronized (this) {
            // Example: after setFile alone, the flags are 0x1. Because 0x1 & 0x5 is nonzero the
            // texts are rewritten, but 0x1 & 0x4 is zero, so the click listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.galtavel.OnFileTouchListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x2 is in neither mask that executeBindings tests, so a presenter change touches no
            // view. The new presenter takes effect at the next tap, because the click callback
            // reads mPresenter then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, nothing can mark this binding dirty through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter running
        // during binding therefore leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileDesc = null;
        com.mimefen.model.ConsultFile file = mFile;
        com.galtavel.OnFileTouchListener presenter = mPresenter;
        java.lang.String fileTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null file both strings stay null, and both text views are given null.
            if (file != null) {
                // read file.desc
                fileDesc = file.getDesc();
                // read file.title
                fileTitle = file.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full refresh. The listener never changes, so attaching it once
            // is enough.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This uses the same 0x5 test as the reads above, so fileTitle and fileDesc are always
            // computed whenever they are applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fileTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fileDesc);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // file
        com.mimefen.model.ConsultFile file = mFile;
        // presenter
        com.galtavel.OnFileTouchListener presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes the tap do nothing. The file is passed as it stands, even if it
        // is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemTouch(file);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
