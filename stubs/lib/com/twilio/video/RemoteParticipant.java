// Stand-in for Twilio Video's RemoteParticipant (see Video.java for why): only the members the
// app calls.
package com.twilio.video;

public class RemoteParticipant {
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant,
                                    RemoteVideoTrackPublication remoteVideoTrackPublication,
                                    RemoteVideoTrack remoteVideoTrack);
    }
}
