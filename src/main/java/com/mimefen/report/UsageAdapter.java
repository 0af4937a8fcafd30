/*
 * RecyclerView adapter that shows UsageItem rows as a label and a value, with striped backgrounds
 * and a rupee sign before money values. It keeps its own list, filled by the constructor and
 * replaced wholesale by updateData.
 */
package com.mimefen.report;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.continuacdc.R;

import java.util.ArrayList;
import java.util.List;

/* Adapter class to show usage details items to RecyclerView*/
public class UsageAdapter extends RecyclerView.Adapter<UsageAdapter.ViewHolder>{

    List<UsageItem> list = new ArrayList<>();
    Context mContext;

    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list do not
     * show; null gives an empty list.
     */
    public UsageAdapter(Context context, List<UsageItem> usageItemList){
        this.mContext = context;
        if(usageItemList != null) {
            list.addAll(usageItemList);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * usages must not be null, and every row is redrawn after the swap.
     */
    public void updateData(List<UsageItem> usages){
        this.list.clear();
        this.list.addAll(usages);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UsageItem item = list.get(position);
        // List items background color
        if(position % 2 == 0){
            holder.mView.setBackgroundColor(Color.LTGRAY);
        }else{
            holder.mView.setBackgroundColor(Color.WHITE);
        }

        holder.itemTag.setText(item.tagName);
        holder.itemValue.setText(getValueWithRupeeSymbol(item.hasRupeeSymbol,item.tagValue));
    }

    /**
     * With the flag, "500" becomes the rupee string, a space and "500"; without it, the result is
     * two spaces and then "500".
     */
    private String getValueWithRupeeSymbol(boolean hasRupeeSymbol, String tagValue) {
        StringBuilder builder = new StringBuilder(hasRupeeSymbol ? mContext.getString(R.string.rupee_unicode) : " ");
        builder.append(" ").append(tagValue);
        return builder.toString();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView itemTag;
        public final TextView itemValue;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            itemTag = (TextView) view.findViewById(R.id.itemTag);
            // The value goes into the view with id itemCount.
            itemValue = (TextView) view.findViewById(R.id.itemCount);
        }
    }

}
