/*
 * Binds a list of consults into rows showing the patient photo, name, age and gender, consult
 * number, time and a preview line, and reports row taps to a listener. updateList copies the given
 * consults and two maps into the adapter's own collections, replacing what was there, and
 * refreshes every row. Member and chat data are looked up per row by the consult's member id and
 * consult id. Each bind sets the consult and chat on the holder before bindWithMember, which reads
 * both.
 */
package com.mimefen.dashboard;

import android.content.Context;
import android.text.TextUtils;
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
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Member;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitListAdapter extends RecyclerView.Adapter<WaitListAdapter.ViewHolder> {

    /**
     * Adapter-owned collections; updateList copies entries into them, so later changes to the
     * caller's list or maps don't reach the adapter.
     */
    private final List<Consult> consultList = new ArrayList<>();
    private final Map<Integer, Member> memberMap = new HashMap<>();
    private final Map<Integer, ConsultChat> consultChatMap = new HashMap<>();
    private final OnListInteractionListener mListener;

    WaitListAdapter(OnListInteractionListener listener) {
        this.mListener = listener;
    }

    /**
     * Clears before adding, so the arguments replace the current data rather than extend it; none
     * of the arguments may be null.
     */
    public void updateList(List<Consult> consults, Map<Integer, Member> members, Map<Integer, ConsultChat> consultChatMap) {
        consultList.clear();
        memberMap.clear();
        this.consultChatMap.clear();

        consultList.addAll(consults);
        memberMap.putAll(members);
        this.consultChatMap.putAll(consultChatMap);

        // A full refresh, since any row may have changed.
        this.notifyDataSetChanged();
    }

    /**
     * Empties all three collections and refreshes, leaving an empty list on screen.
     */
    void releaseMemory() {
        consultList.clear();
        memberMap.clear();
        consultChatMap.clear();

        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return consultList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.patient_listview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Consult consult = consultList.get(position);
        // Either lookup may return null. With no member, the image, name and age are reset to
        // empty.
        Member member = memberMap.get(consult.getMemId());
        // Keyed by consult id; with no chat the preview falls back to the consult description.
        ConsultChat consultChat = consultChatMap.get(consult.getConstId());

        // Order matters: bindWithMember reads the consult and chat set by the first two calls.
        holder
                .setConsult(consult)
                .setChat(consultChat)
                .bindWithMember(member)
        ;

        // Reads holder.consult at click time, so a recycled row reports the consult bound to it
        // last.
        holder.mView.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onListInteraction(holder.consult);
            }
        });
    }

    /**
     * Caches the row's views; its consult and chat are reset on every bind.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        final CircleImageView profileImageView;
        final TextView patNameTv;
        final TextView pQueryTv;
        final TextView timeTv;
        final TextView newConsultTv;
        final TextView constIdTv;
        final TextView ageTv;
        final TextView quickTv;
        final View mView;
        private Consult consult;
        private ConsultChat chat;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            profileImageView = view.findViewById(R.id.profile_imageview);
            patNameTv = view.findViewById(R.id.p_name_tv);
            pQueryTv = view.findViewById(R.id.p_query_tv);
            newConsultTv = view.findViewById(R.id.consult_no_tv);
            timeTv = view.findViewById(R.id.time_tv);
            ageTv = view.findViewById(R.id.age_tv);
            constIdTv = view.findViewById(R.id.const_id);
            quickTv = view.findViewById(R.id.quickTv);
        }

        ViewHolder setConsult(Consult consult) {
            this.consult = consult;
            return this;
        }

        ViewHolder setChat(ConsultChat consultChat) {
            this.chat = consultChat;
            return this;
        }

        /**
         * Sets every row view on each bind, with a branch for both the member and no-member cases,
         * so a recycled holder keeps no text or image from a previous consult.
         */
        void bindWithMember(Member member) {
            Context context = mView.getContext();
            if (null != member) {
                String profileServingUrl = Utils.properString(member.getServingUrl());
                // Images are requested at 220 by 220 pixels, with the placeholder shown while
                // loading.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.ic_patient_placeholder_green)
                        .override(220, 220);
                Glide.with(mView.getContext()).load(profileServingUrl).apply(requestOptions)
                        .into(profileImageView);
                patNameTv.setText(member.getFirstName() + " " + member.getLastName());
                ageTv.setText(DateFormater.getAge(member.getDob())
                        + Utils.getProperGender(member.getGender()));
            } else {
                // Cancels any pending load for this view so a recycled row can't receive a
                // previous member's image.
                Glide.with(context).clear(profileImageView);
                profileImageView.setImageResource(R.drawable.ic_patient_placeholder_green);
                patNameTv.setText("");
                ageTv.setText("");
            }

            constIdTv.setText(String.format("Consult #: %s", consult.getConstId()));
            timeTv.setText(TimeFormater.getLocalCreatedTime(consult.getCreatedAt()));

            String query = consult.getDescription();
            // A new consult shows its description in bold with the new marker. Otherwise the chat
            // message, or the description when it is empty, is shown bold unless the chat status
            // is READ; a missing chat counts as DRAFT, so it is bold.
            if ("new".equalsIgnoreCase(consult.getStatus())) {
                newConsultTv.setVisibility(View.VISIBLE);
                pQueryTv.setText(query);
                pQueryTv.setTextAppearance(context,
                        R.style.TextAppearance_Primary_Small_Bold);
            } else {
                newConsultTv.setVisibility(View.INVISIBLE);
                String reply = this.chat != null ? this.chat.getMessage() : "";
                pQueryTv.setText(TextUtils.isEmpty(reply) ? query : reply);
                String replyStatus = this.chat != null ?
                        this.chat.getChatStatus() : ConsultChat.Status.DRAFT.toString();
                if (ConsultChat.Status.READ.toString().equalsIgnoreCase(replyStatus)) {
                    pQueryTv.setTextAppearance(context, R.style.TextAppearance_Primary_Small);
                } else {
                    pQueryTv.setTextAppearance(context,
                            R.style.TextAppearance_Primary_Small_Bold);
                }
            }

            // Quick consults show their marker; others remove it from the layout.
            quickTv.setVisibility(consult.isQuickConsult() ? View.VISIBLE : View.GONE);
        }

        @Override
        public String toString() {
            // Adds the row's consult number text for logging and debugging.
            return super.toString() + " '" + constIdTv.getText() + "'";
        }
    }

    /**
     * Implemented by the host screen to handle a tapped consult; when the adapter was given null,
     * taps do nothing.
     */
    public interface OnListInteractionListener {
        void onListInteraction(Consult consult);
    }
}
