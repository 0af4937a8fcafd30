/*
 * Shows SearchTextModel entries in a two-line platform list row, with the full name on the first
 * line and the mobile number on the second. updateRooms replaces the held list and redraws it. The
 * filter from getFilter republishes the whole list whatever is typed, so the list the caller last
 * set is what appears.
 */
package com.mimefen.appointment;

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

public class SearchTextAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private final Filter filter = new SNoFilter();
    private final List<SearchTextModel> searchTextModels = new ArrayList<>();

    public SearchTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the adapter's list, refills it from the argument and redraws. The caller's list
     * itself is not kept, so editing it later changes nothing shown.
     */
    public void updateRooms(List<SearchTextModel> rooms) {
        if (!searchTextModels.isEmpty())
            searchTextModels.clear();
        searchTextModels.addAll(rooms);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchTextModel searchTextModel = searchTextModels.get(position);
        // Inflates the two-line row only when there is no recycled view; text1 and text2 both come
        // from that platform layout.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        TextView line1 = convertView.findViewById(android.R.id.text1);
        // SearchTextModel fields are never null, so the format never prints "null". An empty last
        // name leaves a trailing space: first name "A" with an empty last name gives "A ".
        line1.setText(String.format("%s %s", searchTextModel.firstName, searchTextModel.lastName));
        TextView line2 = convertView.findViewById(android.R.id.text2);
        line2.setText(searchTextModel.mobile);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return searchTextModels.size();
    }

    @Override
    public Object getItem(int position) {
        return searchTextModels.get(position);
    }

    // Does no filtering; always publishes the full list.
    private class SNoFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            result.values = searchTextModels;
            result.count = searchTextModels.size();
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            notifyDataSetChanged();
        }
    }
}
