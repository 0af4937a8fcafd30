/*
 * Shows country rows in a RecyclerView, searchable by name or dialling code. It keeps the full
 * list, which fixes each row's index, and a filtered list, which is what the RecyclerView
 * displays. The checked row is chosen by comparing full-list indices, so the mark survives
 * filtering. Clicks go to the OnCountrySelection callback given at construction.
 */
package com.mimefen.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continuacdc.R;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Holder> implements Filterable {

    private OnCountrySelection onCountrySelection;
    private List<CountryM> countryList = new ArrayList<>();
    /**
     * Rows currently shown; replaced by updateList and by each filter result.
     */
    private List<CountryM> filterCountryList = new ArrayList<>();
    /**
     * Compared against the row's index in the full list.
     */
    private int selectedPosition = 15;

    CountryAdapter(OnCountrySelection onCountrySelection, boolean isForPat) {
        this.onCountrySelection = onCountrySelection;
        selectedPosition = isForPat ? 15 : 0;
    }

    /**
     * Both lists become new copies of list, so any filter applied earlier is dropped until the
     * next query, and later changes to the caller's list are not seen here.
     */
    void updateList(List<CountryM> list, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        countryList.clear();
        countryList = new ArrayList<>(list);
        filterCountryList.clear();
        filterCountryList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    void updateSelectedPos(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CountryM countryM = filterCountryList.get(position);
        // position counts rows in the filtered list, so it is mapped back to the full list with
        // indexOf. For example, if the only filtered row sits at index 7 of the full list, it
        // binds with 7 and is checked when selectedPosition is 7.
        holder.setCountry(countryM)
                .setPosition(countryList.indexOf(countryM))
                .bind();
    }

    @Override
    public int getItemCount() {
        return filterCountryList.size();
    }

    @Override
    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the UI thread.
        // filterCountryList is assigned only in publishResults.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CountryM> result;
                // An empty query shows the full list again.
                if (charString.isEmpty()) {
                    result = countryList;
                } else {
                    List<CountryM> filteredList = new ArrayList<>();
                    // Example: query "an" matches a name like "Japan" after both sides are
                    // lower-cased, while the code test has no case conversion, so "44" matches any
                    // code containing 44.
                    for (CountryM row : countryList) {
                        // match on country name (case-insensitive) or dialling code
                        if (row.countryName.toLowerCase().contains(charString.toLowerCase()) || row.countryCode.contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // notifyDataSetChanged redraws every row, because the filtered list may differ at
                // any position.
                filterCountryList = (ArrayList<CountryM>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Implemented by the activity; pos is the row's index in the full list.
     */
    interface OnCountrySelection {
        void onCountrySelected(int pos, CountryM countryM);
    }

    public class Holder extends RecyclerView.ViewHolder {
        final View view;
        final TextView countryNameTV;
        final CheckedTextView codeTv;
        private CountryM countryM;
        private int position;

        public Holder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            countryNameTV = itemView.findViewById(R.id.countryTV);
            codeTv = itemView.findViewById(R.id.codeTv);
        }

        /**
         * These are chainable setters: onBindViewHolder sets the country and the position before
         * calling bind, which reads both.
         */
        Holder setCountry(CountryM countryM) {
            this.countryM = countryM;
            return this;
        }

        Holder setPosition(int pos) {
            this.position = pos;
            return this;
        }

        void bind() {
            countryNameTV.setText(countryM.countryName);
            // The code is shown with a leading plus, so code 91 reads +91.
            codeTv.setText("+" + countryM.countryCode);
            codeTv.setChecked(position == selectedPosition);
            // Captures the position at bind time, which is the row's index in the full list.
            view.setOnClickListener(view -> {
                // Without a callback, a click does nothing.
                if (onCountrySelection != null)
                    onCountrySelection.onCountrySelected(position, countryM);
            });
        }
    }
}
