/*
 * Lists consults as rows in a RecyclerView, with every row showing the same member's name, age and
 * photo next to that row's consult details. Callers pass a fresh list and the member through
 * updateList, which redraws everything. onBindViewHolder stores a row's consult in its holder
 * before filling the views, and a tap on the row passes that stored consult to the listener.
 */
package com.mimefen.past;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continuacdc.R;
import com.mimefen.model.Consult;
import com.mimefen.model.Member;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Consult} and makes a call to the
 * specified {@link OnListInteractionListener}.
 */
public class PCAdapter extends RecyclerView.Adapter<PCAdapter.ViewHolder> {

    final String TAG = "PCAdapter";
    /**
     * May be null, in which case taps are ignored.
     */
    private final OnListInteractionListener mListener;
    /**
     * Shared by every row. It stays null until updateList, which is harmless only while the list
     * is empty.
     */
    private  Member member;


    /**
     * Starts empty, so getItemCount is 0 and no row binds before updateList supplies a member.
     */
    private List <Consult> consultationVisitMs = new ArrayList<>();

    public PCAdapter( OnListInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Copies the given list so later changes by the caller don't alter the rows until the next
     * call, then redraws every row. member must be non-null whenever consultItems is not empty,
     * because binding reads its fields directly.
     */
    public void updateList(List <Consult> consultItems, Member member){
        this.consultationVisitMs = new ArrayList<>(consultItems);
        this.member = member;
        notifyDataSetChanged();
    }

    @Override
    public PCAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.patient_listview_item, parent, false);
        return new PCAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PCAdapter.ViewHolder holder, int position) {
        // setConsult must run first, because bindWithMember reads the consult field for the id,
        // time, description and quick flag.
        holder.setConsult(consultationVisitMs.get(position))
                .bindWithMember(member);
        // The listener reads holder.consult at tap time, so a recycled holder reports whichever
        // consult it was last bound to.
        holder.mView.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onListInteraction(holder.consult);
            }
        });
    }

    @Override
    public int getItemCount() {
        return consultationVisitMs.size();
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }


    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final CircleImageView profileImageView;
        final TextView patNameTv;
        final TextView pQueryTv;
        final TextView newConsultTv;
        final TextView timeTv;
        final TextView ageTv;
        final TextView constIdTv;
        final TextView quickTv;
        /**
         * Set by setConsult on each bind and read by both the bind and the click handler.
         */
        private Consult consult;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            profileImageView = (CircleImageView) view.findViewById(R.id.profile_imageview);
            patNameTv = (TextView) view.findViewById(R.id.p_name_tv);
            pQueryTv = (TextView) view.findViewById(R.id.p_query_tv);
            newConsultTv = (TextView) view.findViewById(R.id.consult_no_tv);
            timeTv = (TextView) view.findViewById(R.id.time_tv);
            ageTv = (TextView) view.findViewById(R.id.age_tv);
            constIdTv = (TextView) view. findViewById(R.id.const_id);
            quickTv = (TextView)view.findViewById(R.id.quickTv);
        }

        /**
         * Returns this so the bind call can be chained.
         */
        ViewHolder setConsult(Consult consult){
            this.consult = consult;
            return this;
        }

        void bindWithMember(Member member){
            patNameTv.setText(member.getFirstName() + " " + member.getLastName());
            // The age text and gender text are joined with no separator.
            String string= DateFormater.getAge(member.getDob()) + Utils.getProperGender(member.getGender());
            ageTv.setText(string);
            String constIdStr = String.format("Consult #: %s", consult.getConstId());
            constIdTv.setText(constIdStr);

            // The photo is loaded at 220 by 220 pixels, with the placeholder shown while it loads.
            String url = Utils.properString(member.getServingUrl());
            Glide.with(mView.getContext())
                    .load(url)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_patient_placeholder_green).override(220, 220))
                    .into(profileImageView);

            timeTv.setText(TimeFormater.getLocalCreatedTime(consult.getCreatedAt()));

            String desc = consult.getDescription();
                // The new-consult label is always hidden but keeps its space. The quick label
                // below instead collapses when the consult is not quick.
                newConsultTv.setVisibility(View.INVISIBLE);
                pQueryTv.setText(desc);
            quickTv.setVisibility(consult.isQuickConsult() ? View.VISIBLE : View.GONE);
        }


        @Override
        public String toString() {
            // Appends the shown consult id text so logged holders can be told apart.
            return super.toString() + " '" + this.constIdTv.getText() + "'";
        }
    }

    public interface OnListInteractionListener {
        void onListInteraction(Consult item);
    }
}
