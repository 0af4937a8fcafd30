// Stand-in for Twilio Video's Video: connecting a room needs Twilio's native media library (an
// Android .so that cannot load in a JVM) and Twilio's media service, so the served class cannot
// run here. Only the member the app calls: connect answers onConnected on the caller's looper.
package com.twilio.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Video {

    public static synchronized Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
        Room room = new Room();
        new Handler(Looper.myLooper()).post(() -> {
            if (room.isConnected()) roomListener.onConnected(room);
        });
        return room;
    }
}
