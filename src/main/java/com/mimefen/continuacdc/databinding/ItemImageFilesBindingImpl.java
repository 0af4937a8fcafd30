/*
 * Binds a ConsultFile and an OnFileTouchListener to a card that holds an image and two text views.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and reads the file's blob key, title and desc. It pushes them
 * to the views only when the file bit or the all-invalid bit is set. A single click listener on
 * the card calls the presenter with whatever file is current at click time, so file and presenter
 * can change without reattaching it.
 */
package com.mimefen.continuacdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemImageFilesBindingImpl extends ItemImageFilesBinding implements com.mimefen.continuacdc.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemImageFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array indexed 0 to 3. The private
        // constructor then casts them to the card, the image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImageFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mimefen.continuacdc.generated.callback.OnClickListener(this, 1);
        // Sets the all-invalid bit, so the first executeBindings both fills the views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit only invalidateAll sets. Since the 0x5 mask also contains it, a
                // full invalidate runs both the listener attach and the view update.
                mDirtyFlags = 0x4L;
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

    /**
     * 2 and 7 are the same variable ids that setFile and setPresenter pass to
     * notifyPropertyChanged. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFile((com.mimefen.model.ConsultFile) variable);
        }
        else if (7 == variableId) {
            setPresenter((com.galtavel.OnFileTouchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFile(@Nullable com.mimefen.model.ConsultFile File) {
        this.mFile = File;
        synchronized(this) {
            // Bit 0x1 marks the file as changed. The lock keeps this update from racing with
            // executeBindings, which reads and clears mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.galtavel.OnFileTouchListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter as changed. No mask in executeBindings tests this bit
            // alone, because the click callback reads mPresenter when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the constructor registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setter that runs after this
            // point sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileBlobKey = null;
        java.lang.String fileDesc = null;
        com.mimefen.model.ConsultFile file = mFile;
        com.galtavel.OnFileTouchListener presenter = mPresenter;
        java.lang.String fileTitle = null;

        // 0x5 matches a changed file or a full invalidate. For example, after setFile alone the
        // flags are 0x1, so the views update but the click listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null file all three strings stay null. The text views then get null text
                // and the image loader gets a null key, so old values are not kept.
                if (file != null) {
                    // read file.desc
                    fileDesc = file.getDesc();
                    // read file.blobKey
                    fileBlobKey = file.getBlobKey();
                    // read file.title
                    fileTitle = file.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.mimefen.utils.BindingAdapterUtils.loadImageFromBlob(this.mboundView1, fileBlobKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fileTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fileDesc);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // file
        com.mimefen.model.ConsultFile file = mFile;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galtavel.OnFileTouchListener presenter = mPresenter;



        // A null presenter makes clicks do nothing. file is passed as it is and may be null.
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
