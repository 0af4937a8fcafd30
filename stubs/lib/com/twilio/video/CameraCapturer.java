// Stand-in for Twilio Video's CameraCapturer: the served class needs a device camera (it refuses
// to be built without one). Only the members the app calls; it keeps which camera is in use.
package com.twilio.video;

import android.content.Context;

public class CameraCapturer implements VideoCapturer {
    private CameraSource cameraSource;

    public CameraCapturer(Context context, CameraSource cameraSource) {
        this.cameraSource = cameraSource;
    }

    public synchronized void switchCamera() {
        cameraSource = cameraSource == CameraSource.FRONT_CAMERA ? CameraSource.BACK_CAMERA : CameraSource.FRONT_CAMERA;
    }

    public enum CameraSource {
        FRONT_CAMERA, BACK_CAMERA
    }
}
