package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;

/** The backend stand-in's calls of patients and their records. */
final class PatientApi {

    private PatientApi() {
    }

    /** Answers the call, or null when it is not one of this area's. */
    static JSONObject call(String method, int hcpId, JSONObject p, JSONObject body) throws Exception {
        switch (method) {
            case "hcpIPVSearchPatient":
                return new JSONObject().put("patient_list", searchByMobile(p.optString("searchString")));
            default:
                return null;
        }
    }

    /**
     * The patients (their primary members) whose mobile starts with the digits typed, with or
     * without its dial code.
     */
    private static JSONArray searchByMobile(String typed) throws Exception {
        String digits = typed.replaceAll("\\D", "");
        JSONArray found = new JSONArray();
        JSONArray members = BackendStandIn.rows("member", m -> m.optBoolean("is_primary_user"));
        for (int i = 0; !digits.isEmpty() && i < members.length(); i++) {
            JSONObject m = members.getJSONObject(i);
            String mobile = m.optString("mobile_ph").replaceAll("\\D", "");
            for (int code = 0; code <= 3 && code < mobile.length(); code++) {
                if (mobile.startsWith(digits, code)) {
                    found.put(new JSONObject().put("user_id", m.optInt("user_id")).put("mem_id", m.optInt("mem_id"))
                            .put("first_name", m.optString("first_name")).put("last_name", m.optString("last_name"))
                            .put("mobile", m.optString("mobile_ph")));
                    break;
                }
            }
        }
        return found;
    }
}
