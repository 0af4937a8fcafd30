package standin.backend;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/** The backend stand-in's calls of clinic appointments and the in-person consult. */
final class ClinicApi {

    private ClinicApi() {
    }

    /** Answers the call, or null when it is not one of this area's. */
    static JSONObject call(String method, int hcpId, JSONObject p, JSONObject body) throws Exception {
        switch (method) {
            case "hcpIPVPatLookup":
                return new JSONObject().put("members", family(p.optString("patFirstName"),
                        p.optString("patLastName"), p.optString("patMobile")));
            case "hcpRequestAppt":
                return requestAppointment(hcpId, p);
            case "hcpIPVOpenConsult":
            case "hcpIPVCloseConsult": {
                JSONObject consult = BackendStandIn.consultOf(hcpId, p.optString("constId"));
                if (consult == null) return BackendStandIn.error(8);
                String status = p.optString("status");
                consult.put("status", status);
                if ("in progress".equals(status)) consult.put("start_time", BackendStandIn.now());
                if ("discharge".equals(status)) consult.put("discharge_time", BackendStandIn.now());
                return new JSONObject();
            }
            case "hcpIPVFiles":
                return addFiles(hcpId, p);
            case "deleteIPVFile": {
                String constId = p.optString("constId"), blobKey = p.optString("blobKey");
                // A file not saved to a consult yet (const_id 0) has no rows to remove.
                if (!"0".equals(constId) && BackendStandIn.consultOf(hcpId, constId) == null) {
                    return BackendStandIn.error(8);
                }
                for (String t : new String[]{"consult_chat", "consult_files"}) {
                    BackendStandIn.removeRows(t, row -> constId.equals(row.optString("const_id"))
                            && blobKey.equals(row.optString("blob_key")));
                }
                return new JSONObject();
            }
            default:
                return null;
        }
    }

    /**
     * Every member of the users whose member of that name has that mobile: the family the
     * patient is booked from. The app sends the last name with a trailing space. Where no member
     * of that name has the mobile, the patient is registered, as a clinic's server does for a
     * walk-in: a new user for a new mobile (this member its primary user), or a new member of the
     * family that has the mobile.
     */
    private static JSONArray family(String first, String last, String mobile) throws Exception {
        JSONArray found = BackendStandIn.rows("member", m -> m.optString("first_name").equalsIgnoreCase(first.trim())
                && m.optString("last_name").equalsIgnoreCase(last.trim()) && m.optString("mobile_ph").equals(mobile));
        if (found.length() == 0) {
            JSONArray household = BackendStandIn.rows("member", m -> m.optString("mobile_ph").equals(mobile));
            boolean newUser = household.length() == 0;
            JSONObject member = new JSONObject().put("mem_id", BackendStandIn.nextId("member", "mem_id"))
                    .put("user_id", newUser ? BackendStandIn.nextId("member", "user_id") : household.getJSONObject(0).getInt("user_id"))
                    .put("first_name", first.trim()).put("last_name", last.trim()).put("mobile_ph", mobile)
                    .put("is_primary_user", newUser);
            BackendStandIn.table("member").put(member);
            found.put(member);
        }
        Set<Integer> users = BackendStandIn.ids(found, "user_id");
        return BackendStandIn.rows("member", m -> users.contains(m.optInt("user_id")));
    }

    /**
     * Books the member into the doctor's clinic, department, room and procedure at the time slot
     * (epoch ms), a remote session or not; hco_id 0 books a doctor without a clinic.
     */
    private static JSONObject requestAppointment(int hcpId, JSONObject p) throws Exception {
        int hcoId = p.optInt("hcoId");
        JSONObject member = BackendStandIn.find("member", "mem_id", p.optString("patMemId"));
        if (member == null || member.optInt("user_id") != p.optInt("patUserId")
                || (hcoId != 0 && BackendStandIn.rows("hcp_hco", r -> r.optInt("hcp_id") == hcpId
                && r.optInt("hco_id") == hcoId).length() == 0)) {
            return BackendStandIn.error(8);
        }
        JSONObject consult = new JSONObject()
                .put("const_id", BackendStandIn.nextId("consultation_visit", "const_id"))
                .put("mem_id", member.getInt("mem_id")).put("user_id", member.getInt("user_id"))
                .put("hcp_id", hcpId).put("hco_id", hcoId).put("dpt_id", p.optInt("dptId"))
                .put("room_id", p.optInt("roomId")).put("serv_id", p.optString("servId"))
                .put("status", "scheduled").put("visit_type", "in person").put("category", "consultation")
                .put("description", "Clinic visit").put("scheduled_time", p.optLong("timeSlot"))
                .put("remote_session", p.optBoolean("remoteSession")).put("appt_status", "booked")
                .put("created_at", BackendStandIn.now());
        BackendStandIn.table("consultation_visit").put(consult);
        return new JSONObject().put("members", new JSONArray().put(member))
                .put("consultation_visit", new JSONArray().put(consult));
    }

    /**
     * Links the uploaded files ("IMG**blobKey") to the consult as its file rows and file chats;
     * without a consult (const_id 0) it opens an in-person one for the member, in progress.
     */
    private static JSONObject addFiles(int hcpId, JSONObject p) throws Exception {
        JSONObject consult;
        if ("0".equals(p.optString("constId"))) {
            JSONObject member = BackendStandIn.find("member", "mem_id", p.optString("patMemId"));
            if (member == null || member.optInt("user_id") != p.optInt("patUserId")) return BackendStandIn.error(8);
            consult = BackendStandIn.openVisit(hcpId, member, p.optInt("hcoId")).put("check_in_time", BackendStandIn.now());
        } else {
            consult = BackendStandIn.consultOf(hcpId, p.optString("constId"));
            if (consult == null) return BackendStandIn.error(8);
        }
        JSONArray files = BackendStandIn.values(p, "files");
        JSONArray chats = new JSONArray();
        for (int i = 0; i < files.length(); i++) {
            String[] typeKey = files.getString(i).split("\\*\\*", 2);
            if (typeKey.length < 2 || typeKey[1].isEmpty()) continue;
            JSONObject file = new JSONObject().put("file_id", BackendStandIn.nextId("consult_files", "file_id"))
                    .put("const_id", consult.getInt("const_id")).put("mem_id", consult.optInt("mem_id"))
                    .put("user_id", consult.optInt("user_id")).put("hcp_id", hcpId).put("blob_key", typeKey[1])
                    .put("serving_url", BackendStandIn.servingUrl(typeKey[1])).put("file_type", typeKey[0])
                    .put("created_at", BackendStandIn.now());
            BackendStandIn.table("consult_files").put(file);
            chats.put(BackendStandIn.fileChat(consult, hcpId, "fileconsult", "File", typeKey[1], typeKey[0]));
        }
        return new JSONObject().put("const_id", consult.getInt("const_id"))
                .put("doctor_notes", consult.optString("doctor_notes")).put("rxt_id", consult.optString("rxt_id"))
                .put("consult_chat", chats);
    }

}
