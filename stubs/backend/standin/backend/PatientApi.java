package standin.backend;

import org.json.JSONObject;

/** The backend stand-in's calls of patients and their records. */
final class PatientApi {

    private PatientApi() {
    }

    /** Answers the call, or null when it is not one of this area's. */
    static JSONObject call(String method, int hcpId, JSONObject p, JSONObject body) throws Exception {
        switch (method) {
            default:
                return null;
        }
    }
}
