package com.mimefen.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mimefen.continuacdc.databinding.MediaPickerDialogBinding;

/**
 * Asks for the source of a picture, camera or gallery. The choice goes to the OnMediaSelected
 * callback, then the dialog dismisses itself.
 */
public class PickerDialog extends DialogFragment {
    public static final String TAG = "PickerDialog";

    private OnMediaSelected callback;

    public enum MediaType {
        CAMERA, GALLERY
    }

    public interface OnMediaSelected {
        void onMediaSelected(MediaType mediaType);
    }

    /**
     * A new dialog each time, so a shown one never holds a finished screen.
     */
    public static PickerDialog getInstance() {
        return new PickerDialog();
    }

    public PickerDialog setCallback(OnMediaSelected callback) {
        this.callback = callback;
        return this;
    }

    /**
     * After a re-creation the callback is the host fragment or activity that implements it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (callback == null && getParentFragment() instanceof OnMediaSelected) {
            callback = (OnMediaSelected) getParentFragment();
        } else if (callback == null && context instanceof OnMediaSelected) {
            callback = (OnMediaSelected) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MediaPickerDialogBinding binding = MediaPickerDialogBinding.inflate(inflater, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding.cameraLinear.setOnClickListener(v -> select(MediaType.CAMERA));
        binding.galleryLinear.setOnClickListener(v -> select(MediaType.GALLERY));
        // No caller handles a video choice.
        binding.videoLinear.setVisibility(View.GONE);
        return binding.getRoot();
    }

    private void select(MediaType mediaType) {
        if (callback != null) callback.onMediaSelected(mediaType);
        dismiss();
    }

    /**
     * Shows with state loss allowed, like SignatureDialog, so a late call after the host saved its
     * state does not throw.
     */
    public void showDialog(FragmentManager manager) {
        try {
            manager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d(TAG, "Exception", e);
        }
    }
}
