// Stand-in for Twilio Video's Room (see Video.java for why): only the members the app calls. No
// media service is reachable, so no other participant ever joins.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class Room {
    private boolean connected = true;

    Room() {
    }

    synchronized boolean isConnected() {
        return connected;
    }

    public synchronized List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>();
    }

    public synchronized void disconnect() {
        connected = false;
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);
    }
}
