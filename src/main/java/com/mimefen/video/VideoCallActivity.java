/*
 * Runs the video call screen for one consult: the extras carry the consult ids and the call
 * direction, the controller view reports the user's choices, and a Twilio room carries the media.
 * An OUT call asks for permissions at once, while an IN call waits for onCallPick; both then reach
 * goOn, which for an IN call sends CALL_ACCEPTED and engages before startCall. startCall builds
 * the local tracks, fetches a token, connects, and for an OUT call sends CALL_REQUESTED. callId
 * and engaged decide which event is sent on leaving, and every leave path finishes, so onDestroy
 * releases the room and tracks.
 */
package com.mimefen.video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.consultation.ConsultationActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityVideoCallBinding;
import com.mimefen.custom.ControllerRelativeLayout;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Member;
import com.mimefen.utils.ErrorCode;
import com.twilio.video.CameraCapturer;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;

import io.realm.Realm;

import java.util.Collections;

/**
 * Video call of one consult over a Twilio room named by the call id. An OUT call fetches a token
 * (AccessTokenTask gives the call id), joins the room and sends CALL_REQUESTED; an IN call rings
 * for the call id it was started with. Call events travel as consult chat actions over XMPP.
 */
public class VideoCallActivity extends BaseActivity implements ControllerRelativeLayout.OnCallControllerEvent {

    private final String TAG = "VideoCallActivity";
    /**
     * Request code checked in onRequestPermissionsResult, so results for other requests are
     * ignored.
     */
    private static final int REQUEST_PERMISSIONS = 1401;

    private ActivityVideoCallBinding binding;
    /**
     * Read once from the extras in onCreate and reused for every chat event this screen sends.
     */
    private int constId, userId, memId, hcpId, cmId, cmrId;
    private Call.Type callType;
    /**
     * Set from the extras for an IN call and from the token result for an OUT call. While it is
     * null no event can be sent, and leaving simply finishes.
     */
    private String callId;
    /**
     * Becomes true once, when the call connects; it makes the back button hang up instead of
     * cancel or decline.
     */
    private boolean engaged;
    /**
     * Set by Video.connect and cleared on connect failure, so onDestroy disconnects only a room
     * that was returned.
     */
    private Room room;
    private CameraCapturer cameraCapturer;
    private LocalAudioTrack localAudioTrack;
    private LocalVideoTrack localVideoTrack;

    /**
     * ids: the consult's const/user/mem/hcp/hco/cm/cmr ids; callId: the incoming call's id (null
     * for an OUT call).
     */
    public static void start(Context context, Bundle ids, Call.Type type, String callId) {
        context.startActivity(new Intent(context, VideoCallActivity.class).putExtras(ids)
                .putExtra("call_type", type.toString())
                .putExtra("call_id", callId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        super.setBannerView(binding.connectionInclude.getRoot());

        Bundle extras = getIntent().getExtras();
        constId = extras.getInt("const_id");
        userId = extras.getInt("user_id");
        memId = extras.getInt("mem_id");
        hcpId = extras.getInt("hcp_id");
        cmId = extras.getInt("cm_id");
        cmrId = extras.getInt("cmr_id");
        // A missing call_type means OUT; an unrecognised string makes valueOf throw
        // IllegalArgumentException.
        callType = Call.Type.valueOf(extras.getString("call_type", Call.Type.OUT.toString()));
        callId = extras.getString("call_id");

        // try-with-resources closes the Realm instance. If no member is found, the title stays
        // unchanged.
        try (Realm realm = Realm.getDefaultInstance()) {
            Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            if (member != null) setTitle(member.getFirstName() + " " + member.getLastName());
        }

        binding.controllerRelative.setOnControllerListener(this);
        // Both directions start in START; an IN call only goes on when the controller calls
        // onCallPick.
        binding.controllerRelative.onCallStart(callType, Call.Status.START);
        if (callType == Call.Type.OUT) withPermissions();
    }

    @Override
    protected void onDestroy() {
        // The room is disconnected before the local tracks it was given are released.
        if (room != null) room.disconnect();
        if (localAudioTrack != null) localAudioTrack.release();
        if (localVideoTrack != null) localVideoTrack.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // No call id yet, so there is nobody to notify; the screen just closes.
        if (callId == null) {
            finish();
        } else if (engaged) {
            onCallHangUp();
        } else if (callType == Call.Type.OUT) {
            onCallCancel();
        } else {
            onCallDecline();
        }
    }

    /**
     * Camera and microphone are needed before the call goes on (an OUT call starts, an IN call is
     * picked up).
     */
    private void withPermissions() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // A single missing permission requests both, and the return leaves goOn to the
                // permission result.
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
                return;
            }
        }
        goOn();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.permissions_not_granted, Toast.LENGTH_SHORT).show();
                // On denial this follows the same back path, so a known call id still sends cancel
                // or decline before finishing.
                onBackPressed();
                return;
            }
        }
        // An empty result, which Android gives when the request is interrupted, neither goes on
        // nor leaves.
        if (grantResults.length > 0) goOn();
    }

    private void goOn() {
        if (callType == Call.Type.IN) {
            // CALL_ACCEPTED is sent and the view engaged before the room join starts, using the
            // call id the screen was started with.
            sendCallEvent(ConsultChat.Action.CALL_ACCEPTED);
            engage();
        }
        startCall();
    }

    /**
     * Local camera and microphone tracks, then a token for the room. An IN call keeps the call id
     * it rings for.
     */
    private void startCall() {
        cameraCapturer = new CameraCapturer(this, CameraCapturer.CameraSource.FRONT_CAMERA);
        localAudioTrack = LocalAudioTrack.create(this, true);
        localVideoTrack = LocalVideoTrack.create(this, true, cameraCapturer);
        localVideoTrack.addRenderer(binding.contentVideo.thumbnailVideoView);

        // The token task receives all the extras, so it sees the same consult ids.
        new AccessTokenTask(this, getIntent().getExtras())
                .setOnTaskComplete(new ResultCallback<Bundle>() {
                    // Kept between onDataReceived and onCompletion, because only the completion
                    // callback decides whether to connect.
                    private String token;

                    @Override
                    public void onDataReceived(Bundle data) {
                        token = data.getString("token");
                        if (callId == null) callId = data.getString("call_id");
                    }

                    @Override
                    public void onCompletion(int errorCode) {
                        // A result that arrives after the screen began finishing is dropped, so no
                        // room is joined for a closed screen.
                        if (isFinishing()) return;
                        // A success code without a token still counts as failure and is reported
                        // as ERROR_CODE_ONE, then the controller shows END.
                        if (ErrorCode.hasError(errorCode) || token == null) {
                            onError(ErrorCode.hasError(errorCode) ? errorCode : ErrorCode.ERROR_CODE_ONE);
                            binding.controllerRelative.onCallStart(callType, Call.Status.END);
                            return;
                        }
                        room = Video.connect(VideoCallActivity.this, new ConnectOptions.Builder(token)
                                .roomName(callId)
                                .audioTracks(Collections.singletonList(localAudioTrack))
                                .videoTracks(Collections.singletonList(localVideoTrack))
                                .build(), roomListener);
                        // Sent only after connect is called and callId holds the id from the token
                        // result; if that result had no call_id, sendCallEvent sends nothing.
                        if (callType == Call.Type.OUT) sendCallEvent(ConsultChat.Action.CALL_REQUESTED);
                    }
                })
                .execute();
    }

    private final Room.Listener roomListener = new Room.Listener() {
        @Override
        public void onConnected(Room room) {
            // Participants already in the room on joining are wired here; later ones arrive
            // through onParticipantConnected.
            for (RemoteParticipant participant : room.getRemoteParticipants()) addParticipant(participant);
        }

        @Override
        public void onConnectFailure(Room room, TwilioException twilioException) {
            Log.e(TAG, "Room connect failure", twilioException);
            // Clearing the field stops onDestroy from disconnecting a room that failed to connect.
            VideoCallActivity.this.room = null;
            onError(ErrorCode.ERROR_CODE_ONE);
        }

        @Override
        public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
            addParticipant(remoteParticipant);
            // A remote participant joining engages the call, which matters for an OUT call whose
            // CALL_ACCEPTED message may come later.
            engage();
        }
    };

    private void addParticipant(RemoteParticipant participant) {
        participant.setListener((remoteParticipant, publication, videoTrack) ->
                videoTrack.addRenderer(binding.contentVideo.primaryVideoView));
    }

    private void engage() {
        // Engaging can be triggered by goOn, a participant joining or a CALL_ACCEPTED message; the
        // guard sends ENGAGE to the controller only once.
        if (engaged) return;
        engaged = true;
        binding.controllerRelative.onCallStart(callType, Call.Status.ENGAGE);
    }

    private void sendCallEvent(ConsultChat.Action action) {
        if (callId == null) return;
        ConsultChat chat = createChatMessage(action, constId, hcpId, userId, memId).setCallId(callId);
        ConsultationActivity.sendConsultMessage(this, chat, userId, cmId, cmrId);
    }

    @Override
    protected boolean isSameConsult(int consultId) {
        return consultId == constId;
    }

    /**
     * Events of this call from the other side: accepted engages, the others end the call here.
     */
    @Override
    protected void onNewMessage(ConsultChat chat) {
        // Events for another call id, or any event before this screen has an id, are ignored.
        if (callId == null || !callId.equals(chat.getCallId())) return;
        // The view update and finish are posted to the UI thread.
        runOnUiThread(() -> {
            switch (chat.getAction()) {
                case CALL_ACCEPTED:
                    engage();
                    break;
                case CALL_DECLINED:
                case CALL_CANCELLED:
                case CALL_TIMEOUT:
                case CALL_END:
                    // Finishing here sends no event back, since the other side ended the call.
                    finish();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onCallPick() {
        withPermissions();
    }

    @Override
    public void onWantToMessage() {
        sendCallEvent(ConsultChat.Action.CALL_DECLINED);
        // Opens the consult chat with the same extras after declining the call.
        startActivity(new Intent(this, ConsultationActivity.class).putExtras(getIntent().getExtras()));
        finish();
    }

    @Override
    public void onCallHangUp() {
        sendCallEvent(ConsultChat.Action.CALL_END);
        finish();
    }

    @Override
    public void onCallCancel() {
        sendCallEvent(ConsultChat.Action.CALL_CANCELLED);
        finish();
    }

    @Override
    public void onCallDecline() {
        sendCallEvent(ConsultChat.Action.CALL_DECLINED);
        finish();
    }

    @Override
    public void onToggleMic() {
        // Each toggle flips the track's enabled state; it does nothing before startCall has
        // created the track.
        if (localAudioTrack != null) localAudioTrack.enable(!localAudioTrack.isEnabled());
    }

    @Override
    public void onToggleVideo() {
        if (localVideoTrack != null) localVideoTrack.enable(!localVideoTrack.isEnabled());
    }

    @Override
    public void onCameraSwitch() {
        if (cameraCapturer != null) cameraCapturer.switchCamera();
    }
}
