/*
 * Shows a list of Section names in a RecyclerView, one built-in simple_list_item_1 row per
 * section, and reports a tapped row's Section to an optional listener. The caller sets the
 * listener and fills the list through updatePatList. onBindViewHolder hands each holder its
 * Section and the current listener before binding.
 */
package com.mimefen.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
    final String TAG = "SectionAdapter";
    private final Context context;
    private final List<Section> sectionList = new ArrayList<>();
    private OnSectionTouchListener onSectionTouchListener;

    public SectionAdapter(Context context) {
        this.context = context;
    }

    public SectionAdapter setTouchListener(OnSectionTouchListener listener) {
        onSectionTouchListener = listener;
        return this;
    }

    /**
     * Copies the given sections into the adapter's own list, replacing what was there, then
     * redraws every row. Later changes to the caller's list do not reach the adapter.
     */
    public void updatePatList(List<Section> mList) {
        if (!sectionList.isEmpty())
            sectionList.clear();
        sectionList.addAll(mList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setSection(sectionList.get(position))
                .injectListener(onSectionTouchListener)
                .bind();
    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    /**
     * The id is just the row position, so it names a row, not a particular Section.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    interface OnSectionTouchListener {
        void onSectionTouch(Section section);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView textView;
        private Section section;
        private OnSectionTouchListener onSectionTouchListener;

        ViewHolder(View view) {
            super(view);
            mView = view;
            textView = (TextView) mView.findViewById(android.R.id.text1);
        }

        public ViewHolder setSection(Section section) {
            this.section = section;
            return this;
        }

        public ViewHolder injectListener(OnSectionTouchListener l) {
            onSectionTouchListener = l;
            return this;
        }

        /**
         * A new click listener is set on every bind, so a recycled row reports the Section it now
         * shows. A null listener makes taps do nothing.
         */
        public void bind() {
            textView.setText(section.getName());
            mView.setOnClickListener(v -> {
                if (onSectionTouchListener != null)
                    onSectionTouchListener.onSectionTouch(section);
            });
        }
    }
}
