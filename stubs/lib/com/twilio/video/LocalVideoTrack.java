// Stand-in for Twilio Video's LocalVideoTrack: the served class needs Twilio's native media
// library (an Android .so that cannot load in a JVM) and a camera. Only the members the app calls.
package com.twilio.video;

import android.content.Context;

public class LocalVideoTrack extends VideoTrack {
    private boolean enabled;

    private LocalVideoTrack(boolean enabled) {
        this.enabled = enabled;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer videoCapturer) {
        return new LocalVideoTrack(enabled);
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void release() {
        enabled = false;
    }
}
