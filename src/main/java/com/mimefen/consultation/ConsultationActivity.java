/*
 * Screen for the chat of one consult. onCreate reads the ids from the extras and attaches
 * ConsultationFragment; onPostCreate then loads the consult and member from Realm and pushes them
 * into that fragment, so the fragment must exist first. Outgoing text and actions go through
 * sendConsultMessage and are echoed into the fragment at once, while incoming chats, call requests
 * and delivery states arrive through the BaseActivity hooks.
 */
package com.mimefen.consultation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Member;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.video.Call;
import com.mimefen.video.VideoCallActivity;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Chat of one consult: hosts ConsultationFragment, sends typed messages and the fragment's consult
 * actions over XMPP, and hands incoming chats and delivery states of this consult to the fragment.
 */
public class ConsultationActivity extends BaseActivity implements InteractionListener {

    private ConsultationFragment fragment;
    private EditText messageEt;
    private Consult consult;
    private int constId, userId, memId, hcpId, hcoId, cmId, cmrId;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        Bundle extras = getIntent().getExtras();
        // Assumes the extras bundle is present; an id missing from it reads as 0.
        constId = extras.getInt("const_id");
        userId = extras.getInt("user_id");
        memId = extras.getInt("mem_id");
        hcpId = extras.getInt("hcp_id");
        hcoId = extras.getInt("hco_id");
        cmId = extras.getInt("cm_id");
        cmrId = extras.getInt("cmr_id");
        from = extras.getString("from");

        messageEt = findViewById(R.id.messageEt);
        findViewById(R.id.sendBtn).setOnClickListener(v -> sendChat());

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment synchronously, so findFragmentById below already
            // finds it; a plain commit would leave the field null until the transaction ran.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new ConsultationFragment())
                    .commitNow();
        }
        fragment = (ConsultationFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The consult comes from the store; one not stored yet is built from the extras, so the
     * fragment can still start it (status new) and show the chat.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Member member;
        // try-with-resources closes the Realm, and copyFromRealm detaches the objects so they stay
        // usable after that.
        try (Realm realm = Realm.getDefaultInstance()) {
            Consult stored = realm.where(Consult.class).equalTo("constId", constId).findFirst();
            // A stored consult takes precedence; only a missing one gets its status from the
            // intent.
            consult = stored != null ? realm.copyFromRealm(stored) : new Consult().setConstId(constId)
                    .setUserId(userId).setMemId(memId).setHcpId(hcpId).setHcoId(hcoId).setCmId(cmId)
                    .setCmrId(cmrId).setStatus(getIntent().getStringExtra("status"));
            member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            if (member != null) member = realm.copyFromRealm(member);
        }
        if (member != null) {
            setTitle(member.getFirstName() + " " + member.getLastName());
            fragment.onMemberLoad(memId, member);
        }
        fragment.onConsultLoad(consult);
        // Case-insensitive, and a null status simply does not match, so such a consult stays open.
        if (Consult.Status.COMPLETED.toString().equalsIgnoreCase(consult.getStatus())) onConsultEnded();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            KeyboardManger.hideKeyBoard(this, getCurrentFocus());
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends a consult message the way the wait list sends START_CONSULT: to the patient, or to the
     * case manager when the consult has one; a start, end or call request also goes to the case
     * manager's recipient when both ids are set.
     */
    public static void sendConsultMessage(BaseActivity activity, ConsultChat chat, int userId, int cmId, int cmrId) {
        // cmId above 0 routes to the case manager, otherwise to the patient id. With cmId 3, cmrId
        // 5 and START_CONSULT, two messages go out, to cm3 and to cmr5; with cmId 0 only the
        // patient gets one, whatever cmrId is.
        String to = cmId > 0 ? String.format("cm%1$s@chat-host.example", String.valueOf(cmId))
                : String.format(SettingManager.XMPP_PAT_JABER_ID, userId);
        activity.sendMessage(chat.composeMessage(to));
        switch (chat.getAction()) {
            case START_CONSULT:
            case END_CONSULTS:
            case CALL_REQUESTED:
                if (cmId > 0 && cmrId > 0) {
                    activity.sendMessage(chat.composeMessage(String.format("cmr%1$s@chat-host.example", String.valueOf(cmrId))));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The text goes out Java-escaped: chat bubbles (CTextView) unescape what they show.
     */
    private void sendChat() {
        String text = messageEt.getText().toString().trim();
        // Whitespace-only input is trimmed to empty and sends nothing.
        if (TextUtils.isEmpty(text)) return;
        ConsultChat chat = createChatMessage(StringEscapeUtils.escapeJava(text), constId, hcpId, userId, memId);
        sendConsultMessage(this, chat, userId, cmId, cmrId);
        // The sent chat is shown at once; its delivery state arrives later through
        // onMessageStatusChanged.
        fragment.onChatReceived(chat);
        messageEt.setText("");
    }

    private void onConsultEnded() {
        // Hiding the input row stops further typed messages once the consult has ended.
        fragment.onConsultExpire(true);
        findViewById(R.id.inputLinear).setVisibility(View.GONE);
    }

    /**
     * Same keys as those read in onCreate, so the call screen gets the ids of this consult.
     */
    private Bundle ids() {
        Bundle bundle = new Bundle();
        bundle.putInt("const_id", constId);
        bundle.putInt("user_id", userId);
        bundle.putInt("mem_id", memId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("hco_id", hcoId);
        bundle.putInt("cm_id", cmId);
        bundle.putInt("cmr_id", cmrId);
        return bundle;
    }

    @Override
    protected boolean isSameConsult(int consultId) {
        // Only a consult id equal to this screen's constId counts as the same consult.
        return consultId == constId;
    }

    /**
     * Runs on the callback thread; the fragment posts to the main thread itself.
     */
    @Override
    protected void onNewMessage(ConsultChat chat) {
        fragment.onChatReceived(chat);
        switch (chat.getAction()) {
            case CALL_REQUESTED:
                // An incoming call request opens the call screen as incoming, with the call id
                // from the chat.
                VideoCallActivity.start(this, ids(), Call.Type.IN, chat.getCallId());
                break;
            case END_CONSULTS:
                // Hiding the input touches views, so it is posted to the main thread.
                runOnUiThread(this::onConsultEnded);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onMessageStatusChanged(String status, String packetId) {
        // The fragment takes the packet id first and the status second.
        fragment.onUpdateMessage(packetId, status);
    }

    @Override
    public void sendMessage(String action, String message) {
        // Actions from the fragment take the same route and local echo as typed text, but their
        // message is not Java-escaped here.
        ConsultChat chat = createChatMessage(action, message, constId, hcpId, userId, memId);
        sendConsultMessage(this, chat, userId, cmId, cmrId);
        fragment.onChatReceived(chat);
    }

    @Override
    public void updateConsult(Consult consult) {
        // Only the in-memory consult is replaced; getConsult returns this copy.
        this.consult = consult;
    }

    @Override
    public void scrollState(int position) {
        // Dragging the list hides the keyboard; the other scroll states are ignored.
        if (position == RecyclerView.SCROLL_STATE_DRAGGING) KeyboardManger.hideKeyBoard(this, getCurrentFocus());
    }

    @Override
    public Consult getConsult() {
        return consult;
    }

    @Override
    public String getFrom() {
        return from;
    }
}
