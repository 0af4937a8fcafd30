/*
 * Backs a dropdown of departments, showing each department's name in the platform's one-line
 * dropdown row. updateDepartment replaces the whole list and refreshes the view. The attached
 * filter never narrows the list, so every department stays listed whatever text is typed.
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

import com.mimefen.model.Department;

import java.util.ArrayList;
import java.util.List;

public class DepartmentSpinnerAdapter extends BaseAdapter implements Filterable {
  private final Context context;
  private final List<Department> departments = new ArrayList<>();
  private final Filter filter = new SNoFilter();

  public DepartmentSpinnerAdapter(Context context) {
    this.context = context;
  }

  /**
   * Replaces the list rather than appending to it. items must be non-null, since ArrayList.addAll
   * throws on null.
   */
  public void updateDepartment(List<Department> items){
    if (!departments.isEmpty()){
      departments.clear();
    }
    departments.addAll (items);
    this.notifyDataSetChanged ();
  }

  @Override
  public View getView(int pos, View view, ViewGroup viewGroup) {
    final Department item = departments.get(pos);
    // A recycled row is reused; a new one is inflated only when the view is null.
    if (view == null) {
      view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
          .inflate(android.R.layout.simple_dropdown_item_1line, viewGroup, false);
    }

    TextView dropDown = view.findViewById(android.R.id.text1);
    if (dropDown != null) {
      dropDown.setText(item.getDeptName());
    }
    return view;
  }

  @Override
  public int getCount() {
    return departments.size ();
  }

  @Override
  public Object getItem(int pos) {
    return departments.get(pos);
  }

  /**
   * The id is just the position, so it changes when the list is replaced.
   */
  @Override
  public long getItemId(int pos) {
    return pos;
  }

  @Override
  public Filter getFilter() {
    return filter;
  }

  private class SNoFilter extends Filter {
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      // Ignores the constraint and returns the live list itself, not a copy, along with its full
      // count.
      FilterResults results = new FilterResults();
      results.values = departments;
      results.count = departments.size ();
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      DepartmentSpinnerAdapter.this.notifyDataSetChanged ();
    }
  }
}
