package standin.backend;

import org.json.JSONObject;

/** The backend stand-in's calls of a consult's clinical documentation: prescriptions, labs, diagnosis, visit forms and assessments. */
final class DocumentationApi {

    private DocumentationApi() {
    }

    /** Answers the call, or null when it is not one of this area's. */
    static JSONObject call(String method, int hcpId, JSONObject p, JSONObject body) throws Exception {
        switch (method) {
            default:
                return null;
        }
    }
}
