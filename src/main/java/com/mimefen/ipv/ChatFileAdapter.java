/*
 * Shows ConsultChat files as 220x220 Glide thumbnails in a RecyclerView. addPreviousFile replaces
 * the whole list and redraws it. Binding picks the serving URL when a row has no blob key;
 * otherwise the blob key is formatted into a PDF or image URL, with a PDF or broken-image
 * placeholder to match.
 */
package com.mimefen.ipv;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class ChatFileAdapter extends RecyclerView.Adapter<ChatFileAdapter.ViewHolder> {
	final String TAG = "ChatFileAdapter";
	/**
	 * Owned by the adapter and changed only by addPreviousFile, so the item count always matches
	 * what was last passed in.
	 */
	private final List<ConsultChat> consultFileMS = new ArrayList<>();
	private final Context context;


	static class ViewHolder extends RecyclerView.ViewHolder {
		final View mView;
		final RoundedImageView imageView;
		/**
		 * Set on each bind so the holder carries the item it currently shows.
		 */
		ConsultChat consultChat;

		ViewHolder(View view) {
			super(view);
			mView = view;
			imageView = (RoundedImageView) view.findViewById(R.id.fileImageView);
		}
	}

	public ChatFileAdapter(Context context) {
		this.context = context;
	}

	@NonNull
	@Override
	public ChatFileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_ca, parent, false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(@NonNull final ChatFileAdapter.ViewHolder holder, final int position) {
		ConsultChat consultChat = consultFileMS.get(position);
		holder.consultChat = consultChat;
		/*--GLIDE to load image from blob key--*/

		if (TextUtils.isEmpty(consultChat.getBlobKey())) {
			RequestOptions options = new RequestOptions()
					.placeholder(R.drawable.ic_broken_image)
					.override(220, 220);
			Glide.with(context)
					.load(consultChat.getServingUrl())
					.apply(options)
					.into(holder.imageView);
		} else {
			// getFileType must not be null here. The PDF check decides both the URL format and the
			// placeholder.
			boolean isPDF = consultChat.getFileType().equalsIgnoreCase(FileType.PDF.toString());
			String url = (isPDF) ? String.format(Utils.PDF_URL_FORM,
					consultChat.getBlobKey()) : String.format(Utils.URL_FORM,
					consultChat.getBlobKey());

			RequestOptions options = new RequestOptions()
					.placeholder((isPDF) ? R.drawable.ic_pdf : R.drawable.ic_broken_image)
					.override(220, 220);
			Glide.with(context)
					.load(url)
					.apply(options)
					.into(holder.imageView);
		}
	}

	@Override
	public int getItemCount() {
		return consultFileMS.size();
	}

	/**
	 * Clears the list, then adds all of result, so calling it twice with the same list does not
	 * duplicate rows. notifyDataSetChanged rebinds every visible row.
	 */
	public void addPreviousFile(List<ConsultChat> result) {
		if (!consultFileMS.isEmpty()) {
			consultFileMS.clear();
		}
		consultFileMS.addAll(result);
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
