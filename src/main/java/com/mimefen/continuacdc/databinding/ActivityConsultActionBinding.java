/*
 * Declares the typed views and the adapter variable of the consult hub layout for the data-binding
 * library, leaving the wiring to a subclass. Every static inflate and bind method goes through
 * ViewDataBinding, using either the default binding component or a given one. The library then
 * creates the concrete class for R.layout.activity_consult_action, which fills the view fields
 * through the protected constructor. setAdapter is abstract so the concrete class can mark the
 * variable dirty and schedule a rebind. getAdapter only reads back the value last stored in
 * mAdapter.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.mimefen.continuacdc.R;
import com.mimefen.ipv.ChatFileAdapter;

/**
 * Data-binding base for the consult hub screens (in-person and online). It holds the layout's
 * views and one bindable variable, the adapter of the consult's file strip.
 */
public abstract class ActivityConsultActionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton assessmentBtn;

  @NonNull
  public final MaterialButton chatBtn;

  @NonNull
  public final MaterialButton diagnosisBtn;

  @NonNull
  public final MaterialButton dischargeBtn;

  @NonNull
  public final MaterialButton endBtn;

  @NonNull
  public final MaterialButton examinationBtn;

  @NonNull
  public final MaterialButton filesBtn;

  @NonNull
  public final MaterialButton historyBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final MaterialButton labsBtn;

  @NonNull
  public final MaterialButton medInfoBtn;

  @NonNull
  public final MaterialButton profileBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton rxBtn;

  @NonNull
  public final MaterialButton scheduleBtn;

  @NonNull
  public final MaterialButton sessionBtn;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton treatmentBtn;

  @NonNull
  public final MaterialButton videoBtn;

  @Bindable
  protected ChatFileAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The concrete class
   * passes 0, so no observable inputs are tracked.
   */
  protected ActivityConsultActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      MaterialButton assessmentBtn,
      MaterialButton chatBtn,
      MaterialButton diagnosisBtn,
      MaterialButton dischargeBtn,
      MaterialButton endBtn,
      MaterialButton examinationBtn,
      MaterialButton filesBtn,
      MaterialButton historyBtn,
      TextView infoTv,
      MaterialButton labsBtn,
      MaterialButton medInfoBtn,
      MaterialButton profileBtn,
      RecyclerView recyclerView,
      MaterialButton rxBtn,
      MaterialButton scheduleBtn,
      MaterialButton sessionBtn,
      MaterialButton startBtn,
      Toolbar toolbar,
      MaterialButton treatmentBtn,
      MaterialButton videoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.assessmentBtn = assessmentBtn;
    this.chatBtn = chatBtn;
    this.diagnosisBtn = diagnosisBtn;
    this.dischargeBtn = dischargeBtn;
    this.endBtn = endBtn;
    this.examinationBtn = examinationBtn;
    this.filesBtn = filesBtn;
    this.historyBtn = historyBtn;
    this.infoTv = infoTv;
    this.labsBtn = labsBtn;
    this.medInfoBtn = medInfoBtn;
    this.profileBtn = profileBtn;
    this.recyclerView = recyclerView;
    this.rxBtn = rxBtn;
    this.scheduleBtn = scheduleBtn;
    this.sessionBtn = sessionBtn;
    this.startBtn = startBtn;
    this.toolbar = toolbar;
    this.treatmentBtn = treatmentBtn;
    this.videoBtn = videoBtn;
  }

  /**
   * Implementations store the adapter in mAdapter and request a rebind. The RecyclerView receives
   * the adapter only when the bindings next execute, not during this call.
   */
  public abstract void setAdapter(@Nullable ChatFileAdapter adapter);

  /**
   * Reflects the last value passed to setAdapter, even before the pending rebind has applied it to
   * the RecyclerView.
   */
  @Nullable
  public ChatFileAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless the app has installed
   * one.
   */
  @NonNull
  public static ActivityConsultActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets DataBindingUtil build the concrete binding
    // mapped to R.layout.activity_consult_action, which is then returned as this type.
    return ViewDataBinding.<ActivityConsultActionBinding>inflateInternal(inflater, R.layout.activity_consult_action, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static ActivityConsultActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultActionBinding>inflateInternal(inflater, R.layout.activity_consult_action, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; uses the default component.
   */
  @NonNull
  public static ActivityConsultActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type for this layout id, so the
    // result is cast to this class.
    return (ActivityConsultActionBinding)bind(component, view, R.layout.activity_consult_action);
  }
}
