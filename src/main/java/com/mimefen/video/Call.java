package com.mimefen.video;

/**
 * Direction and state of a video call, which pick the controls the call screen shows.
 */
public class Call {

    public enum Type {
        IN, OUT
    }

    public enum Status {
        START, RINGING, ENGAGE, ACCEPT, CANCEL, END, DECLINE
    }
}
