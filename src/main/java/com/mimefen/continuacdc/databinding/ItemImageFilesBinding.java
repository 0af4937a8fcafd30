/*
 * Declares the data-binding contract for the item_image_files layout. It has two bindable
 * variables, a ConsultFile and an OnFileTouchListener, each with an abstract setter for a subclass
 * to implement and a plain getter over the protected field. Every static inflate and bind overload
 * goes through ViewDataBinding with the item_image_files layout id. They use the default binding
 * component unless one is passed in, and cast the result to this type.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.OnFileTouchListener;
import com.mimefen.continuacdc.R;
import com.mimefen.model.ConsultFile;

public abstract class ItemImageFilesBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it. Writing it through setFile also marks the
   * binding dirty, while a direct assignment would leave the views stale until another rebind.
   */
  @Bindable
  protected ConsultFile mFile;

  @Bindable
  protected OnFileTouchListener mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ItemImageFilesBindingImpl passes 0.
   */
  protected ItemImageFilesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFile(@Nullable ConsultFile file);

  @Nullable
  public ConsultFile getFile() {
    return mFile;
  }

  public abstract void setPresenter(@Nullable OnFileTouchListener presenter);

  @Nullable
  public OnFileTouchListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemImageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageFilesBinding>inflateInternal(inflater, R.layout.item_image_files, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageFilesBinding>inflateInternal(inflater, R.layout.item_image_files, null, false, component);
  }

  public static ItemImageFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match view to its binding class. The cast assumes view
    // was inflated from item_image_files.
    return (ItemImageFilesBinding)bind(component, view, R.layout.item_image_files);
  }
}
