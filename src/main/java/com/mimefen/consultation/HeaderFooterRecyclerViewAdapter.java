/*
 * Lays three sections end to end in one RecyclerView adapter and maps between adapter positions
 * and section positions in both directions. getItemViewType, onCreateViewHolder and
 * onBindViewHolder route each adapter position to the subclass method for its section. The notify
 * methods add the header count back, so they must be called after the subclass counts already
 * include the change.
 */
package com.mimefen.consultation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter in three sections: header items, then content items, then footer items. Subclasses
 * count and bind each section with positions relative to it, and notify through the
 * section methods, which turn those positions into adapter positions.
 */
public abstract class HeaderFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Content view types come from the subclass; these two are kept out of their way.
    private static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;
    /**
     * Subclass content view types must avoid these two values, or their items would be sent to the
     * header or footer factory.
     */
    private static final int VIEW_TYPE_FOOTER = Integer.MIN_VALUE + 1;

    protected abstract int getHeaderItemCount();

    protected abstract int getContentItemCount();

    protected abstract int getFooterItemCount();

    protected abstract RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void onBindContentItemViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void onBindFooterItemViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract int getContentItemViewType(int position);

    @Override
    public int getItemCount() {
        // For example, 2 headers, 5 contents and 1 footer give 8 items.
        return getHeaderItemCount() + getContentItemCount() + getFooterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderItemCount();
        if (position < headers) return VIEW_TYPE_HEADER;
        // With 2 headers and 5 contents, position 4 is content position 2, and position 7 falls
        // through to the footer.
        if (position < headers + getContentItemCount()) return getContentItemViewType(position - headers);
        return VIEW_TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) return onCreateHeaderItemViewHolder(parent, viewType);
        if (viewType == VIEW_TYPE_FOOTER) return onCreateFooterItemViewHolder(parent, viewType);
        return onCreateContentItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headers = getHeaderItemCount();
        int contents = getContentItemCount();
        if (position < headers) {
            onBindHeaderItemViewHolder(holder, position);
        } else if (position < headers + contents) {
            onBindContentItemViewHolder(holder, position - headers);
        } else {
            // With 2 headers and 5 contents, position 7 becomes footer position 0.
            onBindFooterItemViewHolder(holder, position - headers - contents);
        }
    }

    public final void notifyHeaderItemInserted(int position) {
        // Header positions are already adapter positions, so no offset is added.
        notifyItemInserted(position);
    }

    public final void notifyHeaderItemChanged(int position) {
        notifyItemChanged(position);
    }

    public final void notifyContentItemInserted(int position) {
        // Content position 0 with 2 headers is notified as adapter position 2.
        notifyItemInserted(getHeaderItemCount() + position);
    }

    public final void notifyContentItemChanged(int position) {
        notifyItemChanged(getHeaderItemCount() + position);
    }

    public final void notifyContentItemRangeInserted(int positionStart, int itemCount) {
        // Only the start is shifted by the header count; itemCount passes through unchanged.
        notifyItemRangeInserted(getHeaderItemCount() + positionStart, itemCount);
    }
}
