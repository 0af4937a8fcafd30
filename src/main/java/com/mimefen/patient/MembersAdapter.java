/*
 * RecyclerView adapter for member rows showing photo, full name, and age with gender. It keeps its
 * own list, which updatePatList replaces wholesale before redrawing every row. Tapping a row opens
 * TempPatProActivity with that member's mem_id and user_id.
 */
package com.mimefen.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continuacdc.R;
import com.mimefen.model.Member;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MembersAdapter extends RecyclerView.Adapter<MembersAdapter.ViewHolder> {
    final String TAG = "MembersAdapter";
    private final Activity activity;
    /**
     * Owned by the adapter; updatePatList copies elements in, so the caller's list object is not
     * retained.
     */
    private final List<Member> memberList = new ArrayList<>();

    public MembersAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must run on the UI thread because of notifyDataSetChanged, which is why MembersActivity
     * posts it with runOnUiThread.
     */
    public void updatePatList(List<Member> newData) {
        if (!memberList.isEmpty()) memberList.clear();
        memberList.addAll(newData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView does the
        // attaching itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_members, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Member member = memberList.get(position);
        holder.nameTv.setText(member.getFirstName()+" "+member.getLastName());

        // Age text and gender text are joined with nothing in between, so any separator must come
        // from those helpers.
        String ageGender = DateFormater.getAge(member.getDob()) + Utils.getProperGender(member.getGender());
        holder.ageNGenderTv.setText(ageGender);

        // The placeholder is shown while the photo loads.
        Glide.with(activity)
                .load(member.getServingUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_patient_placeholder_green))
                .into(holder.profileImageView);

        // The listener captures this row's member; rebinding the holder to another position
        // replaces the listener.
        holder.mView.setOnClickListener(view -> {
            Log.i(TAG,"OnItemClicked: " +member.getFirstName()+" " +member.getLastName());
            Intent intent = new Intent(activity, TempPatProActivity.class);
            Bundle parameters = new Bundle();
            parameters.putInt("mem_id", member.getMemId());
            parameters.putInt("user_id", member.getUserId());
            intent.putExtras(parameters);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions; RecyclerView uses them only when stable ids are turned on, which
        // the shown code does not do.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final CircleImageView profileImageView;
        final TextView nameTv, ageNGenderTv;

        ViewHolder(View view) {
            super(view);
            mView = view;
            // Views are found by framework ids, so item_members must use icon, text1 and text2 for
            // the photo and the two texts.
            profileImageView = view.findViewById(android.R.id.icon);
            nameTv = view.findViewById(android.R.id.text1);
            ageNGenderTv = view.findViewById(android.R.id.text2);
        }
    }
}
