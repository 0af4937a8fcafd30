/*
 * Declares the data-binding contract for the item_pdf_files layout. It has two bindable variables,
 * a ConsultFile and an OnFileTouchListener, with abstract setters for a subclass and getters that
 * return the protected fields as stored. Every inflate and bind overload goes through
 * ViewDataBinding with the item_pdf_files layout id. They use the default binding component unless
 * one is given, and cast the result to this type.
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

public abstract class ItemPdfFilesBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can write it and mark the binding for rebind. getFile returns
   * it unchanged and may return null.
   */
  @Bindable
  protected ConsultFile mFile;

  @Bindable
  protected OnFileTouchListener mPresenter;

  protected ItemPdfFilesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemPdfFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, the same one the single-argument overloads pick.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfFilesBinding>inflateInternal(inflater, R.layout.item_pdf_files, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdfFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload with no parent and no attaching, so the returned root
    // has no parent.
    return ViewDataBinding.<ItemPdfFilesBinding>inflateInternal(inflater, R.layout.item_pdf_files, null, false, component);
  }

  public static ItemPdfFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for view. The cast assumes view
    // came from item_pdf_files.
    return (ItemPdfFilesBinding)bind(component, view, R.layout.item_pdf_files);
  }
}
