/*
 * Shows one day's consults as RecyclerView rows, each row joining a Consult with its Member,
 * looked up by member id, and its latest ConsultChat, looked up by consult id. The owner passes
 * all three collections through updateList, which replaces the adapter's own copies and redraws
 * every row; releaseMemory empties them. For each row, onBindViewHolder gives the holder its
 * consult and chat, then calls bindWithMember, which reads both, so that call must come last. Taps
 * on the row or its remote label go to the OnAppointmentTouch callback.
 */
package com.mimefen.dashboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continuacdc.R;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Member;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClinicWaitListAdapter extends RecyclerView.Adapter<ClinicWaitListAdapter.AppointmentHolder> {

    /**
     * Row order is the order of this list; memberMap is keyed by member id and consultChatMap by
     * consult id, so a consult with no entry in a map gets null from that lookup.
     */
    private final List<Consult> appointmentList = new ArrayList<>();
    private final Map<Integer, Member> memberMap = new HashMap<>();
    private final Map<Integer, ConsultChat> consultChatMap = new HashMap<>();

    private final OnAppointmentTouch iAppointmentTouch;

    ClinicWaitListAdapter(OnAppointmentTouch iAppointmentTouch) {
        this.iAppointmentTouch = iAppointmentTouch;
    }

    /**
     * Replaces rather than merges: the old entries are cleared first, so a consult missing from
     * the new list disappears. The arguments are copied into the adapter's own collections, so
     * later changes to the caller's list do not change the rows.
     */
    void updateList(List<Consult> appointments, Map<Integer, Member> members, Map<Integer, ConsultChat> chats) {
        appointmentList.clear();
        memberMap.clear();
        consultChatMap.clear();

        appointmentList.addAll(appointments);
        memberMap.putAll(members);
        consultChatMap.putAll(chats);

        notifyDataSetChanged();
    }

    /**
     * Empties the rows but keeps the collections, so the adapter stays usable for a later
     * updateList.
     */
    void releaseMemory() {
        appointmentList.clear();
        memberMap.clear();
        consultChatMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public AppointmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_list_item, parent, false);
        return new AppointmentHolder(view);
    }

    @Override
    public void onBindViewHolder(final AppointmentHolder holder, int position) {
        Consult appointmentItem = getAppointmentItem(position);
        Member member = memberMap.get(appointmentItem.getMemId());
        ConsultChat chat = consultChatMap.get(appointmentItem.getConstId());
        // The order of this chain matters: bindWithMember reads the consult and chat that the two
        // setters store.
        holder.setAppointment(appointmentItem)
                .setConsultChat(chat)
                .bindWithMember(member);

        // The listener reads holder.consult when the tap happens, not when the row is bound, so a
        // recycled holder reports the consult it is currently bound to.
        holder.remoteTv.setOnClickListener(view -> {
            if (iAppointmentTouch != null) {
                iAppointmentTouch.onChatTouch(holder.consult);
            }
        });

        holder.view.setOnClickListener(view -> {
            if (iAppointmentTouch != null) {
                iAppointmentTouch.onAppointmentTouch(holder.consult);
            }
        });
    }

    private Consult getAppointmentItem(int position) {
        return appointmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it follows the row's place in the list, not the consult.
        return position;
    }

    /**
     * Looks up each child view once per inflated row. The consult and chat fields carry data from
     * the setters to bindWithMember and to the click listeners.
     */
    static class AppointmentHolder extends RecyclerView.ViewHolder {

        private Consult consult;
        private ConsultChat consultChat;

        final LinearLayout infoLinear;
        final CircleImageView profileImageView;
        final TextView nameTv, docNameTv, consultTv, descTv, timeTv, statusTv, remoteTv;

        final View view;
        final LinearLayout timeLinear;
        final AppCompatImageView remoteIv;

        AppointmentHolder(View view) {
            super(view);
            this.view = view;
            infoLinear = view.findViewById(R.id.infoLinear);
            profileImageView = view.findViewById(R.id.profileImageView);
            nameTv = view.findViewById(R.id.nameTv);
            docNameTv = view.findViewById(R.id.docNameTv);
            consultTv = view.findViewById(R.id.consultTv);
            descTv = view.findViewById(R.id.descTv);
            timeLinear = view.findViewById(R.id.timeLinear);
            timeTv = view.findViewById(R.id.timeTv);
            statusTv = view.findViewById(R.id.statusTv);
            remoteIv = view.findViewById(R.id.remoteIv);
            remoteTv = view.findViewById(R.id.remoteTv);
        }

        /**
         * Returns this so the calls can be chained, as in onBindViewHolder.
         */
        AppointmentHolder setAppointment(Consult consult) {
            this.consult = consult;
            return this;
        }

        AppointmentHolder setConsultChat(ConsultChat consultChat) {
            this.consultChat = consultChat;
            return this;
        }

        /**
         * Precondition: setAppointment must have stored a non-null consult, or this throws. The
         * chat may be null and then counts as unread.
         */
        void bindWithMember(Member member) {
            if (consult == null)
                throw new IllegalArgumentException("Nothing to bind. Please provide data.");

            Context context = view.getContext();

            String name = member.getFirstName() + " " + member.getLastName();

            nameTv.setText(name);

            String docName = consult.getHcpFirstName() + " " + consult.getHcpLastName();

            // When both name parts are empty strings, docName is a single space, which trim turns
            // empty, so the doctor line is hidden.
            if (TextUtils.isEmpty(docName.trim())) {
                docNameTv.setText("");
                docNameTv.setVisibility(View.GONE);
            } else {
                // The format joins the title from Utils.drProperTitle and the full name with one
                // space.
                docNameTv.setText(String.format("%1$s %2$s", Utils.drProperTitle(consult.getHcpTitle()),
                        docName));
                docNameTv.setVisibility(View.VISIBLE);
            }

            consultTv.setText("Consult # " + consult.getConstId());

            String url = Utils.properString(member.getServingUrl());
            // Glide shows the placeholder while loading and scales the picture to 220 by 220
            // pixels.
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_patient_placeholder_green)
                            .override(220, 220))
                    .into(profileImageView);

            String desc = consult.getDescription();
            if (consult.isRemoteSession()) {

                remoteIv.setImageResource(R.drawable.ic_smartphone);
                // A consult counts as paid when its invoice id is above zero; the fragment's
                // onChatTouch uses the same test.
                remoteTv.setText(context.getString((consult.getInvId() > 0 ? R.string.paid : R.string.not_paid)));

                // Prefer the latest chat message over the consult description
                String message = consultChat != null ? consultChat.getMessage() : "";
                descTv.setText(!TextUtils.isEmpty(message) ? message : desc);

                // With no chat the status falls back to DRAFT, which is not READ, so the text is
                // bold. A chat status of "read" in any letter case matches READ through
                // equalsIgnoreCase and gives the normal style.
                String chatStatus = consultChat != null ? consultChat.getChatStatus() :
                        ConsultChat.Status.DRAFT.toString();
                if (!ConsultChat.Status.READ.toString().equalsIgnoreCase(chatStatus)) {
                    descTv.setTextAppearance(context, R.style.TextAppearance_Primary_Small_Bold);
                } else {
                    descTv.setTextAppearance(context, R.style.TextAppearance_Primary_Small);
                }

            } else {
                // Holders are recycled, so this branch resets the icon, the label and the text
                // style that an earlier remote row may have set.
                remoteIv.setImageResource(R.drawable.ic_local_hospital);
                remoteTv.setText("");
                descTv.setText(TextUtils.isEmpty(desc) ? "NA" : desc);
                descTv.setTextAppearance(context, R.style.TextAppearance_Primary_Small);
            }

            timeTv.setText(TimeFormater.getStartEndTime(consult.getScheduledTime(), consult.getExpectedDuration()));

            String apptStatus = consult.getStatus();
            String confirmation = consult.getApptStatus();

            // SCHEDULED but not confirmed shows "SCHEDULED" in black; SCHEDULED and confirmed
            // shows "CONFIRMED" in green; COMPLETED is blue-gray, CANCELLED red. Any other status,
            // for example "waiting", is shown upper-cased in the wait_room color.
            if (apptStatus.equalsIgnoreCase(Consult.Status.SCHEDULED.toString()) &&
                    !confirmation.equalsIgnoreCase(Consult.AppointmentStatus.CONFIRMED.toString())) {
                statusTv.setText(Consult.Status.SCHEDULED.toString().toUpperCase());
                statusTv.setTextColor(context.getResources().getColor(R.color.black));
            } else if (apptStatus.equalsIgnoreCase(Consult.Status.SCHEDULED.toString()) &&
                    confirmation.equalsIgnoreCase(Consult.AppointmentStatus.CONFIRMED.toString())) {
                statusTv.setText(Consult.AppointmentStatus.CONFIRMED.toString().toUpperCase());
                statusTv.setTextColor(context.getResources().getColor(R.color.green));
            } else if (apptStatus.equalsIgnoreCase(Consult.Status.COMPLETED.toString())) {
                statusTv.setText(Consult.Status.COMPLETED.toString().toUpperCase());
                statusTv.setTextColor(context.getResources().getColor(R.color.blue_gray));
            } else if (apptStatus.equalsIgnoreCase(Consult.Status.CANCELLED.toString())) {
                statusTv.setText(Consult.Status.CANCELLED.toString().toUpperCase());
                statusTv.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                statusTv.setText(apptStatus.toUpperCase());
                statusTv.setTextColor(context.getResources().getColor(R.color.wait_room));
            }


        }
    }

    /**
     * Implemented by the fragment that owns this adapter; both methods receive the consult of the
     * tapped row.
     */
    protected interface OnAppointmentTouch {

        void onChatTouch(Consult consult);

        void onAppointmentTouch(Consult consult);
    }

}
