/*
 * Renders a list of form fields in a RecyclerView, choosing a row layout and view holder from each
 * field's type string, and keeps the user's unsaved edits in adapter maps keyed by Field. Each
 * bind hands a holder its Field, any stored edit and a callback. Text and choice rows report edits
 * back through the shared update listener, while signature rows ask the host through
 * OnSignatureListener and get the result through updateSignature. Because holders are recycled,
 * these maps, not the views, carry edits across scrolling, and bind prefers a stored edit over the
 * field's own value. getFieldWithValue on a holder copies what that row's views show into its
 * Field.
 */
package com.mimefen.section;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.mimefen.assessment.ValidationException;
import com.mimefen.continuacdc.R;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class SectionFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final String TAG = "SectionFormAdapter";
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder, so the
     * two methods must agree on them.
     */
    private static final int TYPE_TEXT_FIELD = 1;
    private static final int TYPE_MULTIPLE = 2;
    private static final int TYPE_SINGLE = 3;
    private static final int TYPE_TEXT_AREA = 4;
    private static final int TYPE_SIGNATURE = 5;

    private final Context context;
    private OnSignatureListener onSignatureListener;
    /**
     * The rows in display order; an adapter position indexes straight into this list.
     */
    private final List<Field> fieldList = new ArrayList<>();
    /**
     * Signature results delivered through updateSignature, kept apart from the other edits so
     * hasChanged does not count them.
     */
    private final Map<Field, String> signatureValue = new HashMap<>();
    /**
     * Pending edits for single-value rows (drop-down, text area, text field); holding a key means
     * the user entered something non-empty.
     */
    private final Map<Field, String> singleValue = new HashMap<>();
    /**
     * Pending selections for multi-select rows; each list is a copy sent by the holder, so a later
     * rebind that clears the holder's own list leaves it intact.
     */
    private final Map<Field, List<String>> multiValue = new HashMap<>();
    /**
     * The one callback shared by every text and choice holder; it writes edits into the maps above
     * so they survive recycling.
     */
    private final OnValueUpdateListener onValueUpdateListener = new OnValueUpdateListener() {
        @Override
        public void onUpdateValue(Field field, String newValue) {
            // Clearing a field removes its entry, so a value typed and then deleted no longer
            // counts toward hasChanged.
            if (TextUtils.isEmpty(newValue)) {
                singleValue.remove(field);
            } else {
                singleValue.put(field, newValue);
            }
        }

        @Override
        public void onUpdateValue(Field field, List<String> newValue) {
            // Unticking every box removes the entry, the same as an emptied text value.
            if (newValue.isEmpty()) {
                multiValue.remove(field);
            } else {
                multiValue.put(field, newValue);
            }
        }
    };

    SectionFormAdapter(Context context){
        this.context = context;
    }

    /**
     * Returns this for chaining; it must be set before signature rows bind, since each bind copies
     * the current listener into the holder.
     */
    SectionFormAdapter setOnSignatureListener(final OnSignatureListener onSignatureListener) {
        this.onSignatureListener = onSignatureListener;
        return this;
    }

    /**
     * Replaces the whole list and redraws every row; the stored edit maps are not cleared, so
     * edits for Field keys that reappear are shown again.
     */
    void updatePatList(final List<Field> fieldList) {
        if (!this.fieldList.isEmpty())
            this.fieldList.clear();
        this.fieldList.addAll(fieldList);
        notifyDataSetChanged();
    }

    /**
     * Stores the signature for the field, then redraws only that row when its index is between 1
     * and size-1; index 0, or -1 for a field not in the list, falls through to a full redraw.
     */
    void updateSignature(Field field, String value) {
        signatureValue.put(field, value);
        int position = fieldList.indexOf(field);
        if (position > 0 && position < fieldList.size()) {
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * True once any text or choice row holds a non-empty edit; signature values are not part of
     * this check.
     */
    boolean hasChanged() {
        return !singleValue.isEmpty() || !multiValue.isEmpty();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The drop-down and multi-select types share one layout; only the holder, and so what it
        // puts into the RadioGroup, differs.
        switch (viewType) {
            case TYPE_SIGNATURE:
                view = LayoutInflater.from(context).inflate(R.layout.item_section_signature, parent, false);
                return new SignatureViewHolder(view);
            case TYPE_MULTIPLE:
                view = LayoutInflater.from(context).inflate(R.layout.item_section_multiple_choice, parent, false);
                return new MultiChoiceViewHolder(view);
            case TYPE_SINGLE:
                view = LayoutInflater.from(context).inflate(R.layout.item_section_multiple_choice, parent, false);
                return new SingleChoiceViewHolder(view);
            case TYPE_TEXT_AREA:
                view = LayoutInflater.from(context).inflate(R.layout.item_section_text_area, parent, false);
                return new TextAreaViewHolder(view);
            case TYPE_TEXT_FIELD:
            // Any unknown code falls back to a single-line text field.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_section_text_field, parent, false);
                return new TextFieldViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder type is its own class, so exactly one branch matches; each chain sets the
        // field and stored edit before bind, which reads both.
        Field field = fieldList.get(position);
        if (holder instanceof SingleChoiceViewHolder) {
            ((SingleChoiceViewHolder) holder).setField(field).withNewValue(singleValue.get(field)).injectListener(onValueUpdateListener).bind();
        } else if (holder instanceof MultiChoiceViewHolder) {
            ((MultiChoiceViewHolder) holder).setField(field).withNewValue(multiValue.get(field)).injectListener(onValueUpdateListener).bind();
        } else if (holder instanceof TextAreaViewHolder) {
            ((TextAreaViewHolder) holder).setField(field).withNewValue(singleValue.get(field)).injectListener(onValueUpdateListener).bind();
        } else if (holder instanceof TextFieldViewHolder) {
            ((TextFieldViewHolder) holder).setField(field).withNewValue(singleValue.get(field)).injectListener(onValueUpdateListener).bind();
        } else if (holder instanceof SignatureViewHolder) {
            ((SignatureViewHolder) holder).setField(field).withNewValue(signatureValue.get(field)).setOnSignatureListener(onSignatureListener).bind();
        }
    }

    @Override
    public int getItemCount() {
        return fieldList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type names are matched ignoring case, so "Drop_Down" gives TYPE_SINGLE; any other or
        // null type gives TYPE_TEXT_FIELD.
        Field field = fieldList.get(position);
        if ("text_area".equalsIgnoreCase(field.getType())) {
            return TYPE_TEXT_AREA;
        } else if ("drop_down".equalsIgnoreCase(field.getType())) {
            return TYPE_SINGLE;
        } else if ("multiselect".equalsIgnoreCase(field.getType())) {
            return TYPE_MULTIPLE;
        } else if ("signature".equalsIgnoreCase(field.getType())) {
            return TYPE_SIGNATURE;
        }
        return TYPE_TEXT_FIELD;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever the list shifts.
        return position;
    }

    /**
     * Implemented by every holder to write the row's current on-screen value into its Field and
     * return it; only the signature holder throws.
     */
    interface ValueInterface {
        Field getFieldWithValue() throws ValidationException;
    }

    /**
     * The two overloads separate single string edits from multi-select lists, each routed to its
     * own map.
     */
    private interface OnValueUpdateListener {

        void onUpdateValue(Field field, String newValue);

        void onUpdateValue(Field field, List<String> newValue);
    }

    /**
     * Implemented by the host to start capturing a signature for the tapped field.
     */
    interface OnSignatureListener {
        void onSignatureRequest(Field field);
    }

    /**
     * Drop-down row: one RadioButton per choice inside the RadioGroup, so at most one can be
     * checked.
     */
    public static class SingleChoiceViewHolder extends RecyclerView.ViewHolder implements ValueInterface {

        /**
         * Last selection made in this row, or the adapter's stored edit after withNewValue, which
         * may set it to null.
         */
        private String newValue = "";
        private Field field;
        private final TextView queryTv;
        private final RadioGroup radioGroup;
        private OnValueUpdateListener onValueUpdateListener;

        SingleChoiceViewHolder(View itemView) {
            super(itemView);
            queryTv = itemView.findViewById(R.id.queryTv);
            radioGroup = itemView.findViewById(R.id.radioGroup);
        }

        private SingleChoiceViewHolder setField(Field field) {
            this.field = field;
            return this;
        }

        private SingleChoiceViewHolder withNewValue(String newValue) {
            this.newValue = newValue;
            return this;
        }

        private SingleChoiceViewHolder injectListener(OnValueUpdateListener onValueUpdateListener) {
            this.onValueUpdateListener = onValueUpdateListener;
            return this;
        }

        @Override
        public Field getFieldWithValue() throws ValidationException {
            String value = "";
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton view = (RadioButton) radioGroup.getChildAt(i);
                if (view.isChecked()) {
                    value = view.getText().toString();
                    break;
                }
            }
            field.setValue(value);
            return field;
        }

        private void bind() {
            queryTv.setText(field.getLabel());
            // A stored edit wins; otherwise the field's saved value picks the checked choice.
            String dataValue = newValue;
            if (TextUtils.isEmpty(dataValue)) {
                dataValue = field.getValue();
            }
            // Detaching the listener first keeps the rebuild's setChecked calls from being
            // reported as user edits and written into the map.
            radioGroup.setOnCheckedChangeListener(null);
            radioGroup.removeAllViews();
            RadioButton temp;
            for (int i = 0; i < field.getChoice().size(); i++) {
                String choice = field.getChoice().get(i);
                temp = new RadioButton(radioGroup.getContext());
                // The button is added before it is checked so the group sees the check and keeps a
                // single selection.
                radioGroup.addView(temp);
                temp.setText(choice);
                temp.setTag(choice);
                boolean isChecked = false;
                // Matching ignores case, so a saved "yes" checks a choice "Yes"; with no match
                // nothing is checked.
                if (choice.equalsIgnoreCase(dataValue)) {
                    isChecked = true;
                }
                temp.setChecked(isChecked);
            }
            // Attached only after all buttons are built, so from here on only real user taps reach
            // the update listener.
            radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
                newValue = ((RadioButton) radioGroup1.findViewById(i)).getText().toString();
                if (onValueUpdateListener != null) {
                    onValueUpdateListener.onUpdateValue(field, newValue);
                }
            });
        }
    }

    /**
     * Multi-select row: one checkbox per choice placed in the RadioGroup container, any number of
     * which can be ticked.
     */
    public static class MultiChoiceViewHolder extends RecyclerView.ViewHolder implements ValueInterface {

        /**
         * Current selection for this row; it is final and refilled in place by withNewValue and
         * the tick listener.
         */
        private final List<String> newValue = new ArrayList<>();
        private Field field;
        private final TextView queryTv;
        private final RadioGroup radioGroup;
        private OnValueUpdateListener onValueUpdateListener;

        MultiChoiceViewHolder(View itemView) {
            super(itemView);
            queryTv = itemView.findViewById(R.id.queryTv);
            radioGroup = itemView.findViewById(R.id.radioGroup);
        }

        private MultiChoiceViewHolder setField(Field field) {
            this.field = field;
            return this;
        }

        /**
         * Clears the previous row's selection before copying in the stored one; a null list leaves
         * it empty so bind can seed from the field.
         */
        private MultiChoiceViewHolder withNewValue(List<String> newValue) {
            if (!this.newValue.isEmpty()) {
                this.newValue.clear();
            }
            if (newValue != null) {
                this.newValue.addAll(newValue);
            }
            return this;
        }

        private MultiChoiceViewHolder injectListener(OnValueUpdateListener onValueUpdateListener) {
            this.onValueUpdateListener = onValueUpdateListener;
            return this;
        }

        @Override
        public Field getFieldWithValue() throws ValidationException {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                AppCompatCheckBox view = (AppCompatCheckBox) radioGroup.getChildAt(i);
                if (view.isChecked()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(view.getText().toString());
                }
            }
            String value = stringBuilder.toString();
            field.setValue(value);
            return field;
        }

        private void bind() {
            queryTv.setText(field.getLabel());

            // Only when no stored edit exists is the saved value split on commas, so "A,C" becomes
            // ["A","C"].
            if (newValue.isEmpty() && !TextUtils.isEmpty(field.getValue())) {
                String[] values = field.getValue().split(",");
                Collections.addAll(newValue, values);
            }

            radioGroup.removeAllViews();
            AppCompatCheckBox temp;
            for (int i = 0; i < field.getChoice().size(); i++) {
                String choice = field.getChoice().get(i);
                temp = new AppCompatCheckBox(radioGroup.getContext());
                temp.setText(choice);
                temp.setTag(choice);

                // A choice is ticked if any selected value equals it ignoring case.
                boolean isChecked = false;
                for (String data : newValue) {
                    if (choice.equalsIgnoreCase(data)) {
                        isChecked = true;
                        break;
                    }
                }
                // Checked before the listener is attached below, so building the row fires no
                // updates.
                temp.setChecked(isChecked);
                radioGroup.addView(temp);
            }

            // A RadioGroup reports only RadioButtons, so each checkbox gets the listener.
            CompoundButton.OnCheckedChangeListener onTick = (button, checked) -> {
                // Rebuilds the whole selection from every box on each tick instead of adding or
                // removing the one that changed.
                List<String> selectedElements = new ArrayList<>();
                for (int index = 0; index < radioGroup.getChildCount(); index++) {
                    View view = radioGroup.getChildAt(index);
                    if (view instanceof AppCompatCheckBox) {
                        AppCompatCheckBox checkBox = (AppCompatCheckBox) view;
                        if (checkBox.isChecked()) {
                            selectedElements.add(checkBox.getText().toString());
                        }
                    }
                }
                newValue.clear();
                newValue.addAll(selectedElements);
                if (onValueUpdateListener != null) {
                    // A copy is sent so the adapter's map does not share this holder's list, which
                    // is cleared on the next rebind.
                    onValueUpdateListener.onUpdateValue(field, new ArrayList<>(newValue));
                }
            };
            for (int index = 0; index < radioGroup.getChildCount(); index++) {
                ((CompoundButton) radioGroup.getChildAt(index)).setOnCheckedChangeListener(onTick);
            }
        }
    }

    /**
     * Multi-line text row; the single-value edit map and text watcher flow match
     * TextFieldViewHolder.
     */
    public static class TextAreaViewHolder extends RecyclerView.ViewHolder implements ValueInterface {

        private String newValue;
        private Field field;
        private final TextView queryTv;
        private final TextInputEditText textInputEditText;
        private OnValueUpdateListener onValueUpdateListener;
        private TextWatcher textWatcher;

        TextAreaViewHolder(View itemView) {
            super(itemView);
            queryTv = itemView.findViewById(R.id.queryTv);
            textInputEditText = itemView.findViewById(R.id.textInputEditText);
        }

        private TextAreaViewHolder setField(Field field) {
            this.field = field;
            return this;
        }

        private TextAreaViewHolder withNewValue(String newValue) {
            this.newValue = newValue;
            return this;
        }

        private TextAreaViewHolder injectListener(OnValueUpdateListener onValueUpdateListener) {
            this.onValueUpdateListener = onValueUpdateListener;
            return this;
        }

        @Override
        public Field getFieldWithValue() throws ValidationException {
            String value = textInputEditText.getText().toString();
            field.setValue(value);
            return field;
        }

        private void bind() {
            queryTv.setText(field.getLabel());

            // The old watcher is removed before setText so filling a recycled view does not send
            // the text as a user edit for the new field.
            textInputEditText.removeTextChangedListener(textWatcher);
            // A stored edit wins; otherwise the field's saved value is shown after passing through
            // Utils.properString.
            if (TextUtils.isEmpty(newValue)) {
                textInputEditText.setText(Utils.properString(field.getValue()));
            } else {
                textInputEditText.setText(newValue);
            }
            // A fresh watcher captures this bind's field; each completed change sends the whole
            // text, and an empty text makes the adapter drop its entry.
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (onValueUpdateListener != null) {
                        onValueUpdateListener.onUpdateValue(field, s.toString());
                    }
                }
            };
            textInputEditText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Signature row: shows the captured image and, on tap, asks the host to capture a new one.
     */
    public static class SignatureViewHolder extends RecyclerView.ViewHolder implements ValueInterface {

        private String newValue;
        private Field field;
        private final TextView queryTv;
        private final AppCompatImageView signatureImageView;
        private OnSignatureListener onSignatureListener;

        SignatureViewHolder(View itemView) {
            super(itemView);
            queryTv = itemView.findViewById(R.id.queryTv);
            signatureImageView = itemView.findViewById(R.id.signatureImageView);
        }

        private SignatureViewHolder setField(Field field) {
            this.field = field;
            return this;
        }

        private SignatureViewHolder withNewValue(String newValue) {
            this.newValue = newValue;
            return this;
        }

        private SignatureViewHolder setOnSignatureListener(OnSignatureListener onSignatureListener) {
            this.onSignatureListener = onSignatureListener;
            return this;
        }

        @Override
        public Field getFieldWithValue() throws ValidationException {
            // With neither a saved value nor a new capture the row is incomplete, and the
            // exception carries the field's label.
            if (TextUtils.isEmpty(field.getValue()) && TextUtils.isEmpty(newValue)) {
                throw new ValidationException(field.getLabel());
            }
            // A new capture replaces the saved value; otherwise the saved value is kept as is.
            if (!TextUtils.isEmpty(newValue)) {
                field.setValue(newValue);
            }
            return field;
        }

        private void bind() {
            queryTv.setText(field.getLabel());

            // Tapping the image only forwards the request; the result comes back later through the
            // adapter's updateSignature, which rebinds this row.
            signatureImageView.setOnClickListener(view -> {
                if (onSignatureListener != null) {
                    onSignatureListener.onSignatureRequest(field);
                }
            });

            String imgPath;
            // The string passed to Glide is a new capture if present, else the field's saved
            // value.
            if (TextUtils.isEmpty(newValue)) {
                imgPath = field.getValue();
            } else {
                imgPath = newValue;
            }
            Log.i("SignatureView", "ImageUri : "+ imgPath);
            Glide.with(signatureImageView.getContext()).load(imgPath).into(signatureImageView);
        }
    }

    /**
     * Single-line text row; edits reach the adapter's single-value map through the shared update
     * listener.
     */
    public static class TextFieldViewHolder extends RecyclerView.ViewHolder implements ValueInterface {

        private String newValue;
        private Field field;
        private final TextView queryTv;
        private final TextInputEditText textInputEditText;
        private OnValueUpdateListener onValueUpdateListener;
        private TextWatcher textWatcher;

        TextFieldViewHolder(View itemView) {
            super(itemView);
            queryTv = itemView.findViewById(R.id.queryTv);
            textInputEditText = itemView.findViewById(R.id.textInputEditText);
        }

        private TextFieldViewHolder setField(Field field) {
            this.field = field;
            return this;
        }

        private TextFieldViewHolder withNewValue(String newValue) {
            this.newValue = newValue;
            return this;
        }

        private TextFieldViewHolder injectListener(OnValueUpdateListener onValueUpdateListener) {
            this.onValueUpdateListener = onValueUpdateListener;
            return this;
        }

        @Override
        public Field getFieldWithValue() throws ValidationException {
            String value = textInputEditText.getText().toString();
            field.setValue(value);
            return field;
        }

        private void bind() {
            queryTv.setText(field.getLabel());

            // Removed before setText so a recycled view's previous watcher does not report this
            // refill against the old field.
            textInputEditText.removeTextChangedListener(textWatcher);
            if (TextUtils.isEmpty(newValue)) {
                textInputEditText.setText(Utils.properString(field.getValue()));
            } else {
                textInputEditText.setText(newValue);
            }
            // Sends the full text after every change; an empty result removes the field's entry
            // from the adapter map.
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (onValueUpdateListener != null) {
                        onValueUpdateListener.onUpdateValue(field, s.toString());
                    }
                }
            };
            textInputEditText.addTextChangedListener(textWatcher);
        }
    }
}
