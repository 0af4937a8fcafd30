package standin.backend;

import java.util.UUID;

import org.json.JSONObject;

/** The backend stand-in's calls of online consults: starting, scheduling, the video call and ending. */
final class ConsultApi {

    private ConsultApi() {
    }

    /** Answers the call, or null when it is not one of this area's. */
    static JSONObject call(String method, int hcpId, JSONObject p, JSONObject body) throws Exception {
        switch (method) {
            case "hcpStartConsult":
            case "hcpEndConsult": {
                JSONObject consult = BackendStandIn.consultOf(hcpId, p.optString("constId"));
                if (consult == null) return BackendStandIn.error(8);
                boolean start = method.equals("hcpStartConsult");
                consult.put("status", start ? "in progress" : "completed").put(start ? "start_time" : "end_time", BackendStandIn.now());
                if (p.optBoolean("notify")) notice(consult, start ? "startconsult" : "endconsult");
                return new JSONObject();
            }
            case "hcpScheduleRemoteAppt": {
                JSONObject consult = BackendStandIn.consultOf(hcpId, p.optString("constId"));
                if (consult == null) return BackendStandIn.error(8);
                if (!p.optString("timeSlot").matches("\\d+")) return BackendStandIn.error(3);
                // The duration comes as the picked text ("15 min"); the consult keeps its minutes.
                consult.put("scheduled_time", Long.parseLong(p.getString("timeSlot")))
                        .put("expected_duration", p.optString("duration").replaceAll("\\D", ""))
                        .put("dpt_id", p.optInt("dptId")).put("room_id", p.optInt("roomId"))
                        .put("serv_id", p.optString("servId")).put("remote_session", true)
                        .put("appt_status", "confirmed");
                return new JSONObject();
            }
            case "hcpCallAccessToken": {
                JSONObject consult = BackendStandIn.consultOf(hcpId, p.optString("constId"));
                if (consult == null) return BackendStandIn.error(8);
                // The token names the room (the call id) for the video service; the stand-in keeps the call.
                JSONObject call = new JSONObject().put("call_id", UUID.randomUUID().toString())
                        .put("call_token", UUID.randomUUID().toString()).put("const_id", consult.getInt("const_id"))
                        .put("hcp_id", hcpId).put("user_id", consult.optInt("user_id"))
                        .put("cm_id", consult.optInt("cm_id")).put("created_at", BackendStandIn.now());
                BackendStandIn.table("consult_calls").put(call);
                return new JSONObject().put("call_token", call.getString("call_token"))
                        .put("call_id", call.getString("call_id"));
            }
            default:
                return null;
        }
    }

    /** The push the patient's app gets about the consult: recorded and logged, as it is sent outside. */
    private static void notice(JSONObject consult, String action) throws Exception {
        BackendStandIn.table("consult_notices").put(new JSONObject().put("const_id", consult.getInt("const_id"))
                .put("user_id", consult.optInt("user_id")).put("action", action));
        System.out.println("[backend] " + action + " notice to pat" + consult.optInt("user_id"));
    }
}
