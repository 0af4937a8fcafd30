/*
 * Backs a RecyclerView in which each row edits one Prescription's dose schedule: a one-line title
 * summary above an expandable panel of number pickers and before/after-meal checkboxes. At most
 * one row is expanded at a time, tracked by the adapter-wide selectedItem that both the adapter
 * and every Holder read and write. On bind, a Holder copies the prescription's values into its own
 * working fields. While it is expanded, the pickers write into those fields and rebuild the title.
 * getPrescriptionWithValue then validates the fields and writes them back into the same
 * Prescription object, pulling name, type, ids and note from the OnItemListener.
 */
package com.mimefen.rx;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.PresUtils;
import com.mimefen.assessment.ValidationException;
import com.mimefen.continuacdc.R;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.model.Medicine;
import com.mimefen.model.Prescription;
import com.mimefen.numberpicker.NumberPicker;
import com.mimefen.utils.AnimUtils;
import com.mimefen.utils.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ConfigAdapter extends RecyclerView.Adapter<ConfigAdapter.Holder> {

    /**
     * Log tag used by the per-field comparison logging in hasChanged.
     */
    final String TAG = "ConfigAdapter";
    /**
     * Marker for selectedItem meaning no row is expanded; it never matches a real adapter
     * position.
     */
    private static final int UNSELECTED = -1;
    /**
     * Kept so holders can be looked up by position to collapse them and so an expanded row can be
     * scrolled into view.
     */
    private RecyclerView recyclerView;
    private final List<Prescription> prescriptionList = new ArrayList<>();
    private final OnItemListener onItemListener;
    /**
     * Fallback start day given to a bound prescription whose own start day is zero or negative; it
     * starts at 1 and is replaced by each addNewConfig call.
     */
    private float nextStartDay = 1;
    /**
     * Position of the single expanded row. buildTitle compares it with the holder's position, so
     * changing it without a rebind leaves the layouts stale.
     */
    private int selectedItem = UNSELECTED;

    ConfigAdapter(RecyclerView recyclerView, OnItemListener onItemListener) {

        this.recyclerView = recyclerView;
        this.onItemListener = onItemListener;

    }

    /**
     * Selection is reset before the list is replaced because positions from the old list are
     * meaningless now. An empty input still yields one blank, expanded row through defaultOne.
     */
    void updatePrescriptions(List<Prescription> prescriptions) {
        selectedItem = UNSELECTED;
        prescriptionList.clear();
        prescriptionList.addAll(prescriptions);
        if (prescriptionList.isEmpty())
            defaultOne();
        notifyDataSetChanged();
    }

    /**
     * The status string set here is what isDiscontinued reads. The rebind triggered by
     * notifyItemChanged redraws the title struck through and keeps the inputs disabled. The same
     * object is written back into the list.
     */
    void onDiscontinue(int adapterPosition) {
        Prescription prescription = prescriptionList.get(adapterPosition);
        prescription.setStatus("discontinue");
        prescription.setDeleted(false);
        prescription.setDiscontinued(true);
        prescription.setModifiedDate(PresUtils.modifiedDate());
        prescriptionList.set(adapterPosition, prescription);
        notifyItemChanged(adapterPosition);
    }


    /**
     * Mirrors onDiscontinue with the "deleted" status, which isDeleted reads. The rebind draws the
     * title struck through in red and disables the close button in setPrescription.
     */
    void onDelete(int adapterPosition) {
        Prescription prescription = prescriptionList.get(adapterPosition);
        prescription.setStatus("deleted");
        prescription.setDeleted(true);
        prescription.setDiscontinued(false);
        prescription.setModifiedDate(PresUtils.modifiedDate());
        prescriptionList.set(adapterPosition, prescription);
        notifyItemChanged(adapterPosition);
    }

    /**
     * Appends a blank Prescription and makes it the selected row, so it binds in the expanded
     * state; with an empty list the new row is at position 0.
     */
    void defaultOne() {
        Prescription prescription = new Prescription();
        prescriptionList.add(prescription);
        selectedItem = prescriptionList.indexOf(prescription);
        notifyItemInserted(selectedItem);
    }

    /**
     * The old selection is captured before selectedItem moves to the new last row, so the
     * previously expanded holder can be collapsed. If that row has no bound holder, nothing is
     * collapsed here; it simply binds collapsed later because it is no longer selected.
     */
    void addNewConfig(Prescription prescription, float nextStartDay) {
        this.nextStartDay = nextStartDay;
        prescriptionList.add(prescription);
        int oldSelected = this.selectedItem;
        selectedItem = prescriptionList.indexOf(prescription);
        Holder holder = (Holder) recyclerView.findViewHolderForAdapterPosition(oldSelected);
        if (holder != null)
            holder.expandableLayout.collapse();
        notifyItemInserted(selectedItem);

    }

    /**
     * The index is taken before removal so the selection can be shifted. For example, with row 3
     * selected, removing row 1 makes selectedItem 2, so the same prescription stays expanded.
     * Removing the selected row clears the selection.
     */
    void removeConfig(Prescription prescription) {
        int index = prescriptionList.indexOf(prescription);
        prescriptionList.remove(prescription);
        if (index >= 0 && index < selectedItem)
            selectedItem--;
        else if (index == selectedItem)
            selectedItem = UNSELECTED;
        notifyItemRemoved(index);
        notifyDataSetChanged();

    }

    /**
     * Returns the live backing list, not a copy, so changes made through it bypass the adapter's
     * notify calls.
     */
    List<Prescription> getPrescriptionList() {
        return prescriptionList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated from item_rx_config without attaching it, as RecyclerView requires.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rx_config, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Holders are marked non-recyclable so their working fields and picker listeners stay
        // bound to a single row. setPrescription and setOnItemListener must run before buildTitle,
        // which reads the copied values and calls the listener for the type.
        Prescription prescription = prescriptionList.get(position);
        holder.setIsRecyclable(false);
        holder.setPrescription(prescription)
                .setOnItemListener(onItemListener)
                .buildTitle();
    }

    @Override
    public int getItemCount() {
        return prescriptionList.size();
    }

    /**
     * One row's editor. The tabIn*, startDay and durationInDay fields are working copies that the
     * pickers change; the Prescription is untouched until getPrescriptionWithValue.
     */
    class Holder extends RecyclerView.ViewHolder implements OnValueListener, ExpandableLayout.OnExpansionUpdateListener {
        final TextView textView;
        final AppCompatImageView buttonLayout;
        final AppCompatImageView closeBtn;
        private ExpandableLayout expandableLayout;
        final NumberPicker morningNP;
        final NumberPicker afterNoonNP;
        final NumberPicker eveningNP;
        final NumberPicker nightNP;
        final NumberPicker weekNP;
        final NumberPicker sosNP;
        final AppCompatCheckBox afterMealCB;
        final AppCompatCheckBox beforeMealCB;
        final NumberPicker startDayNP;
        final NumberPicker dayNP;
        private Prescription prescription;
        private OnItemListener onItemListener;
        /**
         * Working dose counts per slot, seeded from the prescription in setPrescription and
         * changed only by picker listeners attached in onExpand.
         */
        private float tabInMorning = 0;
        private float tabInAfterNoon = 0;
        private float tabInEvening = 0;
        private float tabInNight = 0;
        private float tabInWeek = 0;
        private float tabInSos = 0;
        private float startDay = 0;
        private float durationInDay = 0;

        /**
         * The P fields hold the diet as read from the prescription; the C fields hold the current
         * checkbox state. hasChanged compares the two pairs, and the title and saved diet use only
         * the C fields.
         */
        private String afterMealP = "";
        private String beforeMealP = "";
        private String afterMealC = "";
        private String beforeMealC = "";

        /**
         * One listener serves both checkboxes and tells them apart by view id; unchecking stores
         * an empty string, which then fails the equalsIgnoreCase tests elsewhere.
         */
        private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
            int id = buttonView.getId();
            if (id == R.id.beforeMealCB) {
                this.beforeMealC = isChecked ? "Before" : "";
            } else if (id == R.id.afterMealCB) {
                this.afterMealC = isChecked ? "After" : "";
            }
            buildTitle();

        };

        /**
         * Views are looked up once here. The expansion listener is this holder, so every open or
         * close end state reaches onExpansionUpdate.
         */
        Holder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            buttonLayout = itemView.findViewById(R.id.button);
            closeBtn = itemView.findViewById(R.id.closeBtn);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            expandableLayout.setInterpolator((Interpolator) AnimUtils.createInterpolator(0));
            expandableLayout.setOnExpansionUpdateListener(this);
            morningNP = itemView.findViewById(R.id.morningNP);
            afterNoonNP = itemView.findViewById(R.id.afterNoonNP);
            eveningNP = itemView.findViewById(R.id.eveningNP);
            nightNP = itemView.findViewById(R.id.nightNP);
            weekNP = itemView.findViewById(R.id.weekNP);
            sosNP = itemView.findViewById(R.id.sosNP);
            afterMealCB = itemView.findViewById(R.id.afterMealCB);
            beforeMealCB = itemView.findViewById(R.id.beforeMealCB);
            startDayNP = itemView.findViewById(R.id.startDayNP);
            dayNP = itemView.findViewById(R.id.dayNP);


            // The lambda reads the prescription and onItemListener fields when clicked, so it uses
            // whatever was bound last.
            closeBtn.setOnClickListener(v ->  onItemListener.onRemoveConfig(getAdapterPosition(), prescription));

            // Collapses whichever row is currently selected, including this one, then toggles. For
            // example, with row 2 open, tapping row 2 collapses it and clears the selection, while
            // tapping row 4 collapses row 2, expands row 4 and sets selectedItem to 4.
            buttonLayout.setOnClickListener(v -> {
                Holder holder = (Holder) recyclerView.findViewHolderForAdapterPosition(selectedItem);
                if (holder != null)
                    holder.expandableLayout.collapse();
                int position = getAdapterPosition();
                if (position == selectedItem) selectedItem = UNSELECTED;
                else {
                    expandableLayout.expand();
                    selectedItem = position;

                }
            });
        }

        /**
         * Returns this so onBindViewHolder can chain calls. A start day of zero or less is
         * replaced: with a stored 0 and nextStartDay 8, startDay becomes 8, which hasChanged then
         * reports as a change.
         */
        Holder setPrescription(Prescription prescription) {
            this.prescription = prescription;
            this.tabInMorning = prescription.getMorning();
            this.tabInAfterNoon = prescription.getAfternoon();
            this.tabInEvening = prescription.getEvening();
            this.tabInNight = prescription.getNight();
            this.tabInWeek = prescription.getWeekly();
            this.tabInSos = prescription.getSos();
            this.startDay = prescription.getStartDay();
            if (startDay <= 0)
                startDay = nextStartDay;
            this.durationInDay = prescription.getDurationInDays();

            String dietStr = prescription.getDiet();

            // The diet is split on commas and each token is matched case-insensitively as it
            // stands, so "Before,After" sets both pairs and "after" also matches. A missing or
            // empty diet leaves the fields unchanged.
            if (!TextUtils.isEmpty(dietStr)) {
                String[] arrDiet = dietStr.split(",");
                for (String s : arrDiet) {
                    if ("After".equalsIgnoreCase(s)) {
                        afterMealP = "After";
                        this.afterMealC = "After";
                    }
                    if ("Before".equalsIgnoreCase(s)) {
                        beforeMealP = "Before";
                        this.beforeMealC = "Before";
                    }
                }
            }
            // Deleted rows can no longer be removed again.
            closeBtn.setEnabled(!isDeleted());
            return this;
        }

        Holder setOnItemListener(OnItemListener onItemListener) {
            this.onItemListener = onItemListener;
            return this;
        }


        /**
         * Checks run in the order name, type, then frequency, and the first failure throws with
         * that field's label. For example, all six dose counts at zero throws "Frequency Details".
         * Any call made to hasChanged should come first, because this method writes the working
         * values into the same Prescription that hasChanged compares against.
         */
        @Override
        public Prescription getPrescriptionWithValue() throws ValidationException {
            String medName = onItemListener.getMedicineName();
            if (TextUtils.isEmpty(medName))
                throw new ValidationException("Medicine Name");

            String type = onItemListener.getType();

            if (TextUtils.isEmpty(type))
                throw new ValidationException("Type");
            if (tabInMorning + tabInAfterNoon + tabInEvening + tabInNight + tabInWeek + tabInSos <= 0)
                throw new ValidationException("Frequency Details");

            // Builds the diet in the same "Before,After" order and comma format that
            // setPrescription parses back.
            StringBuilder stringBuilder = new StringBuilder();
            if ("Before".equalsIgnoreCase(beforeMealC)) {
                stringBuilder.append("Before");
            }
            if ("After".equalsIgnoreCase(afterMealC)) {
                if (stringBuilder.length() > 0) stringBuilder.append(",");
                stringBuilder.append("After");
            }

            String diet = stringBuilder.toString();
            String note = onItemListener.getNote();
            // Reuses the rendered title text, so it reflects the last buildTitle call, including
            // any diet suffix.
            String medicineWithDosages = medName + " " + textView.getText().toString();

            // A positive presId marks a stored prescription. It keeps its created date and
            // medicine type, and its status is recomputed from the deleted and discontinued flags.
            if (prescription.getPresId() > 0) {

                prescription.setMedicineName(medName)
                        .setMedicineWithDosages(medicineWithDosages)
                        .setCreatedDate(prescription.getCreatedDate())
                        .setModifiedDate(String.valueOf(System.currentTimeMillis()))
                        .setDiet(diet)
                        .setNotes(note)
                        .setMedType(prescription.getMedType())
                        .setStatus(PresUtils.getStatus(prescription.isDeleted(), prescription.isDiscontinued()))
                        .setMorning(tabInMorning)
                        .setAfternoon(tabInAfterNoon)
                        .setEvening(tabInEvening)
                        .setNight(tabInNight)
                        .setWeekly(tabInWeek)
                        .setSos(tabInSos)
                        .setStartDay(startDay)
                        .setDurationInDays(durationInDay);

            } else {

                // A new prescription takes its ids and type from the listener, is flagged as a
                // draft, and gets its status from getStatus with both flags false.
                prescription.setMedicineName(medName)
                        .setMedicineWithDosages(medicineWithDosages)
                        .setConstId(onItemListener.getConstId())
                        .setHcpId(onItemListener.getHcpId())
                        .setMemId(onItemListener.getMemId())
                        .setUserId(onItemListener.getMemUserId())
                        .setDosage("")
                        .setCreatedDate(String.valueOf(System.currentTimeMillis()))
                        .setModifiedDate(String.valueOf(System.currentTimeMillis()))
                        .setDiet(diet)
                        .setTiming("")
                        .setNotes(note)
                        .setStatus(PresUtils.getStatus(false, false))
                        .setFrequencyUnit("")
                        .setFrequency("")
                        .setInDraft(true)
                        .setMorning(tabInMorning)
                        .setAfternoon(tabInAfterNoon)
                        .setEvening(tabInEvening)
                        .setNight(tabInNight)
                        .setWeekly(tabInWeek)
                        .setSos(tabInSos)
                        .setStartDay(startDay)
                        .setDurationInDays(durationInDay)
                        .setMedType(type);
            }
            // Composition and dosage units are copied only when the listener has a medicine;
            // otherwise any existing values on the prescription stay as they were.
            Medicine medicine = onItemListener.getMedicine();
            if (medicine != null) {
                prescription.setComposition(medicine.getComposition())
                        .setDosageUnits(medicine.getDosageUnits());
            }
            return prescription;
        }

        // Daily, weekly and SOS frequencies are mutually exclusive: once one group has a value the others are disabled.
        private void enableDisableView() {


            // Example: morning 1 and the rest 0 gives a sum of 1. SOS and weekly are disabled
            // because 1 minus their own 0 is positive, while the daily pickers stay enabled
            // because 1 minus the daily total of 1 is 0. With all values at 0, every picker is
            // enabled.
            float sum = tabInMorning + tabInAfterNoon + tabInEvening + tabInNight;

            sum += tabInWeek;
            sum += tabInSos;

            sosNP.setEnabled(!((sum - tabInSos) > 0));
            weekNP.setEnabled(!((sum - tabInWeek) > 0));

            morningNP.setEnabled(!((sum - (tabInMorning + tabInAfterNoon + tabInEvening + tabInNight)) > 0));
            afterNoonNP.setEnabled(!((sum - (tabInMorning + tabInAfterNoon + tabInEvening + tabInNight)) > 0));
            eveningNP.setEnabled(!((sum - (tabInMorning + tabInAfterNoon + tabInEvening + tabInNight)) > 0));
            nightNP.setEnabled(!((sum - (tabInMorning + tabInAfterNoon + tabInEvening + tabInNight)) > 0));
        }


        /**
         * Builds up to three lines: daily as "<morning> - <afternoon> - <evening> - <night> <type>
         * X <duration> DAYS", then weekly and SOS lines, each with its own newline. The diet
         * suffix, such as " Before Meal", is added to the last line. The weekly line reuses
         * durationInDay but labels it WEEKS.
         */
        void buildTitle() {
            StringBuilder stringBuilder = new StringBuilder();
            float sum = tabInMorning + tabInAfterNoon + tabInEvening + tabInNight;

            if (sum > 0) {
                stringBuilder.append(
                        ParseUtils.formatValue(tabInMorning) +
                                " - " +
                                ParseUtils.formatValue(tabInAfterNoon) +
                                " - " +
                                ParseUtils.formatValue(tabInEvening) +
                                " - " +
                                ParseUtils.formatValue(tabInNight));
                stringBuilder.append(" ");
                stringBuilder.append(onItemListener.getType());
                stringBuilder.append(" ");
                stringBuilder.append(" X ");
                stringBuilder.append(ParseUtils.formatValue(durationInDay));
                stringBuilder.append(" DAYS");
            }

            if (tabInWeek > 0) {
                if (stringBuilder.length() > 0)
                    stringBuilder.append("\n");
                stringBuilder.append(ParseUtils.formatValue(tabInWeek));
                stringBuilder.append(" ");
                stringBuilder.append("WEEKLY");
                stringBuilder.append(" ");
                stringBuilder.append(onItemListener.getType());
                stringBuilder.append(" ");
                stringBuilder.append(" X ");
                stringBuilder.append(ParseUtils.formatValue(durationInDay));
                stringBuilder.append(" WEEKS");
            }

            if (tabInSos > 0) {
                if (stringBuilder.length() > 0)
                    stringBuilder.append("\n");
                stringBuilder.append(ParseUtils.formatValue(tabInSos));
                stringBuilder.append(" ");
                stringBuilder.append("SOS");
                stringBuilder.append(" ");
                stringBuilder.append(onItemListener.getType());
                stringBuilder.append(" ");
                stringBuilder.append(" X ");
                stringBuilder.append(ParseUtils.formatValue(durationInDay));
                stringBuilder.append(" DAYS");
            }

            StringBuilder diet = new StringBuilder();
            if ("Before".equalsIgnoreCase(beforeMealC))
                diet.append("Before");
            if ("After".equalsIgnoreCase(afterMealC)) {
                if (diet.length() > 0) diet.append(",");
                diet.append("After");
            }

            if (diet.length() > 0) {

                stringBuilder.append(" ");
                stringBuilder.append(diet.toString());
                stringBuilder.append(" Meal");
            }

            // Discontinued rows are drawn struck through. Deleted rows are drawn struck through
            // and red, and the discontinued check is made first.
            SpanBuilder spanBuilder = new SpanBuilder();
            if (isDiscontinued()) {
                spanBuilder.append(stringBuilder.toString(), new StrikethroughSpan());
            } else if (isDeleted()) {
                spanBuilder.append(stringBuilder.toString(), new StrikethroughSpan(), new ForegroundColorSpan(Color.RED));
            } else {
                spanBuilder.append(stringBuilder.toString());
            }

            textView.setText(spanBuilder.build());

            // Expansion and arrow rotation are set without animation to match selectedItem,
            // because binding must show the state directly. Deleted and discontinued rows skip the
            // picker enabling, since onExpand disables all of their inputs.
            boolean isExpanded = (getAdapterPosition() == selectedItem);
            expandableLayout.setExpanded(isExpanded, false);
            buttonLayout.setRotation(isExpanded ? 180f : 0f);
            if(!isDeleted() && !isDiscontinued())
            enableDisableView();
        }

        /**
         * The status strings are compared case-insensitively against the values set by
         * onDiscontinue and onDelete.
         */
        private boolean isDiscontinued() {
            return "discontinue".equalsIgnoreCase(prescription.getStatus());
        }

        private boolean isDeleted() {
            return "deleted".equalsIgnoreCase(prescription.getStatus());
        }


        /**
         * Reports a change if any numeric working value differs from the stored one under
         * Float.compare, or if either diet checkbox differs from what was parsed at bind. For
         * example, a stored morning of 1 with the picker at 2 returns true. The Log lines print
         * each pair and its comparison result.
         */
        @Override
        public boolean hasChanged() {
            Log.i(TAG, "tabInMorning " + tabInMorning + " prescription.morning " + prescription.getMorning() + " " + Float.compare(tabInMorning, prescription.getMorning()));
            Log.i(TAG, "tabInAfterNoon " + tabInAfterNoon + " prescription.afternoon " + prescription.getAfternoon() + " " + Float.compare(tabInAfterNoon, prescription.getAfternoon()));
            Log.i(TAG, "tabInEvening " + tabInEvening + " prescription.evening " + prescription.getEvening() + " " + Float.compare(tabInEvening, prescription.getEvening()));
            Log.i(TAG, "tabInNight " + tabInNight + " prescription.night " + prescription.getNight() + " " + Float.compare(tabInNight, prescription.getNight()));
            Log.i(TAG, "tabInWeek " + tabInWeek + " prescription.weekly " + prescription.getWeekly() + " " + Float.compare(tabInWeek, prescription.getWeekly()));
            Log.i(TAG, "tabInSos " + tabInSos + " prescription.sos " + prescription.getSos() + " " + Float.compare(tabInSos, prescription.getSos()));
            Log.i(TAG, "startDay " + startDay + " prescription.startDay " + prescription.getStartDay() + " " + Float.compare(startDay, prescription.getStartDay()));
            Log.i(TAG, "durationInDay " + durationInDay + " prescription.durationInDays " + prescription.getDurationInDays() + " " + Float.compare(durationInDay, prescription.getDurationInDays()));


            return !((Float.compare(tabInMorning, prescription.getMorning()) == 0)
                    && (Float.compare(tabInAfterNoon, prescription.getAfternoon()) == 0)
                    && (Float.compare(tabInEvening, prescription.getEvening()) == 0)
                    && (Float.compare(tabInNight, prescription.getNight()) == 0)
                    && (Float.compare(tabInWeek, prescription.getWeekly()) == 0)
                    && (Float.compare(tabInSos, prescription.getSos()) == 0)
                    && (Float.compare(startDay, prescription.getStartDay()) == 0)
                    && (Float.compare(durationInDay, prescription.getDurationInDays()) == 0))
                    | !((afterMealP.equalsIgnoreCase(afterMealC) && beforeMealP.equalsIgnoreCase(beforeMealC)));
        }


        /**
         * Values are pushed into the pickers and checkboxes before their listeners are attached,
         * so seeding does not trigger the listeners set here. Each listener then stores its value
         * and rebuilds the title at once.
         */
        void onExpand() {

            morningNP.setValue(tabInMorning);
            afterNoonNP.setValue(tabInAfterNoon);
            eveningNP.setValue(tabInEvening);
            nightNP.setValue(tabInNight);
            weekNP.setValue(tabInWeek);
            sosNP.setValue(tabInSos);

            morningNP.setValueChangedListener((value, action) -> {
                tabInMorning = value;
                buildTitle();

            });


            afterNoonNP.setValueChangedListener((value, action) -> {
                tabInAfterNoon = value;
                buildTitle();
            });

            eveningNP.setValueChangedListener((value, action) -> {
                tabInEvening = value;
                buildTitle();
            });

            nightNP.setValueChangedListener((value, action) -> {
                tabInNight = value;
                buildTitle();
            });

            weekNP.setValueChangedListener((value, action) -> {
                tabInWeek = value;
                buildTitle();
            });

            sosNP.setValueChangedListener((value, action) -> {
                tabInSos = value;
                buildTitle();
            });

            afterMealCB.setChecked("After".equalsIgnoreCase(afterMealC));
            beforeMealCB.setChecked("Before".equalsIgnoreCase(beforeMealC));

            beforeMealCB.setOnCheckedChangeListener(onCheckedChangeListener);
            afterMealCB.setOnCheckedChangeListener(onCheckedChangeListener);

            startDayNP.setValue(startDay);
            startDayNP.setValueChangedListener((value, action) -> {
                startDay = value;
                buildTitle();
            });

            dayNP.setValue(durationInDay);
            dayNP.setValueChangedListener((value, action) -> {
                durationInDay = value;
                buildTitle();
            });

            // Deleted and discontinued rows stay readable but become fully read-only, and this
            // runs after wiring, so the listeners never fire from user input.
            if (isDeleted() || isDiscontinued()) {
                morningNP.setEnabled(false);
                afterNoonNP.setEnabled(false);
                eveningNP.setEnabled(false);
                nightNP.setEnabled(false);
                weekNP.setEnabled(false);
                sosNP.setEnabled(false);
                afterMealCB.setEnabled(false);
                beforeMealCB.setEnabled(false);
                startDayNP.setEnabled(false);
                dayNP.setEnabled(false);
            }
        }

        /**
         * Detaching the listeners stops the collapsed pickers from writing into the working
         * fields, which keep their last edited values for hasChanged and getPrescriptionWithValue.
         */
        void onCollapse() {

            morningNP.setValueChangedListener(null);
            afterNoonNP.setValueChangedListener(null);
            eveningNP.setValueChangedListener(null);
            nightNP.setValueChangedListener(null);
            weekNP.setValueChangedListener(null);
            sosNP.setValueChangedListener(null);
            beforeMealCB.setOnCheckedChangeListener(null);
            afterMealCB.setOnCheckedChangeListener(null);
            startDayNP.setValueChangedListener(null);
            dayNP.setValueChangedListener(null);
        }

        /**
         * Called repeatedly during the animation, but it acts only at the two end states.
         * Expanding rotates the arrow, scrolls the row into view and wires the inputs, and
         * collapsing rotates it back and unwires them.
         */
        @Override
        public void onExpansionUpdate(float expansionFraction, int state) {
            Log.d("ExpandableLayout", "State: " + state);

            // 3 = fully expanded, 0 = fully collapsed
            if (state == 3) {
                createRotateAnimator(buttonLayout, 0, 180).start();
                recyclerView.smoothScrollToPosition(getAdapterPosition());
                onExpand();
            } else if (state == 0) {
                createRotateAnimator(buttonLayout, 180, 0).start();
                onCollapse();
            }

        }

    }


    /**
     * Animates the view's "rotation" property between the given angles over 300 ms; callers start
     * it.
     */
    private ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(AnimUtils.createInterpolator(8));
        return animator;
    }

    /**
     * Implemented by Holder so outside code can pull a validated prescription from a row or ask
     * whether the row was edited.
     */
    interface OnValueListener {
        Prescription getPrescriptionWithValue() throws ValidationException;

        boolean hasChanged();

    }


    /**
     * Supplies values shared by all rows rather than owned by one: the medicine name, type, ids,
     * note and selected Medicine. onRemoveConfig is invoked by each row's close button with its
     * position and prescription.
     */
    interface OnItemListener {
        String getMedicineName();

        String getType();

        int getConstId();

        int getHcoId();

        int getHcpId();

        int getMemId();

        int getMemUserId();

        String getNote();

        void onRemoveConfig(int adapterPosition, Prescription prescription);

        Medicine getMedicine();
    }
}
