/*
 * Abstract binding for the files screen that exposes the layout's views as public fields, plus
 * three bindable variables: whether there are items, whether a refresh is running, and the
 * FilesAdapter to show. Subclasses implement the setters; the getters here only read the protected
 * fields. Every static inflate and bind overload funnels into ViewDataBinding with the
 * activity_files layout. The component defaults to DataBindingUtil's default component when none
 * is given.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.FilesAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continuacdc.R;

public abstract class ActivityFilesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView emptyTv;

  /**
   * A binding for an included layout, not a view; its own variables are set through it.
   */
  @NonNull
  public final InProgressBinding inProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout topLayout;

  @Bindable
  protected boolean mHasItem;

  @Bindable
  protected boolean mIsRefreshing;

  @Bindable
  protected FilesAdapter mFilesAdapter;

  protected ActivityFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView emptyTv, InProgressBinding inProgress,
      RecyclerView recyclerView, Toolbar toolbar, CoordinatorLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.emptyTv = emptyTv;
    this.inProgress = inProgress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Implementations store the value and request a rebind instead of touching views directly, so
   * the views update on the next binding pass.
   */
  public abstract void setHasItem(boolean hasItem);

  public boolean getHasItem() {
    return mHasItem;
  }

  public abstract void setIsRefreshing(boolean isRefreshing);

  public boolean getIsRefreshing() {
    return mIsRefreshing;
  }

  public abstract void setFilesAdapter(FilesAdapter filesAdapter);

  public FilesAdapter getFilesAdapter() {
    return mFilesAdapter;
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_files and returns the concrete binding for it with these
    // fields filled in.
    return ViewDataBinding.<ActivityFilesBinding>inflateInternal(inflater, R.layout.activity_files, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilesBinding>inflateInternal(inflater, R.layout.activity_files, null, false, component);
  }

  @NonNull
  public static ActivityFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view passed in must be the root of an
    // activity_files layout.
    return (ActivityFilesBinding)bind(component, view, R.layout.activity_files);
  }
}
