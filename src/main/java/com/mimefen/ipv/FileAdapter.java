/*
 * Backs a RecyclerView of attached consult files that ends with an "add" tile. The tile is one
 * ConsultChat, created once, whose chat action is "new"; getItemViewType picks the add layout for
 * it and the file layout for other items, and the mutators insert before it or re-append it so it
 * stays last. addPreviousFile loads files already saved, while addFile records the position of
 * each file added afterwards in needToSave, which hasAnyChange and getAllNewFiles read. Taps on
 * the tile, on a file and on a file's remove icon are passed to the OnItemClickListener.
 */
package com.mimefen.ipv;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mimefen.continuacdc.R;
import com.mimefen.model.ConsultChat;
import com.mimefen.utils.FileType;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final String TAG = "FileAdapter";
    private final int FILE_TYPE_ADD = 1;
    private final int FILE_TYPE_ITEM = 2;
    private final List<ConsultChat> consultFileMS = new ArrayList<>();
    /**
     * Keys are positions in consultFileMS of files added through addFile since the last
     * addPreviousFile; files loaded by addPreviousFile get no entry. As the tile is last, these
     * positions are also valid indices in the list with the tile taken out.
     */
    private final SparseArray<Boolean> needToSave = new SparseArray<>();
    private final OnItemClickListener onItemClickListener;

    /**
     * Kept in a field so the same instance can be re-appended after each reload and filtered out
     * of copies of the list.
     */
    private final ConsultChat addNew;

    FileAdapter(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        addNew = attachItem();
        consultFileMS.add(addNew);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == FILE_TYPE_ADD) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_file_new, parent, false);
            return new ViewHolderAdd(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_file, parent, false);
            return new ViewHolderItem(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final int itemType = getItemViewType(position);
        final ConsultChat chat = consultFileMS.get(position);
        if (itemType == FILE_TYPE_ADD) {
            final ViewHolderAdd viewHolder = (ViewHolderAdd) holder;
            viewHolder.consultChat = chat;
            viewHolder.mView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddItem();
                }
            });
        } else if (itemType == FILE_TYPE_ITEM) {
            final ViewHolderItem viewHolder = (ViewHolderItem) holder;
            viewHolder.consultChat = chat;

            viewHolder.mView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onViewItem(viewHolder.consultChat);
                }
            });

            Context context = viewHolder.mView.getContext();
            // Without a blob key the file is loaded from its serving URL; with one, the URL is
            // built from the key, PDFs using the PDF format and the ic_pdf placeholder and
            // everything else the image format. Images are requested at 220x220.
            if (TextUtils.isEmpty(chat.getBlobKey())) {
                Glide.with(context)
                        .load(chat.getServingUrl())
                        .apply(new RequestOptions().override(220, 220).placeholder(R.drawable.ic_broken_image))
                        .into(viewHolder.fileImageView);
            }
            else{
                String url;
                int placeholderImage;
                // Items with a blob key need a non-null file type, as it is dereferenced here.
                if (chat.getFileType().equalsIgnoreCase(FileType.PDF.toString())) {
                    url = String.format(Utils.PDF_URL_FORM, chat.getBlobKey());
                    placeholderImage = R.drawable.ic_pdf;
                } else {
                    url = String.format(Utils.URL_FORM, chat.getBlobKey());
                    placeholderImage = R.drawable.ic_broken_image;
                }
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().override(220, 220).placeholder(placeholderImage))
                        .into(viewHolder.fileImageView);
            }
            viewHolder.removeImageView.setOnClickListener(view -> {
                Log.i(TAG, "Remove Request.");
                if (onItemClickListener != null) {
                    onItemClickListener.onRemoveItem(viewHolder.consultChat);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return consultFileMS.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        final ConsultChat fileM = consultFileMS.get(position);
        // Any item whose chat action is "new", ignoring case, gets the add layout.
        if ("new".equalsIgnoreCase(fileM.getChatAction())) {
            return FILE_TYPE_ADD;
        } else {
            return FILE_TYPE_ITEM;
        }
    }

    List<ConsultChat> getAllFiles() {
        // Copies first so taking out the tile does not touch the adapter's own list.
        final List<ConsultChat> fileMS = new ArrayList<>(consultFileMS);
        fileMS.remove(addNew);
        return fileMS;
    }

    private ConsultChat attachItem() {
        final ConsultChat fileM = new ConsultChat();
        fileM.setChatAction("new");
        return fileM;
    }

    void addPreviousFile(List<ConsultChat> consultChats) {
        if (!consultFileMS.isEmpty()){
            consultFileMS.clear();
        }
        // Loaded files count as saved, so marks for the old list are dropped along with it.
        needToSave.clear();
        consultFileMS.addAll(consultChats);
        consultFileMS.add(addNew);
        notifyDataSetChanged();
    }

    void addFile(ConsultChat fileM) {
        // Inserting at size - 1 puts the file just before the tile; e.g. with two files and the
        // tile (size 3) the new file lands at index 2, the tile moves to 3, and position 2 is
        // marked.
        consultFileMS.add(consultFileMS.size() - 1, fileM); //To maintain addNew Item
        final int position = consultFileMS.indexOf(fileM);
        needToSave.put(position, true);
        notifyDataSetChanged();
    }

    void removeThis(ConsultChat fileM) {
        // The index is taken before removal so the file's own mark can be dropped and the later
        // marks renumbered.
        final int position = consultFileMS.indexOf(fileM);
        consultFileMS.remove(fileM);
        needToSave.remove(position);
        if (position >= 0) {
            // Keys are list positions, so the ones after the removed item move down by one
            final SparseArray<Boolean> shifted = new SparseArray<>();
            // E.g. marks at 2 and 4 with the file at 3 removed become 2 and 3.
            for (int i = 0; i < needToSave.size(); i++) {
                final int key = needToSave.keyAt(i);
                shifted.put(key > position ? key - 1 : key, needToSave.valueAt(i));
            }
            needToSave.clear();
            for (int i = 0; i < shifted.size(); i++) {
                needToSave.put(shifted.keyAt(i), shifted.valueAt(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True when any mark is true; with no file added since the last load it returns false.
     */
    boolean hasAnyChange() {
        boolean needSave = false;
        for (int i = 0; i < needToSave.size(); i++) {
            needSave |= needToSave.valueAt(i);
        }
        return needSave;
    }

    List<ConsultChat> getAllNewFiles() {
        final List<ConsultChat> fileMS = new ArrayList<>();
        final List<ConsultChat> allFiles = new ArrayList<>(consultFileMS);
        allFiles.remove(addNew);
        // Each key indexes the list without the tile, and SparseArray keeps keys sorted, so added
        // files come back in list order.
        for (int i = 0; i < needToSave.size(); i++) {
            fileMS.add(allFiles.get(needToSave.keyAt(i)));
        }
        return fileMS;
    }

    interface OnItemClickListener {
        void onAddItem();

        void onRemoveItem(ConsultChat chat);

        void onViewItem(ConsultChat chat);
    }

    static class ViewHolderAdd extends RecyclerView.ViewHolder {

        final View mView;

        /**
         * Set on every bind so the click listeners, which read it when tapped, report the item a
         * recycled holder currently shows.
         */
        ConsultChat consultChat;

        ViewHolderAdd(View view) {
            super(view);
            mView = view;
        }
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {

        final View mView;

        final AppCompatImageView removeImageView;

        final RoundedImageView fileImageView;

        /**
         * Set on every bind so the view and remove listeners report the item this recycled holder
         * currently shows.
         */
        ConsultChat consultChat;

        ViewHolderItem(View view) {
            super(view);
            mView = view;
            removeImageView = view.findViewById(R.id.removeImageView);
            fileImageView = view.findViewById(R.id.fileImageView);
        }
    }
}
