// Stand-in for Twilio Video's VideoCapturer (see LocalVideoTrack.java for why): the app calls none
// of its members, it only passes a capturer on.
package com.twilio.video;

public interface VideoCapturer {
}
