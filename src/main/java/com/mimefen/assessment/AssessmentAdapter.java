/*
 * Lists Assessment items in a RecyclerView, one item_assessment row per entry, showing name and
 * description. updateAssessments replaces the held list and redraws every row. Tapping a row
 * passes the assessment bound to that row to the OnAssessmentTouch given at construction.
 */
package com.mimefen.assessment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.assessment.model.Assessment;
import com.mimefen.continuacdc.R;

import java.util.ArrayList;
import java.util.List;

public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.Holder> {

    private final OnAssessmentTouch onAssessmentTouch;
    private final List<Assessment> assessments = new ArrayList<>();

    public AssessmentAdapter(OnAssessmentTouch onAssessmentTouch) {
        this.onAssessmentTouch = onAssessmentTouch;
    }

    public void updateAssessments(List<Assessment> diagnosis) {
        if (!assessments.isEmpty()) {
            assessments.clear();
        }
        assessments.addAll(diagnosis);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_assessment, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // The assessment is stored on the holder and the click listener reads it at click time, so
        // a recycled row reports the item it currently shows, not the one it was first bound to.
        holder.assessment = getAssessmentItem(position);
        holder.nameTv.setText(holder.assessment.getName());
        holder.descTv.setText(holder.assessment.getDescription());
        holder.view.setOnClickListener(view -> {
            // A null listener makes taps do nothing.
            if (onAssessmentTouch != null) {
                onAssessmentTouch.onAssessmentTouch(holder.assessment);
            }
        });
    }

    private Assessment getAssessmentItem(int position) {
        return assessments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when the list is replaced or reordered.
        return position;
    }

    @Override
    public int getItemCount() {
        return assessments.size();
    }

    /**
     * AssessmentListActivity implements this and opens the details screen from it.
     */
    protected interface OnAssessmentTouch {
        void onAssessmentTouch(Assessment assessment);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final View view;
        final TextView nameTv;
        final TextView descTv;
        Assessment assessment;

        Holder(View view) {
            super(view);
            this.view = view;
            this.nameTv = view.findViewById(R.id.nameTv);
            this.descTv = view.findViewById(R.id.descTv);
        }
    }

}
