package standin.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

/** The backend stand-in's calls of the health feed and broadcasts. */
final class FeedApi {

    /** Articles a page of the feed holds. */
    static final int PAGE = 20;

    private FeedApi() {
    }

    /** Answers the call, or null when it is not one of this area's. */
    static JSONObject call(String method, int hcpId, JSONObject p, JSONObject body) throws Exception {
        switch (method) {
            case "hcpMyHealthFeed":
                return new JSONObject().put("articles", feed(p.optInt("page", 1)));
            case "hcpPublishHealthArticle":
                return publish(hcpId, p);
            case "hcpSendBroadcast":
                return broadcast(hcpId, p.optString("message"), p.optString("sendTo"));
            default:
                return null;
        }
    }

    /** The published articles, newest first, the given page of them. */
    private static JSONArray feed(int page) {
        JSONArray all = BackendStandIn.rows("health_feed", a -> "publish".equals(a.optString("status")));
        List<JSONObject> sorted = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) sorted.add(all.optJSONObject(i));
        sorted.sort(Comparator.comparingInt((JSONObject a) -> a.optInt("art_id")).reversed());
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE; i >= 0 && i < sorted.size() && i < page * PAGE; i++) out.put(sorted.get(i));
        return out;
    }

    /** Stores the doctor's article under a new id, with no likes or views yet, and answers the id. */
    private static JSONObject publish(int hcpId, JSONObject p) throws Exception {
        int artId = BackendStandIn.nextId("health_feed", "art_id");
        BackendStandIn.table("health_feed").put(new JSONObject().put("art_id", artId).put("hcp_id", hcpId)
                .put("title", p.optString("title")).put("content", p.optString("content"))
                .put("serving_url", p.optString("servingUrl")).put("blob_key", p.optString("blobKey"))
                .put("status", p.optString("status")).put("type", "article").put("likes", 0).put("views", 0)
                .put("publish_date", BackendStandIn.now()));
        return new JSONObject().put("art_id", artId);
    }

    /** Keeps the message once for each patient of the doctor's consults (send-to "All"). */
    private static JSONObject broadcast(int hcpId, String message, String sendTo) throws Exception {
        if (!"All".equals(sendTo)) return BackendStandIn.error(3);
        JSONArray mine = BackendStandIn.rows("consultation_visit", c -> c.optInt("hcp_id") == hcpId);
        JSONArray broadcasts = BackendStandIn.table("broadcasts");
        for (int userId : new TreeSet<>(BackendStandIn.ids(mine, "user_id"))) {
            broadcasts.put(new JSONObject().put("hcp_id", hcpId).put("user_id", userId).put("message", message)
                    .put("sent_at", System.currentTimeMillis()));
        }
        return new JSONObject();
    }
}
