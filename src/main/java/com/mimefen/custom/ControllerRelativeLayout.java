/*
 * Swaps the call control panel inside this layout to match the direction and stage of a call, and
 * forwards button taps to a registered listener. Callers report each change through onCallStart;
 * direction and stage pick one of three inflated panels, and end-type stages clear it. Every panel
 * build first removes the current children, so at most one panel is shown, and only buttons on the
 * current panel have this view as click listener. Taps arrive in onClick and are mapped by view id
 * to one listener callback.
 */
package com.mimefen.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mimefen.continuacdc.R;
import com.mimefen.video.Call;

public class ControllerRelativeLayout extends RelativeLayout implements View.OnClickListener {
    final String TAG = "Controller";
    OnCallControllerEvent onCallControllerEvent;
    /**
     * Set on each onCallStart call to the most recent status and type passed in.
     */
    Call.Status lastKnownStatus;
    Call.Type lastKnownType;


    public ControllerRelativeLayout(Context context) {
        this(context, null);
    }

    public ControllerRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ControllerRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnCallControllerEvent getOnCallControllerEvent() {
        return onCallControllerEvent;
    }

    /**
     * The listener may be null or replaced at any time; onClick checks for null before each
     * callback, so taps with no listener are only logged.
     */
    public void setOnControllerListener(OnCallControllerEvent onCallControllerEvent) {
        this.onCallControllerEvent = onCallControllerEvent;
    }

    /**
     * Records the pair before dispatching, so the fields reflect this call even if a panel build
     * then throws. For example (IN, RINGING) shows the incoming panel, and a later (IN, ACCEPT)
     * replaces it with the engaged panel.
     */
    public void onCallStart(Call.Type type, Call.Status status) {
        lastKnownStatus = status;
        lastKnownType = type;
        switch (type) {

            case IN:
                onInComingCall(status);
                break;

            case OUT:
                onOutgoingCall(status);
                break;

        }
    }

    /**
     * Incoming start or ringing offers pick, decline and message buttons; engage or accept moves
     * to the in-call panel; cancel, end or decline empties this layout. Statuses not listed leave
     * the current panel unchanged.
     */
    private void onInComingCall(Call.Status status) {
        switch (status) {
            case START:
            case RINGING:
                addInCallView();
                break;

            case ENGAGE:
            case ACCEPT:
                addEngageCallView();
                break;

            case CANCEL:
            case END:
            case DECLINE:
                removeAllViews();
                break;
        }
    }

    /**
     * Same as the incoming mapping, except that ringing shows the outgoing panel, where only
     * cancel is active.
     */
    private void onOutgoingCall(Call.Status status) {
        switch (status) {
            case START:
            case RINGING:
                addOutCallView();
                break;

            case ENGAGE:
            case ACCEPT:
                addEngageCallView();
                break;

            case CANCEL:
            case END:
            case DECLINE:
                removeAllViews();
                break;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.startCallBtn:
                Log.i(TAG, "Start Call Btn");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onCallPick();
                }
                break;

            case R.id.startMsgBtn:
                Log.i(TAG, "Start MsgBtn Request");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onWantToMessage();
                }
                break;

            case R.id.endCallBtn:
                Log.i(TAG, " End Call Btn");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onCallHangUp();
                }
                break;

            case R.id.declineCallBtn:
                Log.i(TAG, " End Call Btn");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onCallDecline();
                }
                break;

            case R.id.cancelCallBtn:
                Log.i(TAG, " Cancel Call Btn");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onCallCancel();
                }
                break;

            case R.id.videoBtn:
                Log.i(TAG, "video Btn toggle");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onToggleVideo();
                }
                break;

            case R.id.micBtn:
                Log.i(TAG, "mic Btn toggle");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onToggleMic();
                }
                break;

            case R.id.cameraSwitchBtn:
                Log.i(TAG, "Switch Camera Request");
                if (onCallControllerEvent != null) {
                    onCallControllerEvent.onCameraSwitch();
                }
                break;
        }

    }


    /**
     * Mic, video and camera-switch are disabled and unwired, so they cannot fire before the call
     * is engaged.
     */
    private void addOutCallView() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.out_going_linear, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);

        ExtendedFloatingActionButton cancelCallBtn = view.findViewById(R.id.cancelCallBtn);
        cancelCallBtn.setOnClickListener(this);

        FloatingActionMenu floatingActionMenu = view.findViewById(R.id.menu);
        floatingActionMenu.setEnabled(false);

        FloatingActionButton cameraSwitchBtn = view.findViewById(R.id.cameraSwitchBtn);
        cameraSwitchBtn.setEnabled(false);
        cameraSwitchBtn.setOnClickListener(null);

        FloatingActionButton videoBtn = view.findViewById(R.id.videoBtn);
        videoBtn.setEnabled(false);
        videoBtn.setOnClickListener(null);

        FloatingActionButton micBtn = view.findViewById(R.id.micBtn);
        micBtn.setEnabled(false);
        micBtn.setOnClickListener(null);
    }

    /**
     * Unlike the outgoing panel, this one enables the menu and the media buttons and wires them to
     * onClick, along with the end button.
     */
    private void addEngageCallView() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.engage_linear, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);


        ExtendedFloatingActionButton endCallBtn = view.findViewById(R.id.endCallBtn);
        endCallBtn.setOnClickListener(this);

        FloatingActionMenu floatingActionMenu = view.findViewById(R.id.menu);
        floatingActionMenu.setEnabled(true);

        FloatingActionButton cameraSwitchBtn = view.findViewById(R.id.cameraSwitchBtn);
        cameraSwitchBtn.setEnabled(true);
        cameraSwitchBtn.setOnClickListener(this);

        FloatingActionButton videoBtn = view.findViewById(R.id.videoBtn);
        videoBtn.setEnabled(true);
        videoBtn.setOnClickListener(this);

        FloatingActionButton micBtn = view.findViewById(R.id.micBtn);
        micBtn.setEnabled(true);
        micBtn.setOnClickListener(this);
    }

    /**
     * Wires decline, answer and message buttons; the media buttons are not wired here, so none of
     * their callbacks can fire while this panel is shown.
     */
    private void addInCallView() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.in_coming_linear, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);

        ExtendedFloatingActionButton declineCallBtn = view.findViewById(R.id.declineCallBtn);
        declineCallBtn.setOnClickListener(this);

        ExtendedFloatingActionButton startCallBtn = view.findViewById(R.id.startCallBtn);
        startCallBtn.setOnClickListener(this);

        ExtendedFloatingActionButton startMsgBtn = view.findViewById(R.id.startMsgBtn);
        startMsgBtn.setOnClickListener(this);
    }


    /**
     * Callbacks fired from onClick, one for each wired button id.
     */
    public interface OnCallControllerEvent {
        void onCallPick();

        void onWantToMessage();

        void onCallHangUp();

        void onCallCancel();

        void onCallDecline();

        void onToggleMic();

        void onToggleVideo();

        void onCameraSwitch();
    }
}
