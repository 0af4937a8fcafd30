/*
 * Backs the ICD autocomplete dropdown with a list that updateRooms replaces wholesale. Rows use
 * the platform two-line layout, code above description. Its filter does no local matching and
 * returns the current list for any typed text, so the dropdown shows exactly what the last search
 * delivered.
 */
package com.mimefen.diagnosis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SearchICDAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private final List<ICDModel> rooms = new ArrayList<>();
    private final Filter filter = new SNoFilter();

    public SearchICDAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and refills the same list object that the filter hands out, then refreshes any
     * attached view; callers run it on the UI thread.
     */
    public void updateRooms(List<ICDModel> model) {
        if (!this.rooms.isEmpty()) {
            this.rooms.clear();
        }
        this.rooms.addAll(model);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ICDModel model = rooms.get(position);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        TextView text1 = convertView.findViewById(android.R.id.text1);
        text1.setText(model.icdCode);
        TextView text2 = convertView.findViewById(android.R.id.text2);
        text2.setText(model.icdDesc);
        return convertView;
    }

    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public Object getItem(int i) {
        return rooms.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids change whenever the list is replaced.
        return i;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private class SNoFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            // The constraint is ignored in both methods; the server already did the matching.
            results.values = rooms;
            results.count = rooms.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            notifyDataSetChanged();
        }
    }
}
