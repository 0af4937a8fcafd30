/*
 * Adapts a list of strings with a filter that never narrows anything: every filtering pass returns
 * the full item list, so an attached filtering view keeps all entries visible.
 */
package com.mimefen.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

public class YearSpinnerAdapter extends ArrayAdapter<String> {
    List<String> items;
    private Filter filter = new SNoFilter();

    public YearSpinnerAdapter(Context context, int textViewResourceId, List<String> items) {
        super(context, textViewResourceId, items);
        this.items = items;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private class SNoFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // items is the list given to the constructor, so results always hold every entry;
            // publishResults ignores them and only refreshes the view.
            results.values = items;
            results.count = items.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            notifyDataSetChanged();
        }
    }
}
