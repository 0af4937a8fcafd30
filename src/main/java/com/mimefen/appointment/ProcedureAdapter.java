/*
 * Backs a dropdown of procedures, showing each procedure's name in the platform's one-line
 * dropdown row. updateProcedure replaces the held list and refreshes the view. The filter always
 * returns the complete list, so typing never narrows the choices.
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

import com.mimefen.model.Procedure;

import java.util.ArrayList;
import java.util.List;

public class ProcedureAdapter extends BaseAdapter implements Filterable {
  private final Context context;
  private final List<Procedure> rooms = new ArrayList<>();
  private final Filter filter = new SNoFilter();

  public ProcedureAdapter(Context context) {
    this.context = context;
  }

  /**
   * The list named rooms holds the procedures. It is emptied and refilled from items, which must
   * not be null.
   */
  public void updateProcedure(List<Procedure> items){
    if (!rooms.isEmpty()){
      rooms.clear();
    }
    rooms.addAll (items);
    this.notifyDataSetChanged ();
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    Procedure item = rooms.get(i);
    // A row is inflated only when no recycled view is passed in.
    if (null == view) {
      view = LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, viewGroup, false);
    }

    TextView tv = view.findViewById(android.R.id.text1);
    if (null != tv) {
      tv.setText(item.getProcedureName());
    }
    return view;
  }

  @Override
  public int getCount() {
    return rooms.size ();
  }

  @Override
  public Object getItem(int i) {
    return rooms.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public Filter getFilter() {
    return filter;
  }

  private class SNoFilter extends Filter {
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      // The constraint is ignored. The results point at the live list with its full count, and
      // publishResults just triggers a redraw.
      FilterResults results = new FilterResults();
      results.values = rooms;
      results.count = rooms.size ();
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      ProcedureAdapter.this.notifyDataSetChanged ();
    }
  }
}
