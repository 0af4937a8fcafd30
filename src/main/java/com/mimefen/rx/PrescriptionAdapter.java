/*
 * Lists medicines in a RecyclerView, one row per medicine name, with that medicine's prescriptions
 * rendered as styled text lines under it. Rows are addressed by list position: medications holds
 * the names and presMap maps each position to its prescription list, so the two must stay aligned
 * when rows are added or replaced. onAddNew and onUpdateItem also record the position in isEdited,
 * which hasModified reads to report changes. Clicks on a row or its delete icon are reported
 * through OnTouchListener with the adapter position at the time of the click.
 */
package com.mimefen.rx;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continuacdc.R;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.model.Prescription;
import com.mimefen.utils.ParseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.Holder> {

    /**
     * Row names by position; getItemCount is its size, so a position with no presMap entry binds
     * with a null list.
     */
    private final List<String> medications;
    private final Map<Integer, List<Prescription>> presMap;
    /**
     * Positions changed through onAddNew or onUpdateItem; values are only ever set to true here.
     */
    private final Map<Integer, Boolean> isEdited;
    private final OnTouchListener onTouchListener;

    PrescriptionAdapter(OnTouchListener onTouchListener) {
        medications = new ArrayList<>();
        presMap = new HashMap<>();
        isEdited = new HashMap<>();
        this.onTouchListener = onTouchListener;
    }

    /**
     * Replaces all rows at once. isEdited is left as it is, so changes recorded earlier still
     * count in hasModified after a reload.
     */
    void onUpdate(List<String> medications, Map<Integer, List<Prescription>> presMap) {
        this.medications.clear();
        this.presMap.clear();
        this.medications.addAll(medications);
        this.presMap.putAll(presMap);
        notifyDataSetChanged();
    }


    /**
     * indexOf returns the first match. If the name is already in the list, its earlier index is
     * used, and the new prescriptions are stored under that index instead of under the appended
     * last one.
     */
    void onAddNew(String med, List<Prescription> presList) {
        this.medications.add(med);
        int pos = this.medications.indexOf(med);
        this.isEdited.put(pos, true);
        this.presMap.put(pos, presList);
        notifyItemInserted(pos);
    }

    void onUpdateItem(int pos, List<Prescription> presList) {
        this.presMap.put(pos, presList);
        this.isEdited.put(pos, true);
        notifyItemChanged(pos);
    }

    /**
     * ORs all flags: true as soon as any row was added or updated, false when none was.
     */
    boolean hasModified() {
        boolean modified = false;
        for (Boolean temp : isEdited.values()) {
            modified |= temp;
        }
        return modified;
    }

    /**
     * Order follows HashMap iteration over the position keys, which need not match on-screen
     * order.
     */
    List<Prescription> getAllPrescriptions() {
        List<Prescription> prescriptions = new ArrayList<>();
        for (Map.Entry<Integer, List<Prescription>> entry: this.presMap.entrySet()) {
            prescriptions.addAll(entry.getValue());
        }
        return prescriptions;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rx, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String med = medications.get(position);
        // May be null when a position has no entry; bind then shows only the name and an empty
        // description.
        List<Prescription> presList = presMap.get(position);
        holder.setMedicineName(med)
                .setPrescriptionList(presList)
                .injectListener(onTouchListener)
                .bind();
    }

    @Override
    public int getItemCount() {
        return medications.size();
    }

    /**
     * The setters return the holder so onBindViewHolder can chain them before bind(), which reads
     * all three values.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView medicineTv;
        final TextView medicineDosageTv;
        final AppCompatImageView deleteBtn;
        final View mView;
        private String medicineName;
        private List<Prescription> prescriptionList;
        private OnTouchListener onTouchListener;

        Holder(@NonNull View itemView) {
            super(itemView);
            mView = itemView;
            medicineTv = itemView.findViewById(R.id.medicineNameTv);
            medicineDosageTv = itemView.findViewById(R.id.medicineDosageTv);
            deleteBtn = itemView.findViewById(R.id.deleteBtn);
        }

        Holder setMedicineName(String medicineName) {
            this.medicineName = medicineName;
            return this;
        }

        Holder setPrescriptionList(List<Prescription> prescriptionList) {
            this.prescriptionList = prescriptionList;
            return this;
        }

        Holder injectListener(OnTouchListener onTouchListener) {
            this.onTouchListener = onTouchListener;
            return this;
        }

        /**
         * Builds a bold name header and a description with one block per prescription. Each block
         * may hold a daily line, a weekly line and an SOS line, joined by a newline and tab.
         */
        void bind() {
            Context context = mView.getContext();

            SpanBuilder headerBuilder = new SpanBuilder();
            headerBuilder.append(medicineName, new StyleSpan(Typeface.BOLD));

            SpanBuilder descBuilder = new SpanBuilder();
            String notes = "";
            if (prescriptionList != null && !prescriptionList.isEmpty()) {
                // Notes come only from the first prescription in the list and are shown once,
                // after all dose lines.
                notes  = prescriptionList.get(0).getNotes();
                for (Prescription prescription : prescriptionList) {
                    StringBuilder builder = new StringBuilder();
                    // The sum of the four time-of-day doses decides whether a daily line is shown:
                    // morning 1 and night 1 give 2, so it is; all zeros skips it.
                    float dailyDoseCount =  prescription.getMorning() + prescription.getAfternoon()
                            + prescription.getEvening() + prescription.getNight();
                    // The start-day label is right-padded to eight characters so the tab-separated
                    // columns line up across lines. day_med receives the four doses in morning,
                    // afternoon, evening, night order.
                    if (dailyDoseCount > 0) {
                        // Day of dose
                        builder.append(StringUtils.rightPad(context.getString(R.string.day_seq,
                                ParseUtils.formatValue(prescription.getStartDay())), 8));
                        builder.append("\t\t");
                        // Frequency
                        builder.append(context.getString(R.string.day_med,
                                ParseUtils.formatValue(prescription.getMorning()),
                                ParseUtils.formatValue(prescription.getAfternoon()),
                                ParseUtils.formatValue(prescription.getEvening()),
                                ParseUtils.formatValue(prescription.getNight())));
                        builder.append("\t");
                        // Med type
                        builder.append(prescription.getMedType());
                        builder.append("\t\t");
                        // Duration
                        builder.append(context.getString(R.string.day_dur,
                                ParseUtils.formatValue(prescription.getDurationInDays())));
                    }
                    if (prescription.getWeekly() > 0) {
                        // The separator is added only when an earlier line exists, so a
                        // weekly-only prescription has no leading newline.
                        if (builder.length() > 0) builder.append("\n\t");
                        // Day of dose
                        builder.append(StringUtils.rightPad(context.getString(R.string.week_seq,
                                ParseUtils.formatValue(prescription.getStartDay())), 8));
                        builder.append("\t\t");
                        // Frequency for Weekly
                        builder.append(ParseUtils.formatValue(prescription.getWeekly()));
                        builder.append("\t");
                        // Med type
                        builder.append(prescription.getMedType());
                        builder.append("\t");
                        // Weekly indication
                        builder.append("WEEKLY");
                        builder.append("\t\t");
                        // Duration
                        builder.append(context.getString(R.string.week_dur,
                                ParseUtils.formatValue(prescription.getDurationInDays())));
                    }
                    // SOS reuses the daily sequence and duration strings, with the SOS count and
                    // marker in place of the four doses.
                    if (prescription.getSos() > 0) {
                        if (builder.length() > 0) builder.append("\n\t");
                        // Day of dose
                        builder.append(StringUtils.rightPad(context.getString(R.string.day_seq,
                                ParseUtils.formatValue(prescription.getStartDay())), 8));
                        builder.append("\t\t");
                        // Frequency for SOS
                        builder.append(ParseUtils.formatValue(prescription.getSos()));
                        builder.append("\t");
                        // Med type
                        builder.append(prescription.getMedType());
                        builder.append("\t");
                        // sos indication
                        builder.append("SOS");
                        builder.append("\t\t");
                        // Duration
                        builder.append(context.getString(R.string.day_dur,
                                ParseUtils.formatValue(prescription.getDurationInDays())));
                    }

                    if (!TextUtils.isEmpty(prescription.getDiet())) {
                        // Entries are compared whole, case-insensitively and without trimming.
                        // "before,After" becomes "Before,After", " After" with a leading space is
                        // skipped, and a tag given twice is appended twice.
                        String[] diets = prescription.getDiet().split(",");
                        StringBuilder dietText = new StringBuilder();
                        for (String diet : diets) {
                            if ("Before".equalsIgnoreCase(diet)) dietText.append(dietText.length() > 0 ? "," : "").append("Before");
                            if ("After".equalsIgnoreCase(diet)) {
                                if (dietText.length() > 0) dietText.append(",");
                                dietText.append("After");
                            }
                        }
                        // The diet text goes at the end of the last dose line, as a tab followed
                        // by e.g. "Before,After Meal". Nothing is added when no entry matched.
                        if (dietText.length() > 0) {
                            builder.append("\t");
                            builder.append(dietText.toString());
                            builder.append(" ");
                            builder.append("Meal");
                        }
                    }
                    // These status strings are the ones DialogFragmentDelete sets. Discontinued
                    // lines are struck through, deleted lines are also red, and any other status
                    // is plain bold.
                    if ("discontinue".equalsIgnoreCase(prescription.getStatus())){
                        descBuilder.append(builder.toString(),
                                new StrikethroughSpan(), new StyleSpan(Typeface.BOLD))
                                   .append("\n");
                    } else if ("deleted".equalsIgnoreCase(prescription.getStatus())) {
                        descBuilder.append(builder.toString(),
                                new StrikethroughSpan(), new StyleSpan(Typeface.BOLD),
                                new ForegroundColorSpan(Color.RED))
                                   .append("\n");
                    } else {
                        descBuilder.append(builder.toString(), new StyleSpan(Typeface.BOLD))
                                   .append("\n");
                    }
                }
            }

            if (!TextUtils.isEmpty(notes)) {
                // A blue symbol comes before the notes, which are italic and use the small text
                // appearance.
                descBuilder.append(StringEscapeUtils.unescapeJava("\u24D8"), new ForegroundColorSpan(Color.BLUE))
                           .append(" ")
                           .append(notes, new StyleSpan(Typeface.ITALIC),
                                   new TextAppearanceSpan(context, android.R.style.TextAppearance_Small))
                           .append("\n");
            }

            medicineTv.setText(headerBuilder.build());
            medicineDosageTv.setText(descBuilder.build());

            // getAdapterPosition is read at click time, not bind time, so the reported position
            // reflects later insertions; it can be RecyclerView.NO_POSITION while the row is being
            // removed.
            mView.setOnClickListener(view -> {
                if (onTouchListener != null){
                    onTouchListener.onEditRequest(getAdapterPosition(), medicineName,
                            prescriptionList);
                }
            });

            // The delete icon reports the same list the row displays, without the name.
            deleteBtn.setOnClickListener(view -> {
                if (onTouchListener != null) {
                    onTouchListener.onRemoveRequest(getAdapterPosition(), prescriptionList);
                }
            });

        }
    }

    /**
     * Positions passed to both methods are adapter positions taken when the click happens.
     */
    interface OnTouchListener {
        void onEditRequest(int adapterPosition, String medicineName,
                           List<Prescription> prescriptionList);
        void onRemoveRequest(int adapterPosition, List<Prescription> prescriptionList);
    }
}
