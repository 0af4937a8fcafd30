/*
 * Shows a vertical list of file thumbnails, one row per attached file, built either from plain
 * blob keys or from ConsultFile objects. Each setter clears the old rows, sets visibility, then
 * inflates item_file_chat for every entry, tags the image with its blob key and has Glide load it
 * from Utils.URL_FORM with a file icon placeholder. Tapping a thumbnail sends its key through a
 * main-looper Handler, which opens ImageZoomActivity for it. The imageView field is overwritten by
 * each row, so it holds only the last inflated image.
 */
package com.mimefen.consultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mimefen.continuacdc.R;
import com.mimefen.model.ConsultFile;
import com.mimefen.utils.Utils;
import com.mimefen.zoom.ImageZoomActivity;

import java.util.List;

public class FileLinearLayout extends LinearLayout {
    private final String TAG = "FileLinearLayout";

    private RoundedImageView imageView;
    private List<String> consultFileS;

    private final String file = "UploadFileM %s";

    /**
     * Bound to the main looper, so startActivity runs on the UI thread; msg.obj must be the blob
     * key String that onClickListener puts there.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message inputMessage) {
            super.handleMessage(inputMessage);
            String blobKey = (String) inputMessage.obj;
            Intent intent = new Intent(getContext(), ImageZoomActivity.class);
            Bundle bundle = new Bundle();
            // ImageZoomActivity receives the key under "blobKey" together with "isBlobKey" set to
            // true.
            bundle.putString("blobKey", blobKey);
            bundle.putBoolean("isBlobKey", true);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        }
    };

    public FileLinearLayout(Context context) {
        super(context);
    }

    public FileLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * A null list hides the view and adds no rows; any other list, even an empty one, makes the
     * view visible and rebuilds its rows.
     */
    public void setConsultFile(List<String> consultFileS) {
        this.consultFileS = consultFileS;
        // Clearing first stops repeated calls from stacking the old rows above the new ones.
        this.removeAllViews();
        if (this.consultFileS != null && this.consultFileS.size() >= 0) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
            return;
        }
        addFileToView(this.consultFileS);
    }

    private List<ConsultFile> consultFiles;

    /**
     * Same flow as setConsultFile, but each row's key comes from ConsultFile.getBlobKey().
     */
    public void setConsultFileP(List<ConsultFile> consultFiles) {
        this.consultFiles = consultFiles;
        this.removeAllViews();
        if (this.consultFiles != null && this.consultFiles.size() >= 0) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
            return;
        }
        addFileToViewP(this.consultFiles);
    }


    private void addFileToView(List<String> consultFiles) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Replaces the container's own params with full width and wrap-content height, overriding
        // any set in XML.
        this.setLayoutParams(params);
        this.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < consultFiles.size(); i++) {
            String fileLink = consultFiles.get(i);
            // Inflated without a parent, so the row's root params are dropped; the shared params
            // set below give each row full width.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_file_chat, null, false);
            imageView = view.findViewById(R.id.fileImageView);
            // The tag carries the blob key to onClickListener, which reads it back when the image
            // is tapped.
            imageView.setTag(fileLink);
            imageView.setOnClickListener(onClickListener);
            // The key is formatted into Utils.URL_FORM to build the thumbnail URL.
            String url = String.format(Utils.URL_FORM, fileLink);
            // Glide is bound to this view's lifecycle, and the file icon shows while the image
            // loads.
            Glide.with(this).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_file_svg)).into(imageView);
            view.setLayoutParams(params);
            this.addView(view);
        }
    }

    private View.OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.i(TAG, " onClicked ");
            // Only the tagged RoundedImageView rows carry a key, so clicks from any other view are
            // ignored.
            if (v instanceof RoundedImageView) {
                String blobKey = (String) ((RoundedImageView) v).getTag();
                // Posting through mHandler starts the activity on a later pass of the main loop
                // instead of inside the click callback.
                Message msg = new Message();
                msg.obj = blobKey;
                mHandler.sendMessage(msg);
            }
        }
    };

	private void addFileToViewP(List<ConsultFile> consultFiles) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		this.setLayoutParams(params);
		this.setOrientation(LinearLayout.VERTICAL);

		for (int i = 0; i < consultFiles.size(); i++) {
			ConsultFile file = consultFiles.get(i);
			View view = LayoutInflater.from(getContext()).inflate(R.layout.item_file_chat, null, false);
			imageView = view.findViewById(R.id.fileImageView);
			imageView.setTag(file.getBlobKey());
			imageView.setOnClickListener(onClickListener);
			String url = String.format(Utils.URL_FORM, file.getBlobKey());
			Glide.with(this).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_file_svg)).into(imageView);
			view.setLayoutParams(params);
			this.addView(view);
		}
	}
}
