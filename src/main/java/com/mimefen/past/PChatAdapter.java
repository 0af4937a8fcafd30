/*
 * Feeds a RecyclerView for a consultation chat: an optional header describing the consult and its
 * patient, the messages as content rows, and one footer that can show an expiry notice. Each
 * message maps to one of seven view types by sender and action. Sender "hcp" selects right-side
 * layouts and any other sender left-side ones, each side split into text, file and Rx file
 * layouts, while system events share one type. Before a chat or file row is bound,
 * manageSquareBubble stores in bubbleMap whether the row starts, continues or ends a run of
 * same-typed rows, and the holder picks its bubble drawable from that entry. Read status comes
 * first from stanzaMap, filled by updateMessageWithStanzaId, and otherwise from the message
 * itself.
 */
package com.mimefen.past;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mimefen.consultation.HeaderFooterRecyclerViewAdapter;
import com.mimefen.continuacdc.R;
import com.mimefen.custom.CTextView;
import com.mimefen.custom.ChatStatusLayout;
import com.mimefen.custom.FlowLayout;
import com.mimefen.custom.RTextView;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.healthrecord.ProductSKU;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Member;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.FileType;
import com.mimefen.utils.StringFormatter;
import com.mimefen.utils.Utils;
import com.mimefen.zoom.ImageZoomActivity;
import com.mimefen.zoom.ShowAllImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Positions passed to the content methods are used directly as indices into messageMList, and
 * header positions as indices into headerList.
 */
public class PChatAdapter extends HeaderFooterRecyclerViewAdapter {
    /**
     * View type ids start at 1, so the 0 that manageSquareBubble uses for a missing next row never
     * equals any of them.
     */
    private final int VIEW_TYPE_OTHER = 1;
    private final int VIEW_TYPE_CHAT_R = 2;
    private final int VIEW_TYPE_CHAT_L = 3;
    private final int VIEW_TYPE_FILE_R = 4;
    private final int VIEW_TYPE_FILE_L = 5;
    private final int VIEW_TYPE_RX_FILE_R = 6;
    private final int VIEW_TYPE_RX_FILE_L = 7;


    /**
     * Holds at most one consult; updateConsultVisit replaces it rather than appending.
     */
    private final List<Consult> headerList;
    /**
     * Member profiles by member id; the header looks up the consult's member here and leaves out
     * the patient lines when none is stored.
     */
    private final Map<Integer, Member> profileMap;
    private final List<HealthTrendData> healthTrendData;
    /**
     * Content rows in display order.
     */
    private final List<ConsultChat> messageMList;
    /**
     * Read status overrides keyed by stanza id, checked before a message's own chat status;
     * cleared whenever the whole message list is replaced.
     */
    private final Map<String, String> stanzaMap;
    /**
     * Bubble shape per content position: 0 top corner, 1 square, 2 bottom corner, used as an index
     * into drawablesLeft or drawablesRight. Entries are rewritten on every bind and never removed.
     */
    private final Map<Integer, Integer> bubbleMap;
    private final Activity activity;

    /**
     * Index order matches the values manageSquareBubble stores: top corner, square, bottom corner.
     */
    private final int[] drawablesLeft = {R.drawable.lt_chat_bubble, R.drawable.l_sqr_chat_bubble, R.drawable.lb_chat_bubble};
    private final int[] drawablesRight = {R.drawable.rt_chat_bubble, R.drawable.r_sqr_chat_bubble, R.drawable.rb_chat_bubble};

    /**
     * Read only when the footer is bound, to show or hide its info text.
     */
    private boolean isConsultExpire = false;

    PChatAdapter(Activity activity) {
        headerList = new ArrayList<>(1);
        profileMap = new HashMap<>(1);
        healthTrendData = new ArrayList<>();
        messageMList = new ArrayList<>();
        stanzaMap = new HashMap<>();
        bubbleMap = new HashMap<>();
        this.activity = activity;
    }


    /**
     * Replaces the whole list and drops all stanza overrides, so statuses fall back to each
     * message's own until new updates arrive; an empty argument leaves the list empty.
     */
    void addMessageItem(List<ConsultChat> messageList) {
        if (!messageMList.isEmpty()) {
            messageMList.clear();
        }
        messageMList.addAll(messageList);
        stanzaMap.clear();
        notifyDataSetChanged();
    }


    /**
     * Appends one message and animates its insertion. indexOf returns the first element equal to
     * the message, so if an equal message is already listed the earlier position is used. Because
     * the list has just grown, its size exceeds any index found, so a position above zero is
     * inserted and position 0 triggers a full refresh instead.
     */
    void addMessageItem(ConsultChat message) {
        messageMList.add(message);
        int pos = messageMList.indexOf(message);
        if (pos > 0 && getContentItemCount() > pos) {
            notifyContentItemInserted(pos);
        } else {
            notifyDataSetChanged();
        }
        // The previous row is rebound because its bubble shape depends on the row after it; e.g.
        // the last of two left chats, shown with a bottom corner, turns square once a third left
        // chat follows.
        if (pos > 0)
            notifyContentItemChanged(pos - 1);
    }

    /**
     * Each status update rebinds every row, since the row holding the stanza is not looked up.
     */
    void updateMessageWithStanzaId(String stanzaId, String readStatus) {
        stanzaMap.put(stanzaId, readStatus);
        notifyDataSetChanged();
    }


    /**
     * The first call inserts header row 0; later calls replace the stored consult and rebind that
     * same row.
     */
    void updateConsultVisit(Consult consult) {
        if (headerList.isEmpty()) {
            headerList.add(consult);
            notifyHeaderItemInserted(0);
        } else {
            headerList.clear();
            headerList.add(consult);
            notifyHeaderItemChanged(0);
        }
    }


    /**
     * Stores or replaces the profile and rebinds the header only when a header row exists, since
     * the header is the only place profiles are read.
     */
    void updateMember(int mId, Member member) {
        profileMap.put(mId, member);
        if (getItemCount() > 0 && getHeaderItemCount() > 0) {
            notifyHeaderItemChanged(0);
        }

    }

    /**
     * Full refresh so the footer rebinds with the new flag.
     */
    void updateConsultVisitExpiry(boolean show) {
        isConsultExpire = show;
        notifyDataSetChanged();
    }

    public List<ConsultChat> getMessageMList() {
        return messageMList;
    }

    /**
     * Treats null, the empty string and the literal text "null" in any case as empty; e.g. a blob
     * key of "NULL" counts as empty, so the serving URL is used instead.
     */
    static boolean isEmpty(String str) {
        if (TextUtils.isEmpty(str))
            return true;

        return "null".equalsIgnoreCase(str);
    }

    /**
     * Appends after the existing messages and refreshes everything, so bubble shapes are
     * recomputed where the old and new messages meet.
     */
    void addLatestMessage(List<ConsultChat> olderMessages) {
        messageMList.addAll(olderMessages);
        notifyDataSetChanged();
    }

    /**
     * Returns null for an empty list instead of throwing.
     */
    ConsultChat getLastMessage() {
        if (this.messageMList.isEmpty())
            return null;

        return messageMList.get(messageMList.size() - 1);
    }

    /**
     * Replaces the vital readings shown as chips in the header.
     */
    void updateHealthData(List<HealthTrendData> data) {
        if (!healthTrendData.isEmpty()) {
            healthTrendData.clear();
        }
        healthTrendData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    protected HeaderViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.chat_header_item, parent, false);
        return new HeaderViewHolder(v);
    }

    /**
     * A view type outside the seven constants leaves the holder null.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case VIEW_TYPE_OTHER:
                View v1 = LayoutInflater.from(activity).inflate(R.layout.item_other_view, parent, false);
                viewHolder = new TViewHolder(v1);
                break;
            case VIEW_TYPE_CHAT_R:
                View v2 = LayoutInflater.from(activity).inflate(R.layout.r_chat_list_item, parent, false);
                viewHolder = new ChatHolder(v2);
                break;
            case VIEW_TYPE_CHAT_L:
                View v3 = LayoutInflater.from(activity).inflate(R.layout.l_chat_list_item, parent, false);
                viewHolder = new ChatHolder(v3);
                break;
            case VIEW_TYPE_FILE_R:
                View v4 = LayoutInflater.from(activity).inflate(R.layout.r_file_list_item, parent, false);
                viewHolder = new FileHolder(v4);
                break;
            case VIEW_TYPE_FILE_L:
                View v5 = LayoutInflater.from(activity).inflate(R.layout.l_file_list_item, parent, false);
                viewHolder = new FileHolder(v5);
                break;
            case VIEW_TYPE_RX_FILE_R:
                View rv6 = LayoutInflater.from(activity).inflate(R.layout.r_rx_file_list_item, parent, false);
                viewHolder = new RxFileHolder(rv6);
                break;
            case VIEW_TYPE_RX_FILE_L:
                View rv5 = LayoutInflater.from(activity).inflate(R.layout.l_rx_file_list_item, parent, false);
                viewHolder = new RxFileHolder(rv5);
                break;

        }
        return viewHolder;
    }

    @Override
    protected FooterViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.chat_footer_item, parent, false);
        return new FooterViewHolder(v);
    }

    /**
     * Decides a content row's bubble shape from its neighbours' view types. A row whose type
     * differs from the previous row gets the top corner (0); otherwise one whose type differs from
     * the next row, or that is last, gets the bottom corner (2); a row inside a run gets square
     * (1). For three left chats at positions 0, 1, 2: position 0 gets 0, position 1 matches both
     * neighbours and gets 1, position 2 has no next row so nextMsgType stays 0 and it gets 2.
     */
    private void manageSquareBubble(int viewType, int pos) {

        if (pos < 1) {
            // message is in top position so default return type = 0 (t --> corner)
            bubbleMap.put(pos, 0);
            return;
        }

        // Full view types are compared, so a left chat followed by a left file counts as a change
        // even on the same side.
        int previousMessageType = getContentItemViewType(pos - 1);
        int nextMsgType = 0;

        // Without a next row nextMsgType stays 0, which matches no view type and so marks the end
        // of a run.
        if (getContentItemCount() > pos + 1) {
            nextMsgType = getContentItemViewType(pos + 1);
        }

        if (viewType != previousMessageType) {
            bubbleMap.put(pos, 0);
            // take to top corner
            return;
        }

        if (viewType != nextMsgType) {
            bubbleMap.put(pos, 2);
            // take to bottom corner
            return;
        }

        bubbleMap.put(pos, 1);
    }

    @Override
    protected int getHeaderItemCount() {
        return headerList.size();
    }


    @Override
    protected int getContentItemCount() {
        return messageMList.size();
    }

    @Override
    protected int getFooterItemCount() {
        // The footer row is always present; its text is only visible when isConsultExpire is set.
        return 1;
    }

    /**
     * The id is the adapter position, so ids of later rows shift whenever a row is inserted above
     * them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sender "hcp", matched ignoring case, selects the right-side layouts; any other sender, null
     * included, selects the left ones.
     */
    @Override
    protected int getContentItemViewType(int position) {
        ConsultChat msg = messageMList.get(position);

        if ("hcp".equalsIgnoreCase(msg.getSender())) {
            return getViewForRight(msg);
        }
        return getViewForLeft(msg);
    }

    /**
     * Maps a message action to a left-side view type. CHAT messages that carry a blob key or
     * serving URL are shown as files, system events share VIEW_TYPE_OTHER, and actions not listed
     * fall back to a plain chat bubble.
     */
    private int getViewForLeft(ConsultChat msg) {
        switch (msg.getAction()) {
            case FILE_CONSULTS:
                return VIEW_TYPE_FILE_L;

            case CHAT:
                if (TextUtils.isEmpty(Utils.properString(msg.getBlobKey())) && TextUtils.isEmpty(Utils.properString(msg.getServingUrl()))) {
                    return VIEW_TYPE_CHAT_L;
                } else {
                    return VIEW_TYPE_FILE_L;
                }

            case START_CONSULT:
            case END_CONSULTS:
            case RX_CONSULTS:
            case NEW_CONSULT:
            case LAB_TEST:
            case IPV_CONSULT:
            case CANCEL_CONSULT:
            case CANCEL_APPOINTMENT:
            case DIET_CONSULTS:
            case NOTE_CONSULTS:
            case FOLLOW_UP:
            case BOOKED_APPOINTMENT:
            case CONFIRMED_APPOINTMENT:
            case CHECK_IN_APPOINTMENT:
            case CHECK_OUT_APPOINTMENT:
            case PENDING_APPOINTMENT:
            case CALL_REQUESTED:
            case CALL_ACCEPTED:
            case CALL_END:
            case CALL_CANCELLED:
            case CALL_TIMEOUT:
            case CALL_DECLINED:
                return VIEW_TYPE_OTHER;

            case RX_FILE:
                return VIEW_TYPE_RX_FILE_L;

            default:
                return VIEW_TYPE_CHAT_L;
        }
    }

    /**
     * Right-side counterpart of getViewForLeft; the two list the same actions case for case, so a
     * message keeps its kind on either side.
     */
    private int getViewForRight(ConsultChat msg) {
        switch (msg.getAction()) {
            case FILE_CONSULTS:
                return VIEW_TYPE_FILE_R;

            case CHAT:
                if (TextUtils.isEmpty(Utils.properString(msg.getBlobKey())) && TextUtils.isEmpty(Utils.properString(msg.getServingUrl()))) {
                    return VIEW_TYPE_CHAT_R;
                } else {
                    return VIEW_TYPE_FILE_R;
                }

            case START_CONSULT:
            case END_CONSULTS:
            case RX_CONSULTS:
            case NEW_CONSULT:
            case LAB_TEST:
            case IPV_CONSULT:
            case CANCEL_CONSULT:
            case CANCEL_APPOINTMENT:
            case DIET_CONSULTS:
            case NOTE_CONSULTS:
            case FOLLOW_UP:
            case BOOKED_APPOINTMENT:
            case CONFIRMED_APPOINTMENT:
            case CHECK_IN_APPOINTMENT:
            case CHECK_OUT_APPOINTMENT:
            case PENDING_APPOINTMENT:
            case CALL_REQUESTED:
            case CALL_ACCEPTED:
            case CALL_END:
            case CALL_CANCELLED:
            case CALL_TIMEOUT:
            case CALL_DECLINED:
                return VIEW_TYPE_OTHER;

            case RX_FILE:
                return VIEW_TYPE_RX_FILE_R;

            default:
                return VIEW_TYPE_CHAT_R;
        }
    }

    /**
     * The view type is recomputed from the message rather than read from the holder.
     */
    @Override
    protected void onBindContentItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewType = getContentItemViewType(position);
        final ConsultChat consultChat = messageMList.get(position);

        // Runs before setTypeNPos below, which reads the shape for this position from bubbleMap;
        // in the other order a row would use the previous bind's entry or the default.
        manageSquareBubble(viewType, position);

        switch (viewType) {
            case VIEW_TYPE_CHAT_L:
                ChatHolder chatHolderL = (ChatHolder) holder;
                chatHolderL.setMessage(consultChat, false).setTypeNPos(viewType, position).bindWithData();
                break;

            case VIEW_TYPE_CHAT_R:
                ChatHolder chatHolderR = (ChatHolder) holder;
                chatHolderR.setMessage(consultChat, true).setTypeNPos(viewType, position).bindWithData();
                break;

            case VIEW_TYPE_FILE_L:
                FileHolder fileHolderL = (FileHolder) holder;
                fileHolderL.setMessage(consultChat, false).setTypeNPos(viewType, position).bindWithData();
                break;
            case VIEW_TYPE_FILE_R:
                FileHolder fileHolderR = (FileHolder) holder;
                fileHolderR.setMessage(consultChat, true).setTypeNPos(viewType, position).bindWithData();
                break;
            // System events get no bubble shape or status; TViewHolder only shows action text.
            case VIEW_TYPE_OTHER:
                TViewHolder tViewHolder = (TViewHolder) holder;
                tViewHolder.setMessage(consultChat).bind();
                break;
            case VIEW_TYPE_RX_FILE_R:
                RxFileHolder rxRightFileHolder = (RxFileHolder) holder;
                rxRightFileHolder.setMessage(consultChat, true).setTypeNPos(viewType, position).bindWithData();
                break;
            case VIEW_TYPE_RX_FILE_L:
                RxFileHolder rxLeftFileHolder = (RxFileHolder) holder;
                rxLeftFileHolder.setMessage(consultChat, false).setTypeNPos(viewType, position).bindWithData();
                break;
        }

    }

    /**
     * Builds the header text from the single consult and its member. Without a stored member the
     * name, age, contact and allergy lines are left out while the consult lines remain.
     * Description and previous treatment pass through unescapeJava, so backslash escapes such as
     * \n in the stored text become real characters.
     */
    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        SpanBuilder spanBuilder = new SpanBuilder();

        Consult consult = headerList.get(position);
        if (null != consult) {
            Member member = profileMap.get(consult.getMemId());
            if (null != member) {
                spanBuilder.append(String.format("%s %s", member.getFirstName(), member.getLastName()), new StyleSpan(Typeface.BOLD)).append("\n\n");
                spanBuilder.append("Age: ", new StyleSpan(Typeface.BOLD)).append(DateFormater.getAgeWithMonth(member.getDob())).append(", ");
                spanBuilder.append("Gender: ", new StyleSpan(Typeface.BOLD)).append(StringFormatter.trimStringWithNA(member.getGender())).append("\n\n");
                spanBuilder.append("Mobile # ", new StyleSpan(Typeface.BOLD)).append(member.getMobilePh()).append("\n\n");
                spanBuilder.append("City: ", new StyleSpan(Typeface.BOLD)).append(StringFormatter.trimStringWithNA(member.getCity())).append(", ");
                spanBuilder.append("Country: ", new StyleSpan(Typeface.BOLD)).append(StringFormatter.trimStringWithNA(member.getCountry())).append("\n\n");
            }

            String consultReason = StringEscapeUtils.unescapeJava(StringFormatter.trimStringWithNA(consult.getDescription()));
            spanBuilder.append("Reason for Consult: ", new StyleSpan(Typeface.BOLD)).append(consultReason).append("\n\n");

            // The consult date, formatted by DateFormater.localConsultDate, is what fills the
            // symptoms line.
            spanBuilder.append("Symptoms Since: ", new StyleSpan(Typeface.BOLD)).append(StringFormatter.trimStringWithNA(DateFormater.localConsultDate(consult.getDate()))).append("\n\n");

            spanBuilder.append("Medications taken: ", new StyleSpan(Typeface.BOLD)).append(StringEscapeUtils.unescapeJava(StringFormatter.trimStringWithNA(consult.getPreviousTreatment()))).append("\n\n");

            if (member != null) {
                spanBuilder.append("Allergies: ", new StyleSpan(Typeface.BOLD)).append(StringFormatter.trimStringWithNA(member.getAllergies())).append("\n\n");
            }

            spanBuilder.append("Consult # ", new StyleSpan(Typeface.BOLD)).append(String.valueOf(consult.getConstId())).append("\n\n");
            spanBuilder.append("Status: ", new StyleSpan(Typeface.BOLD)).append(consult.getStatus()).append("\n");


            SpannableStringBuilder builder = spanBuilder.build();

            headerViewHolder.descTv.setText(builder);

            // Chips are rebuilt from scratch on each bind so repeated binds do not duplicate them;
            // when the list is empty the layout keeps whatever it already holds.
            if (!healthTrendData.isEmpty()) {
                headerViewHolder.flowLayout.removeAllViews();
                for (int i = 0; i < healthTrendData.size(); i++) {
                    HealthTrendData data = healthTrendData.get(i);
                    RTextView rtv = new RTextView(activity);
                    rtv.setMaxLines(1);
                    rtv.setLines(1);
                    rtv.setText(getHealthData(data));

                    // The layout is made visible only when a chip is added, so with no data it
                    // stays in its current visibility.
                    if (headerViewHolder.flowLayout.getVisibility() == View.GONE ||
                            headerViewHolder.flowLayout.getVisibility() == View.INVISIBLE)
                        headerViewHolder.flowLayout.setVisibility(View.VISIBLE);
                    FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(5, 5, 5, 5);
                    headerViewHolder.flowLayout.addView(rtv, layoutParams);
                }
            }
            // Quick consults show an extra notice line.
            if (consult.isQuickConsult())
                headerViewHolder.quickInfoTv.setVisibility(View.VISIBLE);
            else
                headerViewHolder.quickInfoTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindFooterItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

        if (isConsultExpire)
            footerViewHolder.infoTv.setVisibility(View.VISIBLE);
        else
            footerViewHolder.infoTv.setVisibility(View.GONE);
    }


    /**
     * Binds a plain text bubble. Callers set the message, then the type and position, then call
     * bindWithData; setTypeNPos applies the background at once.
     */
    public class ChatHolder extends RecyclerView.ViewHolder {
        final CTextView msgTv;
        final ChatStatusLayout chatStatusLayout;
        final LinearLayout linearLayout;
        final Context context;
        ConsultChat consultChat;
        boolean isDoc;
        int viewType, pos;

        ChatHolder(View v) {
            super(v);
            context = v.getContext();
            linearLayout = v.findViewById(R.id.linearLayout);
            msgTv = v.findViewById(R.id.msgTv);
            chatStatusLayout = v.findViewById(R.id.statusLayout);
        }

        ChatHolder setMessage(ConsultChat consultChat, boolean rightView) {
            this.consultChat = consultChat;
            this.isDoc = rightView;
            return this;
        }

        /**
         * Left rows with no stored shape default to the top corner (index 0), right rows to the
         * bottom corner (index 2).
         */
        ChatHolder setTypeNPos(int viewType, int pos) {
            this.viewType = viewType;
            this.pos = pos;

            switch (viewType) {
                case VIEW_TYPE_CHAT_L:
                case VIEW_TYPE_RX_FILE_L:
                    if (bubbleMap.containsKey(pos))
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[bubbleMap.get(pos)]));
                    else
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[0]));
                    break;
                case VIEW_TYPE_CHAT_R:
                case VIEW_TYPE_RX_FILE_R:
                    if (bubbleMap.containsKey(pos))
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[bubbleMap.get(pos)]));
                    else
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[2]));
                    break;
            }
            return this;
        }

        /**
         * Throws when no message was set. A stanza override, when present, wins over the message's
         * own status.
         */
        void bindWithData() {

            if (consultChat == null) {
                throw new IllegalArgumentException("Message must not be null.");
            }

            msgTv.setText(consultChat.getMessage());
            if (stanzaMap.containsKey(consultChat.getStanzaId())) {
                chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), stanzaMap.get(consultChat.getStanzaId()));
            } else {
                chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), consultChat.getChatStatus());
            }

        }
    }


    /**
     * Binds an image or PDF thumbnail bubble, with the same call order as ChatHolder.
     */
    public class FileHolder extends RecyclerView.ViewHolder {
        final Context context;
        final RoundedImageView fileImageView;
        final FrameLayout linearLayout;
        final ChatStatusLayout chatStatusLayout;
        ConsultChat consultChat;
        boolean isDoc;
        int viewType, pos;

        FileHolder(View v) {
            super(v);
            context = v.getContext();
            linearLayout = v.findViewById(R.id.linearLayout);
            fileImageView = v.findViewById(R.id.fileImageView);
            chatStatusLayout = v.findViewById(R.id.statusLayout);
        }

        FileHolder setMessage(ConsultChat consultChat, boolean rightView) {
            this.consultChat = consultChat;
            this.isDoc = rightView;
            return this;
        }

        /**
         * Also accepts chat and Rx types, with the same defaults as ChatHolder: top corner on the
         * left, bottom corner on the right.
         */
        FileHolder setTypeNPos(int viewType, int pos) {
            this.viewType = viewType;
            this.pos = pos;

            switch (viewType) {
                case VIEW_TYPE_FILE_L:
                case VIEW_TYPE_CHAT_L:
                case VIEW_TYPE_RX_FILE_L:
                    if (bubbleMap.containsKey(pos))
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[bubbleMap.get(pos)]));
                    else
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[0]));
                    break;
                case VIEW_TYPE_FILE_R:
                case VIEW_TYPE_CHAT_R:
                case VIEW_TYPE_RX_FILE_R:
                    if (bubbleMap.containsKey(pos))
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[bubbleMap.get(pos)]));
                    else
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[2]));
                    break;
            }
            return this;
        }

        void bindWithData() {

            if (consultChat == null) {
                throw new IllegalArgumentException("Message must not be null.");
            }

            // A blank blob key (null, empty or "null") means the file loads from its serving URL;
            // otherwise the URL is built from the blob key with the PDF or generic format chosen
            // by file type. Both paths decode to 220 by 220 pixels.
            if (isEmpty(consultChat.getBlobKey())) {
                Glide.with(context)
                        .load(consultChat.getServingUrl())
                        .apply(new RequestOptions().override(220, 220).placeholder(R.drawable.ic_file_svg))
                        .into(fileImageView);
            } else {
                boolean isPDF = consultChat.getFileType().equalsIgnoreCase(FileType.PDF.toString());
                String url = isPDF ? String.format(Utils.PDF_URL_FORM, consultChat.getBlobKey()) : String.format(Utils.URL_FORM, consultChat.getBlobKey());
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().override(220, 220).placeholder(isPDF ? R.drawable.ic_pdf : R.drawable.ic_file_svg))
                        .into(fileImageView);

            }

            // Same status rule as ChatHolder: override by stanza id first, otherwise the message's
            // own status.
            String localStatus = !stanzaMap.containsKey(consultChat.getStanzaId()) ? consultChat.getChatStatus() : stanzaMap.get(consultChat.getStanzaId());
            chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), localStatus);

            // The listener reads the consultChat field when tapped, so it acts on whichever
            // message the holder is bound to at that moment.
            fileImageView.setOnClickListener(v -> {
                Log.i("FileHolder", "FileClicked");

                boolean isPdf = consultChat.getFileType().equalsIgnoreCase(FileType.PDF.toString());
                String url = consultChat.getServingUrl();
                // URL choice repeats the thumbnail rule: serving URL by default, blob-key URL when
                // a blob key exists.
                if (!isEmpty(consultChat.getBlobKey())) {
                    url = isPdf ? String.format(Utils.PDF_URL_FORM, consultChat.getBlobKey()) : String.format(Utils.URL_FORM, consultChat.getBlobKey());
                }
                // PDFs open in an external viewer through a chooser; images open the in-app
                // gallery, identified by consult id and stanza id rather than by URL.
                if (isPdf) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setDataAndType(uri, "application/pdf");
                    context.startActivity(Intent.createChooser(intent, "Choose"));
                } else {
                    Intent intent = new Intent(context, ShowAllImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("const_id", consultChat.getConstId());
                    bundle.putString("stanza_id", consultChat.getStanzaId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

            });

        }
    }


    /**
     * Binds a prescription file bubble, with the same call order and status rule as FileHolder.
     */
    public class RxFileHolder extends RecyclerView.ViewHolder {
        final Context context;
        final RoundedImageView fileImageView;
        final FrameLayout linearLayout;
        final ChatStatusLayout chatStatusLayout;
        ConsultChat consultChat;
        boolean isDoc;
        int viewType, pos;

        RxFileHolder(View v) {
            super(v);
            context = v.getContext();
            linearLayout = v.findViewById(R.id.linearLayout);
            fileImageView = v.findViewById(R.id.fileImageView);
            chatStatusLayout = v.findViewById(R.id.statusLayout);
        }

        RxFileHolder setMessage(ConsultChat consultChat, boolean rightView) {
            this.consultChat = consultChat;
            this.isDoc = rightView;
            return this;
        }

        /**
         * Unlike the other holders, a right row with no stored shape defaults to index 0, the top
         * corner.
         */
        RxFileHolder setTypeNPos(int viewType, int pos) {
            this.viewType = viewType;
            this.pos = pos;

            switch (viewType) {
                case VIEW_TYPE_CHAT_L:
                case VIEW_TYPE_RX_FILE_L:
                    if (bubbleMap.containsKey(pos))
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[bubbleMap.get(pos)]));
                    else
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[0]));
                    break;
                case VIEW_TYPE_CHAT_R:
                case VIEW_TYPE_RX_FILE_R:
                    if (bubbleMap.containsKey(pos))
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[bubbleMap.get(pos)]));
                    else
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[0]));
                    break;
            }
            return this;
        }

        void bindWithData() {

            if (consultChat == null) {
                throw new IllegalArgumentException("Message must not be null.");
            }

            // Thumbnail choice follows the same blob-key rule as FileHolder.
            if (isEmpty(consultChat.getBlobKey())) {
                Glide.with(context)
                        .load(consultChat.getServingUrl())
                        .apply(new RequestOptions().override(220, 220).placeholder(R.drawable.ic_file_svg))
                        .into(fileImageView);
            } else {
                boolean isPDF = consultChat.getFileType().equalsIgnoreCase(FileType.PDF.toString());
                String url = isPDF ? String.format(Utils.PDF_URL_FORM, consultChat.getBlobKey()) : String.format(Utils.URL_FORM, consultChat.getBlobKey());
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().override(220, 220).placeholder(isPDF ? R.drawable.ic_pdf : R.drawable.ic_file_svg))
                        .into(fileImageView);

            }

            String localStatus = !stanzaMap.containsKey(consultChat.getStanzaId()) ? consultChat.getChatStatus() : stanzaMap.get(consultChat.getStanzaId());
            chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), localStatus);

            // On tap the PDF URL is always built from the blob key, and images open
            // ImageZoomActivity with the blob key alone.
            fileImageView.setOnClickListener(v -> {
                Log.i("FileHolder", "FileClicked");

                if (consultChat.getFileType().equalsIgnoreCase(FileType.PDF.toString())) {
                    String url = String.format(Utils.PDF_URL_FORM, consultChat.getBlobKey());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setDataAndType(uri, "application/pdf");
                    context.startActivity(Intent.createChooser(intent, "Choose"));
                } else {
                    Intent intent = new Intent(context, ImageZoomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("blobKey", consultChat.getBlobKey());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

            });

        }
    }

    /**
     * Header row views: consult text, quick-consult notice and the chip layout for vital readings.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView descTv, quickInfoTv;
        final FlowLayout flowLayout;

        HeaderViewHolder(View v) {
            super(v);
            descTv = v.findViewById(R.id.descTv);
            quickInfoTv = v.findViewById(R.id.quick_info_tv);
            flowLayout = v.findViewById(R.id.vitalFl);
        }

    }

    /**
     * Holds the expiry notice toggled by isConsultExpire.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        final TextView infoTv;

        FooterViewHolder(View v) {
            super(v);
            infoTv = v.findViewById(R.id.infoTv);
        }

    }

    /**
     * Row for system events such as consult, appointment and call changes.
     */
    public static class TViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final TextView actionTv, actionMsgTv;
        ConsultChat consultChat;

        TViewHolder(View v) {
            super(v);
            mView = v;
            actionTv = v.findViewById(R.id.actionTv);
            actionMsgTv = v.findViewById(R.id.actionMsgTv);
        }

        TViewHolder setMessage(ConsultChat consultChat) {
            this.consultChat = consultChat;
            return this;
        }

        /**
         * The action is parsed from getChatAction and its own text is shown. For FOLLOW_UP the
         * message body appears as a second line only when it differs, ignoring case, from that
         * text, so a body that merely repeats it stays hidden.
         */
        void bind() {
            if (consultChat == null) {
                throw new IllegalArgumentException("Message can't be null.");
            }

            ConsultChat.Action action = ConsultChat.Action.getAction(consultChat.getChatAction());
            actionTv.setText(action.getMessage());
            if (ConsultChat.Action.FOLLOW_UP == action && !action.getMessage().equalsIgnoreCase(consultChat.getMessage())) {
                actionMsgTv.setVisibility(View.VISIBLE);
                actionMsgTv.setText(consultChat.getMessage());
            } else {
                actionMsgTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats one vital reading as chip text, always starting with a space. For example, a blood
     * pressure reading with value1 120 and value2 80 gives " Blood Pressure: 120/80 mmHg".
     */
    private String getHealthData(HealthTrendData data) {
        StringBuilder info = new StringBuilder(" ");

        // A code that is not a ProductSKU constant, or a constant with no case below, yields just
        // the leading space.
        ProductSKU sku;
        try {
            // valueOf needs the exact constant name, case included.
            sku = ProductSKU.valueOf(data.getHtCode());
        } catch (IllegalArgumentException e) {
            return info.toString();
        }
        switch (sku) {
            case WMD_HT_BP_1612:
                info.append("Blood Pressure: ");
                info.append(data.getValue1());
                info.append("/");
                info.append((data.getValue2()));
                info.append(" ");
                info.append("mmHg");
                break;
            case WMD_HT_HT_1615:
                info.append("Height: ");
                info.append(data.getValue1());
                info.append(" ");
                info.append("Cm");
                break;
            case WMD_HT_WT_1614:
                info.append("Weight: ");
                info.append(data.getValue1());
                info.append(" ");
                info.append("Kg");
                break;
            case WMD_HT_BG_1613:
                info.append("Blood Glucose: ");
                info.append(data.getValue1());
                info.append(" ");
                info.append("mg/dL");
                break;
            case WMD_HT_HC_1616:
                info.append("Head Size: ");
                info.append(data.getValue1());
                info.append(" ");
                info.append("Cm");
                break;
            case WMD_HT_TE_1618:
                info.append("Temperature: ");
                info.append(data.getValue1());
                info.append(" ");
                // Unlike the other units, the temperature unit comes from a string resource.
                info.append(activity.getString(R.string.fahrenheit));
                break;
            case WMD_HT_HR_1617:
                info.append("Heart Rate: ");
                info.append(data.getValue1());
                info.append(" ");
                info.append("bpm");
                break;

        }
        return info.toString();
    }
}
