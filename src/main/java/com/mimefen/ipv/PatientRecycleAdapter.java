/*
 * Backs the patient list with a RecyclerView adapter that shows each Member's name, photo, age
 * with gender and member id. The owner fills it through setData or updatePatList. A tap first
 * saves that member into the default Realm in an asynchronous write, then reports the member to
 * the OnItemClickListener supplied at construction.
 */
package com.mimefen.ipv;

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

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class PatientRecycleAdapter extends RecyclerView.Adapter<PatientRecycleAdapter.ViewHolder> {

    private List<Member> memList = new ArrayList<>();
    private final OnItemClickListener onItemClickListener;

    public PatientRecycleAdapter(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Copies the incoming list, so later changes to the caller's list do not reach the adapter;
     * every row is rebound.
     */
    public void setData(List<Member> user) {
        this.memList = new ArrayList<>(user);
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, this refills the current list object in place; after setData that object is
     * the adapter's private copy.
     */
    public void updatePatList(List<Member> updatedList) {
        if (!memList.isEmpty()) {
            memList.clear();
        }
        memList.addAll(updatedList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.patient_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Member member = memList.get(position);
        String name = member.getFirstName() + " " + member.getLastName();
        holder.patNameTv.setText(name);
        // Glide shows the placeholder drawable while the serving URL loads and binds the request
        // to the row's view context.
        Glide.with(holder.mView.getContext())
                .load(member.getServingUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_patient_placeholder_green))
                .into(holder.profileImageView);
        String age = DateFormater.getDiffYears(member.getDob()) + " Yrs " + Utils.getProperGender(member.getGender());
        holder.ageTv.setText(age);
        holder.memberIdTv.setText("Member ID: " + member.getMemId());

        // The Realm write runs asynchronously and its instance is closed on both success and
        // error; the listener is called immediately, without waiting for the write, so the next
        // screen may start before the member is stored.
        holder.mView.setOnClickListener(v -> {

            Realm defaultRealm = Realm.getDefaultInstance();
            defaultRealm.executeTransactionAsync(realm -> {
                realm.copyToRealmOrUpdate(member);
            }, defaultRealm::close, error -> defaultRealm.close());
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(member);
            }
        });
    }

    @Override
    public int getItemCount() {
        return memList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(Member item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final View mView;
        final CircleImageView profileImageView;
        final TextView patNameTv;
        final TextView ageTv;
        final TextView memberIdTv;

        ViewHolder(View view) {
            super(view);
            mView = view;

            profileImageView = view.findViewById(R.id.profile_imageview);
            patNameTv = view.findViewById(R.id.name_text);
            ageTv = view.findViewById(R.id.gender_age_text);
            memberIdTv = view.findViewById(R.id.mem_id_tv);
        }
    }
}
