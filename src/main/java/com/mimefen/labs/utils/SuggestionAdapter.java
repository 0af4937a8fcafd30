/*
 * Adapter for the test-name suggestion popup. The displayed list starts as a copy of the given
 * strings and is replaced by each filter run. Each run searches the lab_suggestion string array
 * resource rather than the current list. getView shows each string in a one-line row with black
 * text on a light gray background.
 */
package com.mimefen.labs.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.mimefen.continuacdc.R;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends BaseAdapter implements Filterable {

    final String TAG = "RxMedicineAdapter";

    Context mContext;
    List<String> mList = new ArrayList<>();

    /**
     * Copies the given strings, so clearing mList during filtering leaves the caller's list alone.
     */
    public SuggestionAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList.addAll(mList);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * Ids are just positions, so they shift whenever the list is refiltered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        final TextView nameTv;

        ViewHolder(View view) {
            nameTv = (TextView) view.findViewById(android.R.id.text1);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // The gray background is set only on newly inflated rows; recycled rows already have it.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            v = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            v.setBackgroundColor(Color.LTGRAY);
        }

        String rxMedicineProduct  = (String) getItem(position);
        // A new holder is created on each call; it only looks up text1 in the row.
        ViewHolder viewHolder = new ViewHolder(v);

        viewHolder.nameTv.setTextColor(Color.BLACK);
        viewHolder.nameTv.setText(rxMedicineProduct);

        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return super.getDropDownView(position, convertView, parent);
    }

    /**
     * A new Filter is built on every call; its results are written into this adapter's mList.
     */
    @Override
    public Filter getFilter() {
        Filter myFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this off the UI thread, so it reads resources and builds a separate
                // list without touching mList.
                Log.i(TAG, "CharSequence: " + constraint);

                // The source is the full resource array each time, so narrowing then widening the
                // constraint still finds every match.
                String[] arr = mContext.getResources().getStringArray(R.array.lab_suggestion);

                List<String> filterList = new ArrayList<>();

                for (int i = 0; i < arr.length; i++) {
                    String item = arr[i];
                    // Matching is a case-sensitive substring test: constraint "ab" matches "xaby"
                    // but not "AB".
                    if (item.contains(constraint)) {
                        filterList.add(item);
                    }
                }

                FilterResults filterResults = new FilterResults();

                filterResults.values = filterList;
                filterResults.count = filterList.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread; with zero matches the list is left empty and observers
                // are still notified.
                mList.clear();
                if (results.count > 0) {
                    List<String> resultList = (List<String>) results.values;

                    mList.addAll(resultList);
                }

                notifyDataSetChanged();
            }
        };

        return myFilter;
    }
}
