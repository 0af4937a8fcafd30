/*
 * Static data binding adapters, each tied by the BindingAdapter annotation to a layout attribute
 * name, which a binding calls with the bound value. The image adapters hand a string to Glide,
 * differing in the placeholder shown while loading or on failure. The others map a Boolean onto
 * one view property: visibility, enabled, selected state, icon, strike-through or refresh spinner.
 */
package com.mimefen.utils;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

public class BindingAdapterUtils {
    static final String TAG = "BindingAdapterUtils";

    @BindingAdapter("imgSrc")
    public static void loadImageFromBlob(ImageView view, String url) {

        // The bound value is first substituted into the Utils.URL_FORM format string, so this
        // expects only the part that format needs. It is also the only loader that applies
        // centerCrop.
        Glide.with(view.getContext())
                .load(String.format(Utils.URL_FORM,url))
                .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                .centerCrop()
                .into(view);
    }

    @BindingAdapter("drImage")
    public static void loadDrImage(ImageView view, String imgStr) {

        // The string goes to Glide as is; only the placeholder differs between this and the next
        // two adapters.
        Glide.with(view.getContext())
                .load(imgStr)
                .apply(new RequestOptions().placeholder(R.drawable.ic_doctor_placeholder_green))
                .into(view);
    }

    @BindingAdapter("patImage")
    public static void loadPatImage(ImageView view, String imgStr) {

        Glide.with(view.getContext())
                .load(imgStr)
                .apply(new RequestOptions().placeholder(R.drawable.ic_patient_placeholder_green))
                .into(view);
    }

    @BindingAdapter("image")
    public static void loadImage(ImageView view, String imgStr) {

        Glide.with(view.getContext())
                .load(imgStr)
                .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                .into(view);
    }

    @BindingAdapter("goneUnless")
    public static void goneUnless(View view, Boolean visible) {
        // A null Boolean is unboxed here and throws NullPointerException; the same holds in
        // enable, appointmentIcon, selected and refresh.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("enable")
    public static void enable(ViewGroup view, Boolean enabled) {
        view.setEnabled(enabled);
    }

    @BindingAdapter("appointmentIcon")
    public static void appointmentIcon(AppCompatImageView view, Boolean videoIcon) {
        // True picks the video camera icon and false picks the hospital icon.
        view.setImageResource(videoIcon ? R.drawable.ic_videocam : R.drawable.ic_local_hospital);
    }

    @BindingAdapter("strikeThrough")
    public static void strikeThrough(AppCompatTextView textView, Boolean strikeThrough) {
        // Boolean.TRUE.equals makes null behave like false. OR sets only the strike bit, AND with
        // its complement clears only that bit, so other paint flags such as underline stay as they
        // were.
        textView.setPaintFlags(Boolean.TRUE.equals(strikeThrough)
                ? textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                : textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @BindingAdapter("selected")
    public static void selected(LinearLayout view, Boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("showError")
    public static void showError(TextInputLayout view, String error) {
        if (TextUtils.isEmpty(error)) {
            view.setErrorEnabled(true);
            view.setError("*");
        } else {
            view.setErrorEnabled(false);
            view.setError("");
        }
    }
    @BindingAdapter("refreshing")
    public static void refresh(SwipeRefreshLayout layout, Boolean refresh) {
        layout.setRefreshing(refresh);
    }
}
