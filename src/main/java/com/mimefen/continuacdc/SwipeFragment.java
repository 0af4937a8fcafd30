/*
 * Shows one of three image-and-text pages, chosen by a position number. newInstance stores the
 * position in the fragment's arguments. onCreateView reads it back from saved state if there is
 * any, otherwise from the arguments, and fills the image and both texts. onSaveInstanceState
 * writes it under the same "position" key.
 */
package com.mimefen.continuacdc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SwipeFragment extends Fragment {
    int position = 0;
    ImageView swipeImageView;
    TextView titleTv, descTv;

    public static SwipeFragment newInstance(int position) {
        SwipeFragment fragment = new SwipeFragment();

        Bundle args = new Bundle();
        // The key must match the reads in onCreateView and the write in onSaveInstanceState.
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_swipe, null);

        swipeImageView = (ImageView) v.findViewById(R.id.swipe_image_view);
        titleTv = (TextView) v.findViewById(R.id.titleTv);
        descTv = (TextView) v.findViewById(R.id.descTv);

        // Saved state wins over the arguments; both fall back to 0 when the key is absent.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position", 0);
        } else {

            position = getArguments().getInt("position", 0);
        }

        // A position outside 0 to 2 matches no case, so the views keep whatever the layout
        // defines; SwipeAdapter allows up to ten pages, so positions 3 to 9 reach this path.
        switch (position) {
            case 0:
                swipeImageView.setImageResource(R.drawable.swipe_one);
                titleTv.setText(getString(R.string.swipe_1_title));
                descTv.setText(getString(R.string.swipe_1_desc));
                break;
            case 1:
                swipeImageView.setImageResource(R.drawable.swipe_two);
                titleTv.setText(getString(R.string.swipe_2_title));
                descTv.setText(getString(R.string.swipe_2_desc));
                break;
            case 2:
                swipeImageView.setImageResource(R.drawable.swipe_three);
                titleTv.setText(getString(R.string.swipe_3_title));
                descTv.setText(getString(R.string.swipe_3_desc));
                break;
        }

        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the position for the saved-state branch in onCreateView.
        outState.putInt("position", position);
    }

}
