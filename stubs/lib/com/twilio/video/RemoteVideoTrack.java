// Stand-in for Twilio Video's RemoteVideoTrack (see Video.java for why).
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {
}
