package standin.backend;

import org.json.JSONObject;

/** The backend stand-in's calls of clinic appointments and the in-person consult. */
final class ClinicApi {

    private ClinicApi() {
    }

    /** Answers the call, or null when it is not one of this area's. */
    static JSONObject call(String method, int hcpId, JSONObject p, JSONObject body) throws Exception {
        switch (method) {
            default:
                return null;
        }
    }
}
