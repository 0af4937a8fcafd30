/*
 * Binds content_video, a FrameLayout root holding two Twilio VideoView instances, primaryVideoView
 * and thumbnailVideoView. The root also serves as videoContainer, so getRoot and videoContainer
 * return the same FrameLayout. bind looks up the primary view first, then the thumbnail, and
 * throws naming whichever is first absent.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.twilio.video.VideoView;
import com.mimefen.continuacdc.R;

public final class ContentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView primaryVideoView;

  @NonNull
  public final VideoView thumbnailVideoView;

  @NonNull
  public final FrameLayout videoContainer;

  private ContentVideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView primaryVideoView,
      @NonNull VideoView thumbnailVideoView, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.primaryVideoView = primaryVideoView;
    this.thumbnailVideoView = thumbnailVideoView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the FrameLayout itself. The optional addView
    // then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.primaryVideoView;
      VideoView primaryVideoView = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideoView == null) {
        break missingId;
      }

      id = R.id.thumbnailVideoView;
      VideoView thumbnailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoView == null) {
        break missingId;
      }

      // The container is the root, so it needs no id lookup and can never be the missing view.
      FrameLayout videoContainer = (FrameLayout) rootView;

      return new ContentVideoBinding((FrameLayout) rootView, primaryVideoView, thumbnailVideoView,
          videoContainer);
    }
    // id is either primaryVideoView or thumbnailVideoView here. If both are missing, the message
    // names primaryVideoView because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
