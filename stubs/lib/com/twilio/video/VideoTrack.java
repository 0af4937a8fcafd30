// Stand-in for Twilio Video's VideoTrack (see Video.java for why): keeps the renderers it is
// given; without the media library there are no frames to hand them.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public abstract class VideoTrack {
    private final List<VideoRenderer> renderers = new ArrayList<>();

    public synchronized void addRenderer(VideoRenderer videoRenderer) {
        renderers.add(videoRenderer);
    }
}
