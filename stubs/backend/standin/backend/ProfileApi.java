package standin.backend;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/** The backend stand-in's calls of the doctor's own profile: the profile wizard, my profile, bank details and the usage report. */
final class ProfileApi {

    /** Request parameter → column of the doctor's row, for the profile calls. */
    private static final String[][] PROFILE = {{"title", "title"}, {"firstName", "first_name"},
            {"lastName", "last_name"}, {"mobile", "mobile"}, {"blobKey", "blob_key"}, {"servingUrl", "serving_url"},
            {"affiliateHcos", "affiliate_hcos"}, {"specialty", "specialty"}, {"awards", "awards"},
            {"expertise", "expertise"}, {"practicingSince", "practicing_since"}, {"languages", "languages"},
            {"qualifications", "qualifications"}};
    private static final String[][] PRACTICE = {{"country", "country"}, {"state", "state"}, {"city", "city"},
            {"addrLine1", "addr_line1"}, {"zip", "zip"}, {"phone", "phone"},
            {"signatureServingUrl", "signature_serving_url"}, {"practiceName", "practice_name"}, {"expertise", "expertise"}};
    private static final String[][] BANK = {{"beneficiaryName", "beneficiary_name"}, {"accountNumber", "account_number"},
            {"bankName", "bank_name"}, {"branch", "branch"}, {"ifscCode", "ifsc_code"}, {"bankCity", "city"}};

    private ProfileApi() {
    }

    /** Answers the call, or null when it is not one of this area's. */
    static JSONObject call(String method, int hcpId, JSONObject p, JSONObject body) throws Exception {
        JSONObject hcp = BackendStandIn.find("hcp", "hcp_id", String.valueOf(hcpId));
        switch (method) {
            case "hcpProfile":   // the wizard's three steps at once
                copy(p, PROFILE, hcp);
                copy(p, PRACTICE, hcp);
                copy(p, BANK, own("hcp_bank", hcpId, null));
                return practiceReply(hcpId, p, hcp);
            case "hcpProfileUpdate":
                copy(p, PROFILE, hcp);
                return new JSONObject().put("hcp_profile", BackendStandIn.profile(hcp));
            case "hcpPracticeUpdate":
                copy(p, PRACTICE, hcp);
                return practiceReply(hcpId, p, hcp);
            case "hcpGetBankInfo":
                return new JSONObject().put("hcp_bank", BackendStandIn.rows("hcp_bank", r -> r.optInt("hcp_id") == hcpId).optJSONObject(0));
            case "hcpOutage": {
                long start = p.optLong("oooStartDate", -1), end = p.optLong("oooEndDate", -1);
                if (start < 0 || start > end) return BackendStandIn.error(3);
                hcp.put("ooo_start_date", String.valueOf(start)).put("ooo_end_date", String.valueOf(end));
                return new JSONObject();
            }
            case "hcpUsageActivity":
                return usage(hcpId, p.optInt("month"), p.optInt("year"));
            default:
                return null;
        }
    }

    /** Stores the hours and fees sent and answers the profile with them, as sign-in does. */
    private static JSONObject practiceReply(int hcpId, JSONObject p, JSONObject hcp) throws Exception {
        JSONObject bh = own("hcp_bh", hcpId, "bh_id"), fee = own("hcp_fee", hcpId, "hcpf_id");
        bh.put("start_hours", p.optString("startHours")).put("end_hours", p.optString("endHours"))
                .put("days_of_week", p.optString("daysOfWeek"));
        fee.put("consult_fee", p.optInt("consultFee")).put("clinic_visit_fee", p.optInt("clinicVisitFee"))
                .put("followup_fee", p.optInt("followupFee")).put("currency", p.optString("currency"));
        hcp.put("updated_at", BackendStandIn.now());
        return new JSONObject().put("hcp_profile", BackendStandIn.profile(hcp)).put("hcp_bh", bh).put("hcp_fee", fee);
    }

    /** The doctor's row of the table, made (with a new id under idKey, if given) when there is none. */
    private static JSONObject own(String table, int hcpId, String idKey) throws Exception {
        JSONObject row = BackendStandIn.rows(table, r -> r.optInt("hcp_id") == hcpId).optJSONObject(0);
        if (row != null) return row;
        row = new JSONObject().put("hcp_id", hcpId);
        if (idKey != null) {
            JSONObject clinic = BackendStandIn.rows("hcp_hco", r -> r.optInt("hcp_id") == hcpId).optJSONObject(0);
            row.put("hco_id", clinic == null ? 0 : clinic.optInt("hco_id"));
            row.put(idKey, String.valueOf(BackendStandIn.nextId(table, idKey)));
        }
        BackendStandIn.table(table).put(row);
        return row;
    }

    /** Writes each parameter given into its column. */
    private static void copy(JSONObject p, String[][] columns, JSONObject row) throws Exception {
        for (String[] c : columns) {
            if (p.has(c[0])) row.put(c[1], p.getString(c[0]));
        }
    }

    /**
     * The doctor's completed consults that started in the month: their count, the patients seen,
     * the fees (online or clinic fee of the doctor's fee row by visit type) less the platform's
     * share, and that share (fee_percent of the platform table's row, as the contract says).
     */
    private static JSONObject usage(int hcpId, int month, int year) throws Exception {
        if (month < 1 || month > 12 || year < 1970) return BackendStandIn.error(3);
        String prefix = String.format("%04d-%02d-", year, month);
        JSONArray done = BackendStandIn.rows("consultation_visit", c -> c.optInt("hcp_id") == hcpId
                && "completed".equals(c.optString("status")) && c.optString("start_time").startsWith(prefix));
        JSONObject fee = BackendStandIn.rows("hcp_fee", r -> r.optInt("hcp_id") == hcpId).optJSONObject(0);
        Set<Integer> patients = new HashSet<>();
        long fees = 0;
        for (int i = 0; i < done.length(); i++) {
            JSONObject c = done.getJSONObject(i);
            patients.add(c.optInt("mem_id"));
            if (fee != null) fees += fee.optInt("online".equals(c.optString("visit_type")) ? "consult_fee" : "clinic_visit_fee");
        }
        JSONObject platform = BackendStandIn.table("platform").optJSONObject(0);
        long share = platform == null ? 0 : fees * platform.optInt("fee_percent") / 100;
        return new JSONObject().put("total_consults", done.length()).put("patients", patients.size())
                .put("total_earnings", fees - share).put("wayumd_fee", share);
    }
}
