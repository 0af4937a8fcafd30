/*
 * Dialog that asks whether to also keep the current list as a named template, then passes the
 * launching bundle back to the host activity. The host must implement OnDialogActionListener;
 * onAttach casts it, and if the cast fails the callback stays null and both buttons only dismiss.
 * The "update" argument picks the message text and "template_name" pre-fills the name field. Save
 * writes the template choice into that same arguments bundle before handing it to onComplete.
 */
package com.mimefen.rx;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;
import com.mimefen.utils.Utils;

public class SaveUpdateDialog extends DialogFragment {
    public static final String TAG = "SaveUpdateDialog";

    Button saveBtn, cancelBtn;
    TextView messageTv;
    TextInputLayout templateNameTIL;
    TextInputEditText templateNameTIE;

    AppCompatCheckBox checkBox;
    Bundle bundle;
    boolean needUpdate = false;
    /**
     * Stays null when the host activity does not implement the interface.
     */
    private OnDialogActionListener callback;

    public SaveUpdateDialog() {
    }


    public static SaveUpdateDialog newInstance(Bundle bundle) {
        SaveUpdateDialog saveUpdateDialog = new SaveUpdateDialog();
        saveUpdateDialog.setArguments(bundle);
        return saveUpdateDialog;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            callback = (OnDialogActionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "The MainActivity should implement the OnNameSettedCallback interface");
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Holds the arguments passed to newInstance; onCreateView reads it without a null check,
        // so the dialog must be created through newInstance.
        bundle = getArguments();
        if (bundle != null) {
            needUpdate = bundle.getBoolean("update", false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_custom, container);

        templateNameTIL = rootView.findViewById(R.id.templateNameTIL);
        templateNameTIE = rootView.findViewById(R.id.templateNameTIE);
        checkBox = rootView.findViewById(R.id.checkBox);
        messageTv = rootView.findViewById(R.id.textViewMsg);
        if (needUpdate) {
            messageTv.setText(getString(R.string.template_update_msg));
        } else {
            messageTv.setText(getString(R.string.template_save_msg));
        }

        String templateName = bundle.getString("template_name", "");
        templateNameTIE.setText(templateName);


        saveBtn = rootView.findViewById(R.id.saveBtn);
        cancelBtn = rootView.findViewById(R.id.cancelBtn);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle sIS) {
        super.onViewCreated(view, sIS);
        // Tapping the message toggles the checkbox, so the text works as the checkbox label.
        messageTv.setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The name field is shown only while the checkbox is checked.
            templateNameTIL.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                templateNameTIE.requestFocus();
            } else {
                messageTv.requestFocus();
            }
        });

        // With the box checked an empty name shows "*" and keeps the dialog open. Unchecked,
        // template_name is stored as an empty string. The keys are added to the arguments bundle
        // itself, so onComplete receives the ids put there by the host.
        saveBtn.setOnClickListener(v -> {
            Utils.hideKeyBoard(getContext(), this.getView());

            templateNameTIL.setErrorEnabled(false);
            templateNameTIL.setError(null);

            String templateName = "";
            boolean saveTemplate = checkBox.isChecked();
            if (saveTemplate) {
                templateName = templateNameTIE.getText().toString();
                if (TextUtils.isEmpty(templateName)) {
                    templateNameTIL.setErrorEnabled(true);
                    templateNameTIL.setError("*");
                    templateNameTIE.requestFocus();

                    return;
                }
            }

            bundle.putString("template_name", templateName);
            bundle.putBoolean("save_template", saveTemplate);

            if (callback != null) {
                callback.onComplete(bundle);
            }
            dismiss();

        });

        // Cancel only dismisses after notifying the host; the bundle is not changed.
        cancelBtn.setOnClickListener(v -> {
            Utils.hideKeyBoard(getContext(), this.getView());
            if (callback != null) {
                callback.onDiscard();
            }
            dismiss();
        });
    }


    /**
     * Package-private contract the host activity implements to receive the dialog's outcome.
     */
    interface OnDialogActionListener {
        void onComplete(Bundle bundle);

        void onDiscard();
    }


}
