// Stand-in for Twilio Video's LocalAudioTrack: the served class needs Twilio's native media
// library (an Android .so that cannot load in a JVM) and a microphone. Only the members the app
// calls.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {
    private boolean enabled;

    private LocalAudioTrack(boolean enabled) {
        this.enabled = enabled;
    }

    public static LocalAudioTrack create(Context context, boolean enabled) {
        return new LocalAudioTrack(enabled);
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
