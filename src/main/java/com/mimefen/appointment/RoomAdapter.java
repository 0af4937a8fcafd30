/*
 * Backs a dropdown list of HcoRoom entries. updateRooms copies a new list into the adapter's own
 * list and triggers a redraw. getView shows each room's realmGet$roomName text in a platform
 * one-line dropdown row. getFilter hands out one filter that republishes the whole list for every
 * typed constraint.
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

import com.mimefen.model.HcoRoom;

import java.util.ArrayList;
import java.util.List;

public class RoomAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private final Filter filter = new SNoFilter();
    private final List<HcoRoom> rooms = new ArrayList<>();

    public RoomAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the held rooms before adding, so the adapter shows exactly the given list. It keeps
     * its own list, so later changes to the caller's list show only after another call. A null
     * argument throws from addAll after the clear has already run.
     */
    public void updateRooms(List<HcoRoom> rooms) {
        if (!this.rooms.isEmpty())
            this.rooms.clear();
        this.rooms.addAll(rooms);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HcoRoom room = rooms.get(position);
        // Rows are inflated only when there is no view to reuse; a reused row just gets new text.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }
        TextView text = convertView.findViewById(android.R.id.text1);
        if (text != null) {
            text.setText(room.realmGet$roomName());
        }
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
        return rooms.size();
    }

    @Override
    public Object getItem(int position) {
        return rooms.get(position);
    }

    // Does no filtering; always publishes the full room list.
    private class SNoFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            // The adapter's own list is published; publishResults ignores it and only redraws.
            result.values = rooms;
            result.count = rooms.size();
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            notifyDataSetChanged();
        }
    }
}
