/*
 * Drives a RecyclerView that shows one consultation conversation. It has an optional header card
 * about the consult, the patient and recorded vitals, one row per chat message, and one footer
 * whose notice appears when the consult has expired. Callers push data through the package-private
 * update methods; each one changes the adapter's lists or maps and then fires the matching notify
 * call, and binding reads that shared state. A message's view type comes from its sender, with hcp
 * on the right and everyone else on the left, and from its action. Just before a row is bound,
 * manageSquareBubble records in bubbleMap where that row sits in a run of same-type rows, so its
 * holder can pick the matching bubble drawable.
 */
package com.mimefen.consultation;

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

public class MChatAdapter extends HeaderFooterRecyclerViewAdapter {

    private final String TAG = MChatAdapter.class.getSimpleName();
    /**
     * Content view types returned by getViewForLeft and getViewForRight. They start at 1, and
     * manageSquareBubble relies on that: it uses 0 to mean "no next row", which never equals a
     * real type.
     */
    private final int VIEW_TYPE_OTHER = 1;
    private final int VIEW_TYPE_CHAT_R = 2;
    private final int VIEW_TYPE_CHAT_L = 3;
    private final int VIEW_TYPE_FILE_R = 4;
    private final int VIEW_TYPE_FILE_L = 5;
    private final int VIEW_TYPE_RX_FILE_R = 6;
    private final int VIEW_TYPE_RX_FILE_L = 7;

    private final Activity activity;
    /**
     * Holds at most one Consult, because updateConsultVisit always clears the list before adding.
     * Its size is the header count, so there is no header row until the first consult arrives.
     */
    private final List<Consult> headerList = new ArrayList<>(1);
    /**
     * Patient profiles keyed by member id. The header looks up the entry for the consult's memId
     * and leaves out the personal lines when there is none.
     */
    private final Map<Integer, Member> profileMap = new HashMap<>(1);
    /**
     * Vitals shown as one-line chips in the header's FlowLayout, each formatted by getHealthData.
     */
    private final List<HealthTrendData> healthTrendData = new ArrayList<>();

    /**
     * Backing list for the content rows, in display order. Content positions are indexes into this
     * list.
     */
    private final List<ConsultChat> messageMList = new ArrayList<>();
    /**
     * Delivery status overrides keyed by stanza id. When a message's stanza id is present here,
     * the holders show this value instead of the status stored on the ConsultChat.
     */
    private final Map<String, String> stanzaMap = new HashMap<>();
    /**
     * Bubble shape per content position: 0, 1 or 2, written by manageSquareBubble during onBind
     * and read straight after by the holder's setTypeNPos.
     */
    private final Map<Integer, Integer> bubbleMap = new HashMap<>();
    /**
     * Left and right bubble backgrounds, indexed by the 0, 1 or 2 value that bubbleMap holds for a
     * position.
     */
    private final int[] drawablesLeft = new int[]{R.drawable.lt_chat_bubble, R.drawable.l_sqr_chat_bubble, R.drawable.lb_chat_bubble};
    private final int[] drawablesRight = new int[]{R.drawable.rt_chat_bubble, R.drawable.r_sqr_chat_bubble, R.drawable.rb_chat_bubble};

    /**
     * Read only by the footer binding. It decides whether the footer's info text is visible.
     */
    private boolean isConsultExpire = false;

    MChatAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the whole conversation. The stanza overrides are dropped as well, so every status
     * shown afterwards comes from the new ConsultChat objects until updateMessageWithStanzaId is
     * called again.
     */
    void addMessageItem(List<ConsultChat> chatList) {
        if (!messageMList.isEmpty()) messageMList.clear();
        messageMList.addAll(chatList);
        stanzaMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends one message. The row before it is also refreshed, because a new row of the same type
     * changes that row's bubble shape from end-of-run to middle.
     */
    void addMessageItem(ConsultChat consultChat) {
        messageMList.add(consultChat);
        // indexOf returns the first equal element, so if an equal message is already in the list,
        // the index used is that earlier one's.
        int msgIndex = messageMList.indexOf(consultChat);
        // With a list of 4 messages, the new one lands at index 4 and the count becomes 5, so only
        // row 4 is inserted. Index 0 means the list was empty before, so the whole adapter is
        // refreshed instead.
        if (msgIndex > 0 && getContentItemCount() > msgIndex) {
            notifyContentItemInserted(msgIndex);
        } else {
            notifyDataSetChanged();
        }
        // Re-binds the previous row so manageSquareBubble recomputes its shape now that a
        // following row exists.
        if (msgIndex > 0) {
            notifyContentItemChanged(msgIndex - 1);
        }
    }

    /**
     * Records the new status for the stanza and refreshes every row, since the code does not look
     * up which position holds that stanza id.
     */
    void updateMessageWithStanzaId(String stanzaId, String chatStatus) {
        stanzaMap.put(stanzaId, chatStatus);
        notifyDataSetChanged();
    }

    /**
     * Adds the header on the first call and replaces it on later calls, so the header count never
     * goes above 1.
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
     * Stores the profile even when there is no header yet. The header is refreshed only if it
     * exists; otherwise the profile is picked up when the header is first bound.
     */
    void updateMember(int memId, Member member) {
        profileMap.put(memId, member);
        if (getItemCount() > 0 && getHeaderItemCount() > 0) {
            notifyHeaderItemChanged(0);
        }
    }

    /**
     * A full refresh re-binds the footer so its notice appears or hides.
     */
    void updateConsultVisitExpiry(boolean isExpire) {
        isConsultExpire = isExpire;
        notifyDataSetChanged();
    }

    public List<ConsultChat> getMessageMList() {
        return messageMList;
    }

    /**
     * Appends a batch at the end. With 10 messages and 3 new ones, start is 10, rows 10 to 12 are
     * inserted, and row 9 is refreshed so its bubble shape is recomputed.
     */
    void addLatestMessage(List<ConsultChat> consultChatList) {
        messageMList.addAll(consultChatList);
        int newMenus = consultChatList.size();
        int start = messageMList.size() - newMenus;
        notifyContentItemRangeInserted(start, newMenus);
        // An empty batch changes nothing, and start 0 means there is no earlier row to refresh.
        if (newMenus > 0 && start > 0) {
            notifyContentItemChanged(start - 1);
        }
    }

    /**
     * Returns null for an empty conversation, so callers must check before use.
     */
    ConsultChat getLastMessage() {
        return messageMList.isEmpty() ? null : messageMList.get(messageMList.size() - 1);
    }

    /**
     * Replaces the vitals and refreshes everything so the header rebuilds its chips.
     */
    void updateHealthData(List<HealthTrendData> trendDataList) {
        if (!healthTrendData.isEmpty()) healthTrendData.clear();
        healthTrendData.addAll(trendDataList);
        notifyDataSetChanged();
    }

    @Override
    protected HeaderViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.chat_header_item, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * getViewForLeft and getViewForRight return only these seven values, so every type the adapter
     * reports has a case here.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case VIEW_TYPE_OTHER:
                view = LayoutInflater.from(activity).inflate(R.layout.item_other_view, parent, false);
                viewHolder = new TViewHolder(view);
                break;
            case VIEW_TYPE_CHAT_L:
                view = LayoutInflater.from(activity).inflate(R.layout.l_chat_list_item, parent, false);
                viewHolder = new ChatHolder(view);
                break;
            case VIEW_TYPE_CHAT_R:
                view = LayoutInflater.from(activity).inflate(R.layout.r_chat_list_item, parent, false);
                viewHolder = new ChatHolder(view);
                break;
            case VIEW_TYPE_FILE_L:
                view = LayoutInflater.from(activity).inflate(R.layout.l_file_list_item, parent, false);
                viewHolder = new FileHolder(view);
                break;
            case VIEW_TYPE_FILE_R:
                view = LayoutInflater.from(activity).inflate(R.layout.r_file_list_item, parent, false);
                viewHolder = new FileHolder(view);
                break;
            case VIEW_TYPE_RX_FILE_L:
                view = LayoutInflater.from(activity).inflate(R.layout.l_rx_file_list_item, parent, false);
                viewHolder = new RxFileHolder(view);
                break;
            case VIEW_TYPE_RX_FILE_R:
                view = LayoutInflater.from(activity).inflate(R.layout.r_rx_file_list_item, parent, false);
                viewHolder = new RxFileHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.chat_footer_item, parent, false);
        return new FooterViewHolder(view);
    }

    /**
     * Messages whose sender equals hcp, ignoring case, go on the right side and bind with isDoc
     * true; every other sender, including null, goes on the left.
     */
    @Override
    protected int getContentItemViewType(int position) {
        ConsultChat message = messageMList.get(position);
        if ("hcp".equalsIgnoreCase(message.getSender())) {
            return getViewForRight(message);
        } else {
            return getViewForLeft(message);
        }
    }

    /**
     * Chooses the left-side layout from the message action. Listed event actions render as a
     * centred event row, and actions not listed fall back to a plain left chat bubble.
     */
    private int getViewForLeft(ConsultChat consultChat) {
        int viewType;
        switch (consultChat.getAction()) {
            case CHAT: {
                // A CHAT message with a usable blob key or serving URL is drawn as a file bubble
                // instead of a text bubble.
                if (TextUtils.isEmpty(Utils.properString(consultChat.getBlobKey())) &&
                        TextUtils.isEmpty(Utils.properString(consultChat.getServingUrl()))) {
                    viewType = VIEW_TYPE_CHAT_L;
                } else {
                    viewType = VIEW_TYPE_FILE_L;
                }
                break;
            }
            case FILE_CONSULTS:
                viewType = VIEW_TYPE_FILE_L;
                break;
            case RX_FILE:
                viewType = VIEW_TYPE_RX_FILE_L;
                break;
            case RX_CONSULTS:
            case NOTE_CONSULTS:
            case BOOKED_APPOINTMENT:
            case END_CONSULTS:
            case NEW_CONSULT:
            case CANCEL_CONSULT:
            case CANCEL_APPOINTMENT:
            case PENDING_APPOINTMENT:
            case CONFIRMED_APPOINTMENT:
            case CHECK_IN_APPOINTMENT:
            case CHECK_OUT_APPOINTMENT:
            case DIET_CONSULTS:
            case FOLLOW_UP:
            case START_CONSULT:
            case IPV_CONSULT:
            case LAB_TEST:
            case CALL_ACCEPTED:
            case CALL_CANCELLED:
            case CALL_REQUESTED:
            case CALL_TIMEOUT:
            case CALL_END:
            case CALL_DECLINED:
                viewType = VIEW_TYPE_OTHER;
                break;
            default:
                viewType = VIEW_TYPE_CHAT_L;
                break;
        }
        return viewType;
    }

    /**
     * Same mapping as getViewForLeft, but with the right-side layouts.
     */
    private int getViewForRight(ConsultChat consultChat) {
        int viewType;
        switch (consultChat.getAction()) {
            case CHAT: {
                if (TextUtils.isEmpty(Utils.properString(consultChat.getBlobKey())) &&
                        TextUtils.isEmpty(Utils.properString(consultChat.getServingUrl()))) {
                    viewType = VIEW_TYPE_CHAT_R;
                } else {
                    viewType = VIEW_TYPE_FILE_R;
                }
                break;
            }
            case FILE_CONSULTS:
                viewType = VIEW_TYPE_FILE_R;
                break;
            case RX_FILE:
                viewType = VIEW_TYPE_RX_FILE_R;
                break;
            case RX_CONSULTS:
            case NOTE_CONSULTS:
            case BOOKED_APPOINTMENT:
            case END_CONSULTS:
            case NEW_CONSULT:
            case CANCEL_CONSULT:
            case CANCEL_APPOINTMENT:
            case PENDING_APPOINTMENT:
            case CONFIRMED_APPOINTMENT:
            case CHECK_IN_APPOINTMENT:
            case CHECK_OUT_APPOINTMENT:
            case DIET_CONSULTS:
            case FOLLOW_UP:
            case START_CONSULT:
            case IPV_CONSULT:
            case LAB_TEST:
            case CALL_ACCEPTED:
            case CALL_CANCELLED:
            case CALL_REQUESTED:
            case CALL_TIMEOUT:
            case CALL_END:
            case CALL_DECLINED:
                viewType = VIEW_TYPE_OTHER;
                break;
            default:
                viewType = VIEW_TYPE_CHAT_R;
                break;
        }
        return viewType;
    }

    /**
     * Computes the bubble shape first, because setTypeNPos reads bubbleMap for this position
     * straight away.
     */
    @Override
    protected void onBindContentItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getContentItemViewType(position);
        ConsultChat consultChat = messageMList.get(position);
        manageSquareBubble(viewType, position);
        switch (viewType) {
            case VIEW_TYPE_OTHER:
                ((TViewHolder) viewHolder).setMessage(consultChat).bind();
                break;
            case VIEW_TYPE_CHAT_L:
                ((ChatHolder) viewHolder).setMessage(consultChat, false).setTypeNPos(viewType, position).bindWithData();
                break;
            case VIEW_TYPE_CHAT_R:
                ((ChatHolder) viewHolder).setMessage(consultChat, true).setTypeNPos(viewType, position).bindWithData();
                break;
            case VIEW_TYPE_FILE_L:
                ((FileHolder) viewHolder).setMessage(consultChat, false).setTypeNPos(viewType, position).bindWithData();
                break;
            case VIEW_TYPE_FILE_R:
                ((FileHolder) viewHolder).setMessage(consultChat, true).setTypeNPos(viewType, position).bindWithData();
                break;
            case VIEW_TYPE_RX_FILE_L:
                ((RxFileHolder) viewHolder).setMessage(consultChat, false).setTypeNPos(viewType, position).bindWithData();
                break;
            case VIEW_TYPE_RX_FILE_R:
                ((RxFileHolder) viewHolder).setMessage(consultChat, true).setTypeNPos(viewType, position).bindWithData();
                break;
        }
    }

    /**
     * Rebuilds the header text from the single consult plus any matching member profile. Labels
     * are bold and sections are separated by blank lines.
     */
    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        SpanBuilder builder = new SpanBuilder();
        Consult consult = headerList.get(position);
        if (consult != null) {
            // Without a profile, the name, age, gender, mobile, location and allergies lines are
            // left out, and the consult fields are still shown.
            Member member = profileMap.get(consult.getMemId());
            if (member != null) {
                builder.append(String.format("%s %s", member.getFirstName(), member.getLastName()), new StyleSpan(Typeface.BOLD))
                        .append("\n\n")
                        .append("Age: ", new StyleSpan(Typeface.BOLD))
                        .append(DateFormater.getAgeWithMonth(member.getDob()))
                        .append(", ")
                        .append("Gender: ", new StyleSpan(Typeface.BOLD))
                        .append(StringFormatter.trimStringWithNA(member.getGender()))
                        .append("\n\n")
                        .append("Mobile # ", new StyleSpan(Typeface.BOLD))
                        .append(member.getMobilePh())
                        .append("\n\n")
                        .append("City: ", new StyleSpan(Typeface.BOLD))
                        .append(StringFormatter.trimStringWithNA(member.getCity()))
                        .append(", ")
                        .append("Country: ", new StyleSpan(Typeface.BOLD))
                        .append(StringFormatter.trimStringWithNA(member.getCountry()))
                        .append("\n\n");
            }
            // The description and the previous treatment are unescaped, so Java-style escape
            // sequences stored in them are shown as the characters they stand for.
            String desc = StringEscapeUtils.unescapeJava(StringFormatter.trimStringWithNA(consult.getDescription()));
            builder.append("Reason for Consult: ", new StyleSpan(Typeface.BOLD)).append(desc).append("\n\n");
            builder.append("Symptoms Since: ", new StyleSpan(Typeface.BOLD))
                    .append(StringFormatter.trimStringWithNA(DateFormater.localConsultDate(consult.getDate())))
                    .append("\n\n");
            builder.append("Medications taken: ", new StyleSpan(Typeface.BOLD)).append(
                    StringEscapeUtils.unescapeJava(StringFormatter.trimStringWithNA(consult.getPreviousTreatment())))
                    .append("\n\n");
            if (member != null) {
                builder.append("Allergies: ", new StyleSpan(Typeface.BOLD)).append(StringFormatter.trimStringWithNA(member.getAllergies()))
                        .append("\n\n");
            }
            builder.append("Consult # ", new StyleSpan(Typeface.BOLD)).append(String.valueOf(consult.getConstId())).append("\n\n");
            builder.append("Status: ", new StyleSpan(Typeface.BOLD)).append(consult.getStatus()).append("\n");
            SpannableStringBuilder stringBuilder = builder.build();
            holder.descTv.setText(stringBuilder);
            // The chips are cleared and re-added only when vitals exist. When the list is empty,
            // the FlowLayout keeps whatever it already shows.
            if (!healthTrendData.isEmpty()) {
                holder.flowLayout.removeAllViews();
                for (int i = 0; i < healthTrendData.size(); i++) {
                    HealthTrendData htData = healthTrendData.get(i);
                    RTextView textView = new RTextView(activity);
                    textView.setMaxLines(1);
                    textView.setLines(1);
                    textView.setText(getHealthData(htData));

                    // The FlowLayout is made visible as soon as there is at least one chip.
                    if (holder.flowLayout.getVisibility() == View.GONE || holder.flowLayout.getVisibility() == View.INVISIBLE) {
                        holder.flowLayout.setVisibility(View.VISIBLE);
                    }

                    FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins are in pixels, giving each chip a 5-pixel gap on every side.
                    layoutParams.setMargins(5, 5, 5, 5);
                    holder.flowLayout.addView(textView, layoutParams);

                }
            }
            // The quick-consult notice is set on every bind, so a recycled header never keeps a
            // stale visibility.
            if (consult.isQuickConsult()) {
                holder.quickInfoTv.setVisibility(View.VISIBLE);
            } else {
                holder.quickInfoTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats one vital as a chip label. For blood pressure with values 120 and 80 the result is "
     * Blood Pressure: 120/80 mmHg". The leading space is always present.
     */
    private String getHealthData(HealthTrendData trendData) {
        StringBuilder builder = new StringBuilder();
        builder.append(" ");
        // An htCode that matches no ProductSKU constant name, or a SKU not listed below, yields
        // just " ".
        ProductSKU skuCode;
        try {
            skuCode = ProductSKU.valueOf(trendData.getHtCode());
        } catch (IllegalArgumentException e) {
            return builder.toString();
        }
        // Each known SKU gets its label and unit. Temperature takes its unit from a string
        // resource rather than a literal.
        switch (skuCode) {
            case WMD_HT_BP_1612:
                builder.append("Blood Pressure: ");
                builder.append(trendData.getValue1());
                builder.append("/");
                builder.append(trendData.getValue2());
                builder.append(" ");
                builder.append("mmHg");
                break;
            case WMD_HT_BG_1613:
                builder.append("Blood Glucose: ");
                builder.append(trendData.getValue1());
                builder.append(" ");
                builder.append("mg/dL");
                break;
            case WMD_HT_WT_1614:
                builder.append("Weight: ");
                builder.append(trendData.getValue1());
                builder.append(" ");
                builder.append("Kg");
                break;
            case WMD_HT_HT_1615:
                builder.append("Height: ");
                builder.append(trendData.getValue1());
                builder.append(" ");
                builder.append("Cm");
                break;
            case WMD_HT_HC_1616:
                builder.append("Head Size: ");
                builder.append(trendData.getValue1());
                builder.append(" ");
                builder.append("Cm");
                break;
            case WMD_HT_HR_1617:
                builder.append("Heart Rate: ");
                builder.append(trendData.getValue1());
                builder.append(" ");
                builder.append("bpm");
                break;
            case WMD_HT_TE_1618:
                builder.append("Temperature: ");
                builder.append(trendData.getValue1());
                builder.append(" ");
                builder.append(activity.getString(R.string.fahrenheit));
                break;
        }
        return builder.toString();
    }

    /**
     * The footer always exists. Only the visibility of its info text follows isConsultExpire.
     */
    @Override
    protected void onBindFooterItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FooterViewHolder holder = (FooterViewHolder) viewHolder;
        holder.infoTv.setVisibility(isConsultExpire ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getHeaderItemCount() {
        return headerList.size();
    }

    /**
     * Fixed at 1, so the footer row is present even when there are no messages.
     */
    @Override
    protected int getFooterItemCount() {
        return 1;
    }

    @Override
    protected int getContentItemCount() {
        return messageMList.size();
    }

    /**
     * Treats a null or empty string, and the literal text null in any letter case, as empty. This
     * covers blob keys stored as that text.
     */
    static boolean isEmpty(String str) {
        if (TextUtils.isEmpty(str)) return true;
        return "null".equalsIgnoreCase(str);
    }

    /**
     * Item ids equal positions, so an id names a slot in the list rather than a particular
     * message.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sets the bubble shape for a content row from its neighbours' view types. For types 3, 3, 3,
     * 2 at positions 0 to 3, the results are 0, 1, 2 and 0.
     */
    private void manageSquareBubble(int viewType, int position) {
        // The first row always starts a run.
        if (position < 1) {
            bubbleMap.put(position, 0);
            return;
        }
        // Compares view types, not senders, so a left text message followed by a left file message
        // starts a new run.
        int previous = getContentItemViewType(position - 1);
        int next = 0;
        // For the last row, next stays 0. No view type is 0, so a last row that continues a run
        // gets shape 2.
        if (getContentItemCount() > position + 1) next = getContentItemViewType(position + 1);
        // A row of a different type from the one before starts a run (0). Otherwise it ends the
        // run when the next type differs (2), or sits in the middle (1).
        if (viewType != previous) {
            bubbleMap.put(position, 0);
        } else if (viewType != next) {
            bubbleMap.put(position, 2);
        } else {
            bubbleMap.put(position, 1);
        }
    }

    /**
     * Holds the views of the single header card: the description text, the vitals FlowLayout and
     * the quick-consult notice.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        final TextView descTv;
        final FlowLayout flowLayout;
        final TextView quickInfoTv;

        HeaderViewHolder(View view) {
            super(view);
            descTv = view.findViewById(R.id.descTv);
            quickInfoTv = view.findViewById(R.id.quick_info_tv);
            flowLayout = view.findViewById(R.id.vitalFl);
        }
    }

    /**
     * Holder for centred event rows such as appointment, consult and call events.
     */
    public static class TViewHolder extends RecyclerView.ViewHolder {
        final TextView actionTv;
        final TextView actionMsgTv;
        final View mView;

        ConsultChat consultChat;

        TViewHolder(View view) {
            super(view);
            mView = view;
            actionTv = view.findViewById(R.id.actionTv);
            actionMsgTv = view.findViewById(R.id.actionMsgTv);
        }

        TViewHolder setMessage(ConsultChat consultChat) {
            this.consultChat = consultChat;
            return this;
        }

        /**
         * Throws if setMessage was not called with a message first.
         */
        void bind() {
            if (consultChat == null)
                throw new IllegalArgumentException("Message can't be null.");
            // The label comes from the chat action string resolved through Action.getAction, not
            // from the getAction value used to choose the view type.
            ConsultChat.Action action = ConsultChat.Action.getAction(consultChat.getChatAction());
            actionTv.setText(action.getMessage());
            // The extra message line appears only for a follow-up whose text differs, ignoring
            // case, from the follow-up label. Otherwise it is hidden so a recycled row shows no
            // leftover text.
            if (ConsultChat.Action.FOLLOW_UP == action &&
                    !(action.getMessage().equalsIgnoreCase(consultChat.getMessage()))) {
                actionMsgTv.setVisibility(View.VISIBLE);
                actionMsgTv.setText(consultChat.getMessage());
            } else {
                actionMsgTv.setVisibility(View.GONE);
            }
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        final TextView infoTv;

        FooterViewHolder(View view) {
            super(view);
            infoTv = view.findViewById(R.id.infoTv);
        }
    }

    /**
     * Holder for text bubbles. It is inner so it can read bubbleMap, the drawable arrays and
     * stanzaMap.
     */
    public class ChatHolder extends RecyclerView.ViewHolder {

        final Context context;
        final CTextView msgTv;
        final LinearLayout linearLayout;
        final ChatStatusLayout chatStatusLayout;

        ConsultChat consultChat;
        int viewType, pos;
        boolean isDoc;

        ChatHolder(View view) {
            super(view);
            context = view.getContext();
            linearLayout = view.findViewById(R.id.linearLayout);
            msgTv = view.findViewById(R.id.msgTv);
            chatStatusLayout = view.findViewById(R.id.statusLayout);

        }

        /**
         * isDoc is true for right-side rows and is passed to the status layout with the sent time.
         */
        ChatHolder setMessage(ConsultChat consultChat, boolean isDoc) {
            this.consultChat = consultChat;
            this.isDoc = isDoc;
            return this;
        }

        /**
         * Must run after manageSquareBubble for the same position. Without a stored shape, left
         * bubbles fall back to index 0 and right bubbles to index 2.
         */
        ChatHolder setTypeNPos(int viewType, int pos) {
            this.viewType = viewType;
            this.pos = pos;
            switch (viewType) {
                case VIEW_TYPE_CHAT_L:
                case VIEW_TYPE_RX_FILE_L:
                    if (bubbleMap.containsKey(pos)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[bubbleMap.get(pos)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[0]));
                    }
                    break;
                case VIEW_TYPE_CHAT_R:
                case VIEW_TYPE_RX_FILE_R:
                    if (bubbleMap.containsKey(pos)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[bubbleMap.get(pos)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[2]));
                    }
                    break;
            }
            return this;
        }

        /**
         * Throws unless setMessage supplied a message.
         */
        void bindWithData() {
            if (consultChat == null)
                throw new IllegalArgumentException("Message must not be null.");
            // for chat message type
            msgTv.setText(consultChat.getMessage());
            // A status recorded for this stanza id takes priority over the message's own status.
            String chatStatus = stanzaMap.containsKey(consultChat.getStanzaId()) ?
                    stanzaMap.get(consultChat.getStanzaId()) :
                    consultChat.getChatStatus();
            chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), chatStatus);
        }
    }

    /**
     * Holder for file bubbles that show a 220-by-220 thumbnail and open the file when the
     * thumbnail is tapped.
     */
    public class FileHolder extends RecyclerView.ViewHolder {

        final Context context;
        final FrameLayout linearLayout;
        final RoundedImageView fileImageView;
        final ChatStatusLayout chatStatusLayout;

        ConsultChat consultChat;
        int viewType, pos;
        boolean isDoc;

        FileHolder(View view) {
            super(view);
            context = view.getContext();
            linearLayout = view.findViewById(R.id.linearLayout);
            fileImageView = view.findViewById(R.id.fileImageView);
            chatStatusLayout = view.findViewById(R.id.statusLayout);
        }

        FileHolder setMessage(ConsultChat consultChat, boolean isDoc) {
            this.consultChat = consultChat;
            this.isDoc = isDoc;
            return this;
        }

        /**
         * Same bubble selection as ChatHolder, for the file view types. It has the same fallbacks:
         * left index 0 and right index 2.
         */
        FileHolder setTypeNPos(int viewType, int pos) {
            this.viewType = viewType;
            this.pos = pos;
            switch (viewType) {
                case VIEW_TYPE_FILE_L:
                case VIEW_TYPE_RX_FILE_L:
                    if (bubbleMap.containsKey(pos)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[bubbleMap.get(pos)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[0]));
                    }
                    break;
                case VIEW_TYPE_FILE_R:
                case VIEW_TYPE_RX_FILE_R:
                    if (bubbleMap.containsKey(pos)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[bubbleMap.get(pos)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[2]));
                    }
                    break;
            }
            return this;
        }

        /**
         * Without a usable blob key, the serving URL is loaded directly. Otherwise a URL is built
         * from the blob key, with the PDF format and PDF placeholder when the file type is PDF,
         * ignoring case.
         */
        void bindWithData() {
            if (consultChat == null)
                throw new IllegalArgumentException("Message must not be null.");
            // for file message type
            if (isEmpty(consultChat.getBlobKey())) {
                Glide.with(context).load(consultChat.getServingUrl())
                        .apply(new RequestOptions().override(220, 220)
                                .placeholder(R.drawable.ic_file_svg))
                        .into(fileImageView);
            } else {
                boolean isPdf = consultChat.getFileType().equalsIgnoreCase(FileType.PDF.toString());
                String url = isPdf ? String.format(Utils.PDF_URL_FORM, consultChat.getBlobKey()) :
                        String.format(Utils.URL_FORM, consultChat.getBlobKey());
                Glide.with(context).load(url)
                        .apply(new RequestOptions().override(220, 220)
                                .placeholder(isPdf ? R.drawable.ic_pdf : R.drawable.ic_file_svg))
                        .into(fileImageView);
            }
            // The stanza override rule is the same as for text bubbles.
            String chatStatus = stanzaMap.containsKey(consultChat.getStanzaId()) ?
                    stanzaMap.get(consultChat.getStanzaId()) :
                    consultChat.getChatStatus();
            chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), chatStatus);
            // The URL is rebuilt on click. An empty or null blob key, or the literal "null", falls
            // back to the serving URL.
            fileImageView.setOnClickListener(v -> {
                Log.i("FileHolder", "FileClicked");
                boolean isPdf = consultChat.getFileType()
                        .equalsIgnoreCase(FileType.PDF.toString());
                // The PDF check and the URL are recomputed from the message when tapped, so they
                // follow the message held at that moment.
                String url = consultChat.getServingUrl();
                if (!isEmpty(consultChat.getBlobKey())) {
                    url = isPdf ? String.format(Utils.PDF_URL_FORM, consultChat.getBlobKey()) :
                            String.format(Utils.URL_FORM, consultChat.getBlobKey());
                }
                // A PDF opens through a system chooser for application/pdf. Other files open
                // ShowAllImageActivity, which is given the consult id and stanza id rather than
                // the URL.
                if (isPdf) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setDataAndType(Uri.parse(url), "application/pdf");
                    context.startActivity(Intent.createChooser(i, "Choose"));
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
     * Holder for prescription file bubbles. Its thumbnail loading matches FileHolder, but tapping
     * it opens different screens.
     */
    public class RxFileHolder extends RecyclerView.ViewHolder {

        final Context context;
        final FrameLayout linearLayout;
        final RoundedImageView fileImageView;
        final ChatStatusLayout chatStatusLayout;

        ConsultChat consultChat;
        int viewType, pos;
        boolean isDoc;

        RxFileHolder(View view) {
            super(view);
            context = view.getContext();
            linearLayout = view.findViewById(R.id.linearLayout);
            fileImageView = view.findViewById(R.id.fileImageView);
            chatStatusLayout = view.findViewById(R.id.statusLayout);
        }

        RxFileHolder setMessage(ConsultChat consultChat, boolean isDoc) {
            this.consultChat = consultChat;
            this.isDoc = isDoc;
            return this;
        }

        /**
         * Switches on the chat and prescription-file types. When no shape is stored, both sides
         * fall back to index 0.
         */
        RxFileHolder setTypeNPos(int viewType, int pos) {
            this.viewType = viewType;
            this.pos = pos;
            switch (viewType) {
                case VIEW_TYPE_CHAT_L:
                case VIEW_TYPE_RX_FILE_L:
                    if (bubbleMap.containsKey(pos)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[bubbleMap.get(pos)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[0]));
                    }
                    break;
                case VIEW_TYPE_CHAT_R:
                case VIEW_TYPE_RX_FILE_R:
                    if (bubbleMap.containsKey(pos)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[bubbleMap.get(pos)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[0]));
                    }
                    break;
            }
            return this;
        }

        /**
         * Throws unless setMessage supplied a message. Thumbnail and status handling are the same
         * as in FileHolder.
         */
        void bindWithData() {
            if (consultChat == null)
                throw new IllegalArgumentException("Message must not be null.");
            // for file message type
            if (isEmpty(consultChat.getBlobKey())) {
                Glide.with(context).load(consultChat.getServingUrl())
                        .apply(new RequestOptions().override(220, 220)
                                .placeholder(R.drawable.ic_file_svg))
                        .into(fileImageView);
            } else {
                boolean isPdf = consultChat.getFileType().equalsIgnoreCase(FileType.PDF.toString());
                String url = isPdf ? String.format(Utils.PDF_URL_FORM, consultChat.getBlobKey()) :
                        String.format(Utils.URL_FORM, consultChat.getBlobKey());
                Glide.with(context).load(url)
                        .apply(new RequestOptions().override(220, 220)
                                .placeholder(isPdf ? R.drawable.ic_pdf : R.drawable.ic_file_svg))
                        .into(fileImageView);
            }
            String chatStatus = stanzaMap.containsKey(consultChat.getStanzaId()) ?
                    stanzaMap.get(consultChat.getStanzaId()) :
                    consultChat.getChatStatus();
            chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), chatStatus);
            // When tapped, the file type decides between a PDF viewer chooser and the image zoom
            // screen.
            fileImageView.setOnClickListener(v -> {
                Log.i("FileHolder", "FileClicked");
                // The PDF URL here is always built from the blob key; there is no serving-URL
                // fallback.
                if (consultChat.getFileType().equalsIgnoreCase(FileType.PDF.toString())) {
                    String pdfUrl = String.format(Utils.PDF_URL_FORM, consultChat.getBlobKey());
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setDataAndType(Uri.parse(pdfUrl), "application/pdf");
                    context.startActivity(Intent.createChooser(i, "Choose"));

                } else {
                    // ImageZoomActivity receives only the blob key in its extras.
                    Intent intent = new Intent(context, ImageZoomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("blobKey", consultChat.getBlobKey());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }
}
