package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;

/** The backend stand-in's calls of patients and their records. */
final class PatientApi {

    /** Member profile parameters and the member keys they are stored under. */
    private static final String[][] PROFILE = {{"firstName", "first_name"}, {"lastName", "last_name"},
            {"gender", "gender"}, {"bloodGroup", "blood_group"},
            {"allergies", "allergies"}, {"dob", "dob"}, {"medInfo", "med_info"}, {"medInfo", "medical_history"}};

    private PatientApi() {
    }

    /** Answers the call, or null when it is not one of this area's. */
    static JSONObject call(String method, int hcpId, JSONObject p, JSONObject body) throws Exception {
        JSONObject member = BackendStandIn.find("member", "mem_id", p.optString("memId", p.optString("patMemId")));
        switch (method) {
            case "hcpIPVSearchPatient": {
                // The search screen also sends a member id or a name when no mobile is typed.
                String typed = p.optString("searchString").trim().toLowerCase();
                JSONArray found = searchByMobile(typed);
                JSONArray byIdOrName = BackendStandIn.rows("member", m -> typed.equals(m.optString("mem_id"))
                        || typed.matches(".*[a-z].*") && (m.optString("first_name") + " " + m.optString("last_name")).toLowerCase().contains(typed));
                for (int i = 0; i < byIdOrName.length(); i++) found.put(searchRow(byIdOrName.getJSONObject(i)));
                return new JSONObject().put("patient_list", found);
            }
            case "hcpFamilyList": {
                JSONArray family = BackendStandIn.rows("member", m -> p.optString("userId").equals(m.optString("user_id")));
                return family.length() == 0 ? BackendStandIn.error(8) : new JSONObject().put("members", family);
            }
            case "hcpPatientHistoryReport":
                return member == null ? BackendStandIn.error(8) : historyReport(member.optInt("mem_id"), p.optString("infoType"));
            case "hcpPastConsultList":
                // The doctor's consults with the member that are over.
                return member == null ? BackendStandIn.error(8) : BackendStandIn.consults(BackendStandIn.rows("consultation_visit",
                        c -> c.optInt("hcp_id") == hcpId && c.optInt("mem_id") == member.optInt("mem_id")
                                && c.optString("status").matches("completed|discharge")));
            case "hcpPastConsultDetails": {
                JSONObject consult = BackendStandIn.consultOf(hcpId, p.optString("constId"));
                return consult == null ? BackendStandIn.error(8) : BackendStandIn.consults(new JSONArray().put(consult));
            }
            case "hcpGetHTDataSingle":   // the product SKU is the path argument
                return member == null ? BackendStandIn.error(8) : new JSONObject().put("ht_data", BackendStandIn.rows("consult_ht",
                        h -> h.optInt("mem_id") == member.optInt("mem_id") && h.optString("ht_code").equals(p.optString("path"))));
            case "hcpIPVMemberProfile": {
                if (member == null) return BackendStandIn.error(8);
                for (String[] field : PROFILE) {
                    if (p.has(field[0])) member.put(field[1], p.getString(field[0]));
                }
                // The profile screen's task reads "members", the in-person visit's task "member".
                JSONArray one = new JSONArray().put(member);
                return new JSONObject().put("member", one).put("members", one);
            }
            case "hcpFetchMemFiles":
                return member == null ? BackendStandIn.error(8) : new JSONObject().put("pat_files",
                        BackendStandIn.rows("consult_files", f -> f.optInt("mem_id") == member.optInt("mem_id")));
            default:
                return null;
        }
    }

    /**
     * The visit information recorded for the member of that type (the sections hcpRecordVisitInfo
     * stores), newest first, each with its fields' labels and values.
     */
    private static JSONObject historyReport(int memId, String infoType) throws Exception {
        JSONArray rows = BackendStandIn.rows("visit_info", v -> v.optInt("mem_id") == memId
                && v.optString("info_type").equalsIgnoreCase(infoType));
        JSONArray report = new JSONArray();
        for (int i = rows.length() - 1; i >= 0; i--) {
            JSONObject row = rows.getJSONObject(i);
            JSONArray fields = new JSONArray(), given = row.optJSONArray("fields");
            for (int j = 0; given != null && j < given.length(); j++) {
                fields.put(new JSONObject().put("field_label", given.getJSONObject(j).optString("label"))
                        .put("field_value", given.getJSONObject(j).optString("value")));
            }
            report.put(new JSONObject().put("section_label", row.optString("section_label"))
                    .put("created_at", row.optString("created_at")).put("fields", fields));
        }
        return new JSONObject().put("report_data", report);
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
                    found.put(searchRow(m));
                    break;
                }
            }
        }
        return found;
    }

    /** A member as the search lists it. */
    private static JSONObject searchRow(JSONObject m) throws Exception {
        return new JSONObject().put("user_id", m.optInt("user_id")).put("mem_id", m.optInt("mem_id"))
                .put("first_name", m.optString("first_name")).put("last_name", m.optString("last_name"))
                .put("mobile", m.optString("mobile_ph"));
    }
}
