/*
 * Declares the data-binding type for the in_progress layout, exposing one bindable boolean,
 * isVisible, that a subclass turns into view updates through setIsVisible. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with R.layout.in_progress, and the overloads
 * without a component pass DataBindingUtil's default component. Callers hold this abstract type
 * and reach the layout only through the isVisible accessors.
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

import com.mimefen.continuacdc.R;

public abstract class InProgressBinding extends ViewDataBinding {
  /**
   * Backing value returned by getIsVisible; the implementing class writes it in setIsVisible
   * before marking it dirty and requesting a rebind.
   */
  @Bindable
  protected boolean mIsVisible;

  protected InProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static InProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through lets the helper attach the inflated view itself,
    // unlike the overloads below that always inflate with a null parent and no attachment.
    return ViewDataBinding.<InProgressBinding>inflateInternal(inflater, R.layout.in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static InProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InProgressBinding>inflateInternal(inflater, R.layout.in_progress, null, false, component);
  }

  @NonNull
  public static InProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the base ViewDataBinding type.
    return (InProgressBinding)bind(component, view, R.layout.in_progress);
  }
}
