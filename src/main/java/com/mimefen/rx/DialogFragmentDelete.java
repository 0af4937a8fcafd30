/*
 * Shows a dialog for one stored prescription and lets the user mark it deleted or discontinued.
 * The prescription is looked up by its id in the default Realm. The id, list position and origin
 * tag arrive in the argument bundle built by newInstance; onCreate reads them from there, or from
 * saved state when the dialog is recreated. onViewCreated works on a detached copy, so the button
 * handlers change only that copy and hand it, with the position, to the host activity, which must
 * implement OnCompleteListener. The Realm instance opened in onCreate is closed in onDestroy.
 */
package com.mimefen.rx;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mimefen.PresUtils;
import com.mimefen.continuacdc.R;
import com.mimefen.model.Prescription;

import io.realm.Realm;

public class DialogFragmentDelete extends DialogFragment {

    final String TAG = "DialogFragmentDelete";

    public static final String OPV = "opv";
    public static final String IPV = "ipv";

    private int presId, pos;
    private String from;


    private Realm mRealm;
    private Prescription prescription;

    private Button deleteBtn;
    private Button discontinueBtn;


    TextView medicineNameTv;

    private OnCompleteListener mListener;

    /**
     * Callback to the host activity; pos is the value given to newInstance, returned unchanged so
     * the caller can find the row the dialog was opened for.
     */
    public interface OnCompleteListener {
        void onCompleteAction(int pos, Prescription prescription);
    }

    /**
     * The keys written here (pres_id, pos, from) must match the ones onCreate reads back.
     */
    public static DialogFragmentDelete newInstance(String from, int presId, int pos) {
        DialogFragmentDelete fragment = new DialogFragmentDelete();
        Bundle args = new Bundle();
        args.putInt("pres_id", presId);
        args.putInt("pos", pos);
        args.putString("from", from);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The cast fails at attach time, with a message naming the activity, when the host does not
     * implement OnCompleteListener, instead of failing later on a button click.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnCompleteListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnCompleteListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation; on recreation the values come from the bundle
        // filled in onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                presId = bundle.getInt("pres_id");
                pos = bundle.getInt("pos");
                from = bundle.getString("from");
            } else {
                // Without arguments there is no prescription id to look up, so the dialog is
                // dismissed.
                dismiss();
            }
        } else {
            presId = savedInstanceState.getInt("pres_id");
            pos = savedInstanceState.getInt("pos");
            from = savedInstanceState.getString("from");

        }
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog_Alert);
        // Each getDefaultInstance call is matched by the close in onDestroy.
        mRealm = Realm.getDefaultInstance();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view =
                inflater.inflate(R.layout.dialog_fragment_delete, container, false);

        medicineNameTv = view.findViewById(R.id.medicineNameTV);
        deleteBtn = view.findViewById(R.id.deleteBtn);
        discontinueBtn = view.findViewById(R.id.discontinueBtn);
        return view;

    }

    /**
     * Example: ("5", "mg") gives "5 mg"; an empty or null dosage gives "NA" and type is not used.
     */
    private String properDosage(String dosage, String type) {
        if (TextUtils.isEmpty(dosage)) return "NA";
        return dosage + " " + type;
    }

    /**
     * The plural form is used only when the text parses to an int above 1: "2" with "daily" gives
     * "2 times daily", "1" gives "1 time daily", and "x" logs the parse error and gives "x time
     * daily".
     */
    private String properFrequency(String frequency, String type) {
        if (TextUtils.isEmpty(frequency)) return "NA";
        String times = "time";
        try {
            if (Integer.parseInt(frequency) > 1) {
                times = "times";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return frequency + " " + times + " " + type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // copyFromRealm returns an unmanaged copy, so the setters in the click handlers can run
        // outside a write transaction and leave the stored record unchanged.
        final Prescription presModel = mRealm.copyFromRealm(
                mRealm.where(Prescription.class)
                        .equalTo("presId", presId)
                        .findFirst()
        );
        prescription = presModel;
        medicineNameTv.setText(presModel.getMedicineWithDosages());


        // The two handlers set deleted and discontinued as opposite pairs, so only one of them is
        // true. Their status strings are the ones PrescriptionAdapter checks when it picks
        // strike-through styling.
        discontinueBtn.setOnClickListener(v -> {
            prescription.setStatus("discontinue");
            prescription.setDeleted(false);
            prescription.setDiscontinued(true);
            prescription.setModifiedDate(PresUtils.modifiedDate());
            if (mListener != null) mListener.onCompleteAction(pos, prescription);
            dismiss();
        });

        deleteBtn.setOnClickListener(v -> {
            prescription.setStatus("deleted");
            prescription.setDeleted(true);
            prescription.setDiscontinued(false);
            prescription.setModifiedDate(PresUtils.modifiedDate());
            if (mListener != null) mListener.onCompleteAction(pos, prescription);
            dismiss();
        });

    }

    @Override
    public void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("pres_id", presId);
        outState.putInt("pos", pos);
        super.onSaveInstanceState(outState);
    }
}
