package com.mimefen.tools;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mimefen.continuacdc.R;

/**
 * Offers two choices, drawing a signature or picking from the gallery. The choice goes to the
 * OnMediaSelection callback and then the dialog dismisses itself.
 */
public class SignatureDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "SignatureDialog";

    public static final String MEDIA_NO = "media_no";
    /**
     * This may be null, and onClick then reports nothing and only dismisses. It comes either from
     * sInstance or, in onAttach, from an implementing activity or parent fragment.
     */
    private OnMediaSelection callback;

    private LinearLayout signLinear,galleryLinear;

    public enum MediaType {
        DRAW, GALLERY
    }

    // interface callback for communicating with other context
    public interface OnMediaSelection {
        void onMediaSelected(MediaType mediaType);
    }

    /**
     * The callback is held in a field, not in the arguments Bundle. So if the system recreates
     * this fragment, the only source of a callback is onAttach.
     */
    public static SignatureDialog sInstance(OnMediaSelection callback) {
        SignatureDialog dialog = new SignatureDialog();
        dialog.callback = callback;
        return dialog;
    }


    /**
     * Uses the activity as the OnMediaSelection callback if it implements that interface
     * @param activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // attach the callback to the activity if the activity implements the OnMediaSelection interface
            if (activity instanceof OnMediaSelection) {
                callback = (OnMediaSelection) activity;
            } else if (getParentFragment() instanceof OnMediaSelection) {
                // Shown in a fragment's child manager: that fragment listens.
                callback = (OnMediaSelection) getParentFragment();
            }
        } catch (ClassCastException e) {
            Log.e(TAG, "The MainActivity should implement the OnNameSettedCallback interface");
            e.printStackTrace();
        }
    }

    /**
     * Called when the fragment is created.
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View containing the fragment layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.sign_pic_dialog, container);

        // Hides the title bar. requestFeature has to run before the dialog's content view is set,
        // and DialogFragment sets it only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        signLinear = v.findViewById(R.id.signLinear);
        galleryLinear = v.findViewById(R.id.galleryLinear);
        signLinear.setOnClickListener(this);
        galleryLinear.setOnClickListener(this);
        return v;

    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Only logs; this method writes nothing into the Bundle.
        Log.i(TAG, "onSaveInstanceState");
    }

    /**
     * Display the dialog, adding the fragment to the given FragmentManager
     *
     * @param manager The FragmentManager this fragment will be added to.
     * @param tag     The tag for this fragment.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        Log.i(TAG, "show");
        // Commits with state loss allowed, so showing after the host saved its state does not
        // throw. The add is applied asynchronously, not before show returns.
        try {
            // use the FragmentManager to open a new FragmentTransaction
            FragmentTransaction ft = manager.beginTransaction();
            // add the DialogFragment to the FragmentTransaction
            ft.add(this, tag);
            // commit the FragmentTransaction
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // A failure is only logged; the caller is not told the dialog was not added.
            Log.d(TAG, "Exception", e);
        }
    }

    @Override
    public void onClick(View v) {

        // Each choice is reported, when a callback is set, before dismiss runs. Clicks from any
        // other view id are ignored.
        switch (v.getId()) {
            case R.id.signLinear:
                if (callback != null) callback.onMediaSelected(MediaType.DRAW);
                dismiss();
                break;
            case R.id.galleryLinear:
                if (callback != null) callback.onMediaSelected(MediaType.GALLERY);
                dismiss();
                break;
        }
    }
}
