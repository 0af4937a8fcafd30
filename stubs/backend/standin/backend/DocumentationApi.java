package standin.backend;

import static standin.backend.BackendStandIn.consultOf;
import static standin.backend.BackendStandIn.error;
import static standin.backend.BackendStandIn.find;
import static standin.backend.BackendStandIn.nextId;
import static standin.backend.BackendStandIn.now;
import static standin.backend.BackendStandIn.removeRows;
import static standin.backend.BackendStandIn.rows;
import static standin.backend.BackendStandIn.table;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/** The backend stand-in's calls of a consult's clinical documentation: prescriptions, labs, diagnosis, visit forms and assessments. */
final class DocumentationApi {

    private DocumentationApi() {
    }

    /** Answers the call, or null when it is not one of this area's. */
    static JSONObject call(String method, int hcpId, JSONObject p, JSONObject body) throws Exception {
        switch (method) {
            case "hcpMedsLookup":
                return new JSONObject().put("meds_list", matching("medicines", p.optString("searchString"), "brand_name", "generic_name"));
            case "hcpICDLookup":
                return new JSONObject().put("icd_list", matching("icd_codes", p.optString("searchString"), "icd_code", "icd_description"));
            case "hcpConsultRxNew":
            case "hcpIPVRxNew":
                return prescriptions(hcpId, p, body.optJSONArray("rxList"), method.startsWith("hcpIPV"));
            case "hcpRxFiles":
            case "hcpIPVRxFiles":
                return rxFiles(hcpId, p, method.startsWith("hcpIPV"));
            case "hcpConsultLabTest":
            case "hcpIPVLabs":
                return labs(hcpId, p, body.optJSONArray("labsList"), method.startsWith("hcpIPV"));
            case "hcpSetProvDiag": {
                JSONObject consult = consultOf(hcpId, p.optString("constId"));
                if (consult == null) return error(8);
                consult.put("provisional_diagnosis", p.optString("provisionalDiagnosis"))
                        .put("icd_code", p.optString("icdCode")).put("icd_description", p.optString("icdDescription"));
                return new JSONObject();
            }
            case "hcpVisitSections":
                if (!ownHco(hcpId, p.optString("hcoId"))) return error(8);
                return new JSONObject().put("sections", rows("visit_sections", s -> p.optString("hcoId").equals(s.optString("hco_id"))
                        && p.optString("infoType").equalsIgnoreCase(s.optString("info_type"))));
            case "hcpVisitFormSectionData":
                return sectionData(hcpId, p);
            case "hcpRecordVisitInfo":
                return recordVisitInfo(hcpId, p, body.optJSONArray("sectionInfo"));
            case "hcpMedicalAssessments":
                return new JSONObject().put("medical_assessments", rows("medical_assessments",
                        a -> p.optString("assessmentType").equalsIgnoreCase(a.optString("assessment_type"))));
            case "hcpMAQuestionnaire":
                return new JSONObject().put("ma_questions", rows("ma_questions", q -> p.optString("maId").equals(q.optString("ma_id"))));
            case "hcpMAQuesAns":
                return assessmentResult(body.optJSONArray("maList"));
            default:
                return null;
        }
    }

    /** The rows of a list kept in the seed whose given keys contain the text typed, any case. */
    private static JSONArray matching(String table, String typed, String... keys) {
        String text = typed.trim().toLowerCase();
        return rows(table, r -> !text.isEmpty() && (r.optString(keys[0]).toLowerCase().contains(text)
                || r.optString(keys[1]).toLowerCase().contains(text)));
    }

    /**
     * The doctor's consult of the call. An in-person call without one opens a visit of the member
     * (in progress), whose id the answer carries.
     */
    private static JSONObject consultOfCall(int hcpId, JSONObject p, boolean ipv) throws Exception {
        if (!ipv || p.optInt("constId") > 0) return consultOf(hcpId, p.optString("constId"));
        JSONObject member = find("member", "mem_id", p.optString("patMemId"));
        if (member == null || !ownHco(hcpId, p.optString("hcoId"))) return null;
        return BackendStandIn.openVisit(hcpId, member, p.optInt("hcoId"));
    }

    private static boolean ownHco(int hcpId, String hcoId) {
        return rows("hcp_hco", r -> r.optInt("hcp_id") == hcpId && hcoId.equals(r.optString("hco_id"))).length() > 0;
    }

    /**
     * Stores the consult's prescription lines (new lines get ids, sent ids are updated, deleted
     * lines leave the store), the general note and, when asked, a template of the lines; answers
     * them with the doctor's templates.
     */
    private static JSONObject prescriptions(int hcpId, JSONObject p, JSONArray lines, boolean ipv) throws Exception {
        JSONObject consult = consultOfCall(hcpId, p, ipv);
        if (consult == null) return error(8);
        int constId = consult.getInt("const_id");
        JSONArray stored = table("consult_rx");
        JSONArray kept = new JSONArray();
        for (int i = 0; lines != null && i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            JSONObject row = find("consult_rx", "presc_id", line.optString("presc_id"));
            if (row == null || row.optInt("const_id") != constId) {
                row = new JSONObject().put("presc_id", nextId("consult_rx", "presc_id")).put("created_at", now());
                stored.put(row);
            }
            for (Iterator<String> k = line.keys(); k.hasNext(); ) {
                String key = k.next();
                if (!key.equals("presc_id") && !line.optString(key).isEmpty()) row.put(key, line.get(key));
            }
            row.put("const_id", constId).put("mem_id", consult.optInt("mem_id")).put("user_id", consult.optInt("user_id"))
                    .put("hcp_id", hcpId).put("rxt_id", p.optString("rxtId", "0"))
                    .put("deleted", line.optBoolean("deleted")).put("discontinue", line.optBoolean("discontinue"));
            if (!row.getBoolean("deleted")) kept.put(row);
        }
        removeRows("consult_rx", r -> r.optInt("const_id") == constId && r.optBoolean("deleted"));

        JSONObject note = find("consult_notes", "const_id", String.valueOf(constId));
        if (note == null) {
            note = new JSONObject().put("note_id", nextId("consult_notes", "note_id")).put("const_id", constId)
                    .put("mem_id", consult.optInt("mem_id")).put("hcp_id", hcpId).put("created_date", now());
            table("consult_notes").put(note);
        }
        note.put("note", p.optString("instructions"));

        if (p.optBoolean("saveTemplate")) {
            JSONObject doctor = find("hcp", "hcp_id", String.valueOf(hcpId));
            String rxtId = String.valueOf(nextId("rx_templates", "rxt_id"));
            JSONArray items = new JSONArray();
            for (int i = 0; i < kept.length(); i++) {
                JSONObject rx = kept.getJSONObject(i);
                items.put(new JSONObject().put("rxti_id", rxtId + (i + 1)).put("rxt_id", rxtId)
                        .put("brand_name", rx.optString("rx_line_item")).put("generic_name", rx.optString("composition"))
                        .put("composition", rx.optString("composition")).put("type", rx.optString("med_type"))
                        .put("dosage", rx.optString("dosage")).put("units", rx.optString("units"))
                        .put("frequency", rx.optString("frequency")).put("freq_units", rx.optString("freq_units"))
                        .put("duration_in_days", rx.optString("duration_in_days")).put("full_rx_item", rx.optString("full_rx_item"))
                        .put("comments", rx.optString("comments")).put("diet", rx.optString("diet")));
            }
            table("rx_templates").put(new JSONObject().put("rxt_id", rxtId).put("hcp_id", String.valueOf(hcpId))
                    .put("hco_id", consult.optString("hco_id")).put("template_name", p.optString("templateName"))
                    .put("description", "").put("disease_area", "").put("specialty", doctor.optString("specialty"))
                    .put("consultation_notes", p.optString("instructions")).put("items", items));
            consult.put("rxt_id", rxtId);
        }
        return new JSONObject().put("const_id", String.valueOf(constId)).put("doctor_notes", consult.optString("doctor_notes"))
                .put("rxt_id", consult.optString("rxt_id"))
                .put("consult_notes", rows("consult_notes", r -> r.optInt("const_id") == constId))
                .put("consult_rx", kept)
                .put("rx_templates", rows("rx_templates", r -> r.optInt("hcp_id") == hcpId));
    }

    /** Each file sent as "extension**blobKey" becomes the doctor's file chat in the consult. */
    private static JSONObject rxFiles(int hcpId, JSONObject p, boolean ipv) throws Exception {
        JSONObject consult = consultOfCall(hcpId, p, ipv);
        if (consult == null) return error(8);
        JSONArray files = BackendStandIn.values(p, "files");
        JSONArray chats = new JSONArray();
        for (int i = 0; i < files.length(); i++) {
            String[] file = files.getString(i).split("\\*\\*", 2);
            if (file.length < 2 || file[1].isEmpty()) return error(3);
            chats.put(BackendStandIn.fileChat(consult, hcpId, "rxfile", "Prescription", file[1],
                    "pdf".equalsIgnoreCase(file[0]) ? "PDF" : "IMG"));
        }
        return new JSONObject().put("const_id", consult.optString("const_id"))
                .put("doctor_notes", consult.optString("doctor_notes")).put("rxt_id", consult.optString("rxt_id"))
                .put("consult_chat", chats);
    }

    /** The consult's lab tests become the list sent: sent ids are kept, new tests get ids, the rest go. */
    private static JSONObject labs(int hcpId, JSONObject p, JSONArray tests, boolean ipv) throws Exception {
        JSONObject consult = consultOfCall(hcpId, p, ipv);
        if (consult == null) return error(8);
        int constId = consult.getInt("const_id");
        Set<Integer> sent = new HashSet<>();
        JSONArray added = new JSONArray();
        for (int i = 0; tests != null && i < tests.length(); i++) {
            JSONObject test = tests.getJSONObject(i);
            JSONObject row = find("consult_labs", "clt_id", test.optString("clt_id"));
            if (row == null || row.optInt("const_id") != constId) {
                row = new JSONObject().put("clt_id", nextId("consult_labs", "clt_id") + added.length())
                        .put("const_id", constId).put("mem_id", consult.optInt("mem_id"))
                        .put("user_id", consult.optInt("user_id")).put("hcp_id", hcpId);
                added.put(row);
            }
            row.put("test_name", test.optString("test_name")).put("modified_date", test.optString("modified_date"));
            sent.add(row.getInt("clt_id"));
        }
        removeRows("consult_labs", r -> r.optInt("const_id") == constId && !sent.contains(r.optInt("clt_id")));
        for (int i = 0; i < added.length(); i++) table("consult_labs").put(added.get(i));
        return new JSONObject().put("const_id", String.valueOf(constId))
                .put("doctor_notes", consult.optString("doctor_notes")).put("rxt_id", consult.optString("rxt_id"))
                .put("consult_labs", rows("consult_labs", r -> r.optInt("const_id") == constId));
    }

    /** The saved row of a section of the member in the consult (one row per section, see recordVisitInfo). */
    private static JSONObject savedSection(int constId, JSONObject p, String infoType, String sectionKey) {
        JSONArray saved = rows("visit_info", r -> r.optInt("const_id") == constId
                && r.optString("mem_id").equals(p.optString("memId"))
                && r.optString("info_type").equalsIgnoreCase(infoType) && r.optString("section_key").equals(sectionKey));
        return saved.optJSONObject(0);
    }

    /** The section's fields as the seed defines them, with the values saved before in this consult. */
    private static JSONObject sectionData(int hcpId, JSONObject p) throws Exception {
        JSONObject consult = consultOf(hcpId, p.optString("constId"));
        if (consult == null) return error(8);
        String infoType = p.optString("infoType"), key = p.optString("sectionKey");
        JSONObject section = rows("visit_sections", s -> s.optString("hco_id").equals(p.optString("hcoId"))
                && s.optString("info_type").equalsIgnoreCase(infoType) && s.optString("section_key").equals(key)).optJSONObject(0);
        if (section == null) return error(8);
        JSONObject saved = savedSection(consult.getInt("const_id"), p, infoType, key);
        JSONArray fields = new JSONArray(section.optJSONArray("fields").toString());
        for (int i = 0; saved != null && i < fields.length(); i++) {
            JSONObject field = fields.getJSONObject(i);
            JSONArray values = saved.getJSONArray("fields");
            for (int j = 0; j < values.length(); j++) {
                if (values.getJSONObject(j).optString("key").equals(field.optString("key"))) {
                    field.put("value", values.getJSONObject(j).optString("value"));
                }
            }
        }
        return new JSONObject().put("fields", fields);
    }

    /**
     * Keeps each section sent as a row of visit_info for the member and consult (the shape
     * hcpPatientHistoryReport reads): a later save of the same section replaces its row.
     */
    private static JSONObject recordVisitInfo(int hcpId, JSONObject p, JSONArray sections) throws Exception {
        JSONObject consult = consultOf(hcpId, p.optString("constId"));
        if (consult == null) return error(8);
        if (sections == null || sections.length() == 0) return error(3);
        int constId = consult.getInt("const_id");
        String infoType = p.optString("infoType").toLowerCase();
        JSONArray answered = new JSONArray();
        for (int i = 0; i < sections.length(); i++) {
            JSONObject section = sections.getJSONObject(i);
            String key = section.optString("section_key", p.optString("sectionKey"));
            JSONObject row = savedSection(constId, p, infoType, key);
            if (row == null) {
                row = new JSONObject().put("visit_id", nextId("visit_info", "visit_id"));
                table("visit_info").put(row);
            }
            row.put("mem_id", p.optInt("memId")).put("const_id", constId).put("hcp_id", hcpId)
                    .put("user_id", p.optInt("userId")).put("hco_id", p.optInt("hcoId")).put("info_type", infoType)
                    .put("section_key", key).put("section_label", section.optString("section_label"))
                    .put("fields", section.optJSONArray("fields") == null ? new JSONArray() : section.getJSONArray("fields"))
                    .put("created_at", now());
            answered.put(new JSONObject().put("section_label", row.getString("section_label"))
                    .put("section_key", key).put("fields", row.getJSONArray("fields")));
        }
        return new JSONObject().put("sections", answered);
    }

    /** Adds up the scores of the options picked (as the seed scores them) and answers the band the total falls in. */
    private static JSONObject assessmentResult(JSONArray answers) throws Exception {
        if (answers == null || answers.length() == 0) return error(3);
        int maId = answers.getJSONObject(0).optInt("ma_id"), total = 0;
        for (int i = 0; i < answers.length(); i++) {
            JSONObject answer = answers.getJSONObject(i);
            JSONObject question = find("ma_questions", "maq_id", answer.optString("maq_id"));
            if (question == null || question.optInt("ma_id") != maId) return error(3);
            JSONObject option = null;
            JSONArray options = question.getJSONArray("options");
            for (int j = 0; j < options.length(); j++) {
                if (options.getJSONObject(j).optInt("mao_id") == answer.optInt("mao_id")) option = options.getJSONObject(j);
            }
            if (option == null) return error(3);
            total += option.optInt("option_score");
        }
        int score = total;
        JSONObject band = rows("ma_result_bands", b -> b.optInt("ma_id") == maId
                && score >= b.optInt("min_score") && score <= b.optInt("max_score")).optJSONObject(0);
        if (band == null) return error(1);
        return new JSONObject().put("result_text", band.optString("result_text")).put("action_text", band.optString("action_text"));
    }
}
