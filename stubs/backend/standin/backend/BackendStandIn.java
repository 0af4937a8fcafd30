// Stand-in for the app's backend, the "loginCPWL" API that the app's Google API client
// (com.appspot.wayumd.loginCPWL.LoginCPWL) calls. The real backend is the maker's private service
// and can't be had, so this small HTTP server answers the same calls on this machine:
// POST /_ah/api/loginCPWL/v1/{method}[/{path argument}], parameters in the query string, content as
// a JSON body (gzipped or not). It works on an in-memory store loaded from stubs/backend/seed.json;
// application errors come back as HTTP 200 with error_code (7: unknown session key). Each area of
// the app has its calls in a class of its own here (AREAS). Files are posted as multipart to the
// upload URL that hcpUploadURL hands out, kept in memory and served at /servefiles?blob_key= (and
// as PDF at /servefilespdf?blob_key=), as are the seed's "blobs".
// Start it alone (org.json comes from Robolectric's android-all jar):
//   javac -d /tmp/backend -cp <android-all.jar> stubs/backend/standin/backend/*.java
//   java -cp /tmp/backend:<android-all.jar> standin.backend.BackendStandIn [port]
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendStandIn {

    public static final int PORT = 18080;
    static final String API = "/_ah/api/loginCPWL/v1/";
    static final String SEED = System.getProperty("standin.seed", "stubs/backend/seed.json");
    /** Tables that hang off a consult by const_id. */
    static final String[] LINKED = {"consult_files", "consult_rx", "consult_notes", "consult_labs",
            "consult_services", "consult_diet", "consult_chat", "consult_ht"};

    /** The calls of one area of the app; an area answers null for a call that is not its own. */
    interface Area {
        JSONObject call(String method, int hcpId, JSONObject p, JSONObject body) throws Exception;
    }

    static final Area[] AREAS = {ProfileApi::call, ClinicApi::call, ConsultApi::call,
            DocumentationApi::call, PatientApi::call, FeedApi::call};

    private static HttpServer server;
    /** Uploaded files by blob key. */
    private static final Map<String, byte[]> BLOBS = new HashMap<>();
    /** The store: one array of rows per table, keyed and shaped as the app reads them. */
    private static JSONObject db;

    public static void main(String[] args) throws IOException {
        serve(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
    }

    /**
     * Starts the stand-in on port 18080. Robolectric loads this class once per sandbox: the
     * sandbox that starts it last takes the port over from another sandbox's copy, so the store its
     * tests change through table() and reset() is the one that answers. A port served from
     * outside the JVM is used as it is.
     */
    public static synchronized void start() throws IOException {
        Object running = System.getProperties().get("standin.backend.server");
        if (server != null && server == running) return;
        if (running instanceof HttpServer) ((HttpServer) running).stop(0);
        try {
            serve(PORT);
            System.getProperties().put("standin.backend.server", server);
        } catch (java.net.BindException e) {
            System.out.println("[backend] port " + PORT + " is served already");
        }
    }

    private static synchronized void serve(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API, BackendStandIn::handle);
        server.createContext("/upload/", BackendStandIn::upload);
        server.createContext("/servefiles", BackendStandIn::serveFile);
        server.createContext("/servefilespdf", BackendStandIn::serveFile);
        server.start();
        System.out.println("[backend] serving http://127.0.0.1:" + port + API);
    }

    /** Reloads the seed data; sessions and secure codes go with the old store. */
    public static synchronized void reset() {
        BLOBS.clear();
        try {
            db = new JSONObject(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8));
            // "today HH:mm" stands for that time of the day the store is loaded, in epoch ms.
            for (Iterator<String> t = db.keys(); t.hasNext(); ) {
                JSONArray rows = db.optJSONArray(t.next());
                for (int i = 0; rows != null && i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    for (Iterator<String> k = row.keys(); k.hasNext(); ) {
                        String key = k.next(), v = row.optString(key);
                        if (v.startsWith("today ")) {
                            row.put(key, LocalDate.now().atTime(LocalTime.parse(v.substring(6)))
                                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                        }
                    }
                }
            }
            JSONArray blobs = (JSONArray) db.remove("blobs");
            for (int i = 0; blobs != null && i < blobs.length(); i++) {
                BLOBS.put(blobs.getJSONObject(i).getString("blob_key"),
                        Base64.getDecoder().decode(blobs.getJSONObject(i).getString("content")));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot load " + SEED, e);
        }
    }

    /** A table of the store, live: e.g. "consultation_visit", "hcp", "sessions", "chat_notices". */
    public static synchronized JSONArray table(String name) {
        try {
            if (!db.has(name)) db.put(name, new JSONArray());
            return db.getJSONArray(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        JSONObject reply;
        try {
            String[] path = ex.getRequestURI().getPath().substring(API.length()).split("/");
            JSONObject params = new JSONObject();   // a repeated parameter becomes an array
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.accumulate(URLDecoder.decode(kv[0], "UTF-8"),
                        kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            if (path.length > 1) params.put("path", path[1]);   // e.g. hcpGetHTDataSingle/{productSKU}
            InputStream in = ex.getRequestBody();
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
            synchronized (BackendStandIn.class) {
                reply = call(path[0], params, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(1);
        }
        send(ex, 200, reply.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    private static JSONObject call(String method, JSONObject p, JSONObject body) throws Exception {
        switch (method) {
            case "hcpSignIn":
                return signIn(p.optString("email"), p.optString("password"));
            case "hcpResetPswdEmail":
                return sendSecureCode(p.optString("email"));
            case "hcpResetPassword":
                return resetPassword(p.optString("email"), p.optString("verificationCode"), p.optString("password"));
            case "hcpUploadURLRegistration":
                return uploadUrl();
        }
        JSONObject session = find("sessions", "session_key", p.optString("sessionKey"));
        if (session == null) return error(7);
        int hcpId = session.getInt("hcp_id");
        switch (method) {
            case "authenticate":
                return new JSONObject();
            case "hcpConsultDetails": {
                JSONObject consult = consultOf(hcpId, p.optString("constId"));
                return consult == null ? error(8) : consults(new JSONArray().put(consult));
            }
            case "hcpConsultChatsNotification":
                return chatsNotification(hcpId, p, body.optJSONArray("chatList"));
            case "hcpQueueByDate": {
                ZoneId zone = ZoneId.systemDefault();
                LocalDate day = LocalDate.parse(p.optString("date"), DateTimeFormatter.BASIC_ISO_DATE);
                long from = day.atStartOfDay(zone).toInstant().toEpochMilli();
                long to = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
                return consults(rows("consultation_visit", c -> c.optInt("hcp_id") == hcpId
                        && c.optLong("scheduled_time") >= from && c.optLong("scheduled_time") < to));
            }
            case "hcpWaitRoom":
                return consults(rows("consultation_visit", c -> c.optInt("hcp_id") == hcpId
                        && "online".equals(c.optString("visit_type"))));
            case "hcpUploadURL":
                return uploadUrl();
            default:
                for (Area area : AREAS) {
                    JSONObject reply = area.call(method, hcpId, p, body);
                    if (reply != null) return reply;
                }
                return error(3);
        }
    }

    /** An upload URL of this server's own, good for one file. */
    private static JSONObject uploadUrl() throws JSONException {
        return new JSONObject().put("uploadURL", "http://127.0.0.1:" + server.getAddress().getPort()
                + "/upload/" + UUID.randomUUID());
    }

    /** Keeps the multipart part "file" under a new blob key and answers the key and serving URL. */
    private static void upload(HttpExchange ex) throws IOException {
        JSONObject reply;
        try {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");   // other parameters may follow
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            int part = body.indexOf("name=\"file\"");
            int start = body.indexOf("\r\n\r\n", part) + 4, end = body.indexOf("\r\n" + boundary, start);
            if (part < 0 || end < 0) throw new IllegalArgumentException("no file part");
            String key = "blob-" + UUID.randomUUID();
            synchronized (BackendStandIn.class) {
                BLOBS.put(key, body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
            }
            reply = new JSONObject().put("blobKey", key).put("servingUrl", servingUrl(key));
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(1);
        }
        send(ex, 200, reply.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    static String servingUrl(String blobKey) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/servefiles?blob_key=" + blobKey;
    }

    private static void serveFile(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        byte[] bytes;
        synchronized (BackendStandIn.class) {
            bytes = query == null ? null : BLOBS.get(query.replaceFirst("^blob_key=", ""));
        }
        if (bytes == null) send(ex, 404, new byte[0], "text/plain");
        else send(ex, 200, bytes, ex.getHttpContext().getPath().equals("/servefilespdf") ? "application/pdf"
                : "application/octet-stream");
    }

    private static void send(HttpExchange ex, int status, byte[] out, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Checks the mobile (or e-mail) and password, opens a session and answers the doctor's snapshot. */
    private static JSONObject signIn(String user, String password) throws JSONException {
        JSONObject hcp = doctor(user);
        if (hcp == null) return error(4);
        if (!hcp.optString("password").equals(password)) return error(5);
        int id = hcp.getInt("hcp_id");
        String key = UUID.randomUUID().toString();
        table("sessions").put(new JSONObject().put("session_key", key).put("hcp_id", id));

        Predicate<JSONObject> mine = r -> r.optInt("hcp_id") == id;
        JSONArray mineConsults = rows("consultation_visit", mine);
        Set<Integer> users = ids(mineConsults, "user_id");
        Set<Integer> hcos = ids(rows("hcp_hco", mine), "hco_id");
        JSONArray departments = rows("hco_departments", r -> hcos.contains(r.optInt("hco_id")));
        Set<Integer> dpts = ids(departments, "dpt_id");
        JSONObject profile = profile(hcp);

        return consults(mineConsults)
                .put("session_key", key)
                .put("hcp", profile)
                .put("hcp_profile", profile)
                .put("hcp_bh", rows("hcp_bh", mine).optJSONObject(0))
                .put("hcp_fee", rows("hcp_fee", mine).optJSONObject(0))
                .put("member", rows("member", r -> users.contains(r.optInt("user_id"))))
                .put("pat_list", rows("pat_list", r -> users.contains(r.optInt("user_id"))))
                .put("hco_services", rows("hco_services", r -> hcos.contains(r.optInt("hco_id"))))
                .put("affiliate_orgs", rows("affiliate_orgs", r -> hcos.contains(r.optInt("hco_id"))))
                .put("hco_departments", departments)
                .put("hco_rooms", rows("hco_rooms", r -> dpts.contains(r.optInt("dpt_id"))))
                .put("rx_templates", rows("rx_templates", mine))
                .put("contract", db.optJSONObject("contract"));
    }

    /** Issues a secure code for a known doctor; the text message itself is outside: it is logged. */
    private static JSONObject sendSecureCode(String user) throws JSONException {
        JSONObject hcp = doctor(user);
        if (hcp == null) return error(4);
        String code = String.format("%06d", new SecureRandom().nextInt(1_000_000));
        hcp.put("secure_code", code);
        System.out.println("[backend] secure code for " + hcp.optString("mobile") + ": " + code);
        return new JSONObject();
    }

    private static JSONObject resetPassword(String user, String code, String password) throws JSONException {
        JSONObject hcp = doctor(user);
        if (hcp == null) return error(4);
        if (code.isEmpty() || !code.equals(hcp.optString("secure_code"))) return error(3);
        hcp.put("password", password);
        hcp.remove("secure_code");
        return new JSONObject();
    }

    /** Keeps the chats the doctor sent in the consult and records the notice to the patient. */
    private static JSONObject chatsNotification(int hcpId, JSONObject p, JSONArray chats) throws JSONException {
        JSONObject consult = consultOf(hcpId, p.optString("constId"));
        if (consult == null) return error(8);
        JSONArray stored = table("consult_chat");
        for (int i = 0; chats != null && i < chats.length(); i++) {
            JSONObject chat = chats.getJSONObject(i), row = new JSONObject();
            for (Iterator<String> k = chat.keys(); k.hasNext(); ) {
                String key = k.next();
                row.put(key.replaceAll("([A-Z])", "_$1").toLowerCase(), chat.get(key));
            }
            // The app sends its stanza id as chatId; the store numbers its chats itself.
            row.put("stanza_id", row.optString("chat_id")).put("chat_id", stored.length() + 1);
            if (find("consult_chat", "stanza_id", row.getString("stanza_id")) == null) stored.put(row);
        }
        table("chat_notices").put(new JSONObject().put("const_id", consult.getInt("const_id"))
                .put("user_id", p.optString("userId")).put("hco_id", p.optString("hcoId"))
                .put("chats", chats == null ? 0 : chats.length()));
        System.out.println("[backend] notice to pat" + consult.optInt("user_id") + " for consult " + consult.optInt("const_id"));
        return new JSONObject();
    }

    /** The consults given with their members and every row linked to them. */
    static JSONObject consults(JSONArray consults) throws JSONException {
        Set<Integer> constIds = ids(consults, "const_id"), memIds = ids(consults, "mem_id");
        JSONObject reply = new JSONObject().put("consultation_visit", consults)
                .put("member", rows("member", r -> memIds.contains(r.optInt("mem_id"))));
        for (String t : LINKED) reply.put(t, rows(t, r -> constIds.contains(r.optInt("const_id"))));
        return reply;
    }

    /** The doctor's row as the app reads a profile: without the password and secure code. */
    static JSONObject profile(JSONObject hcp) throws JSONException {
        JSONObject profile = new JSONObject(hcp.toString());
        profile.remove("password");
        profile.remove("secure_code");
        return profile;
    }

    /** Opens an in-person visit of the member at the clinic, in progress from now. */
    static JSONObject openVisit(int hcpId, JSONObject member, int hcoId) throws JSONException {
        JSONObject consult = new JSONObject().put("const_id", nextId("consultation_visit", "const_id"))
                .put("mem_id", member.getInt("mem_id")).put("user_id", member.getInt("user_id")).put("hcp_id", hcpId)
                .put("hco_id", hcoId).put("status", "in progress").put("visit_type", "in person")
                .put("category", "consultation").put("description", "In-Person Visit to Clinic")
                .put("created_at", now()).put("start_time", now());
        table("consultation_visit").put(consult);
        return consult;
    }

    /** Stores the doctor's chat of an uploaded file in the consult and answers it. */
    static JSONObject fileChat(JSONObject consult, int hcpId, String action, String message, String blobKey,
                               String fileType) throws JSONException {
        int chatId = nextId("consult_chat", "chat_id");
        JSONObject chat = new JSONObject().put("stanza_id", action + "-" + chatId).put("chat_id", chatId)
                .put("const_id", consult.getInt("const_id")).put("mem_id", consult.optInt("mem_id"))
                .put("user_id", consult.optInt("user_id")).put("hcp_id", hcpId).put("sender", "hcp")
                .put("chat_action", action).put("message", message).put("blob_key", blobKey)
                .put("file_type", fileType).put("serving_url", servingUrl(blobKey))
                .put("sent_time", System.currentTimeMillis()).put("created_at", now());
        table("consult_chat").put(chat);
        return chat;
    }

    /** A parameter's values: one comes as a single value, more as an array. */
    static JSONArray values(JSONObject p, String key) {
        JSONArray values = p.optJSONArray(key);
        return values != null ? values : new JSONArray().put(p.optString(key));
    }

    /** One more than the highest id of the table. */
    static int nextId(String table, String key) {
        int max = 0;
        for (int id : ids(table(table), key)) max = Math.max(max, id);
        return max + 1;
    }

    static void removeRows(String table, Predicate<JSONObject> gone) {
        JSONArray all = table(table);
        for (int i = all.length() - 1; i >= 0; i--) {
            if (gone.test(all.optJSONObject(i))) all.remove(i);
        }
    }

    /** The time as the app's models keep it. */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"));
    }

    static JSONObject consultOf(int hcpId, String constId) {
        JSONObject consult = find("consultation_visit", "const_id", constId);
        return consult != null && consult.optInt("hcp_id") == hcpId ? consult : null;
    }

    /** The doctor whose mobile or e-mail this is. */
    static JSONObject doctor(String user) {
        JSONObject hcp = find("hcp", "mobile", user);
        return hcp != null ? hcp : find("hcp", "email", user);
    }

    static JSONObject find(String table, String key, String value) {
        JSONArray found = rows(table, r -> !value.isEmpty() && value.equals(r.optString(key)));
        return found.optJSONObject(0);
    }

    static JSONArray rows(String table, Predicate<JSONObject> keep) {
        JSONArray all = table(table), out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (keep.test(all.optJSONObject(i))) out.put(all.optJSONObject(i));
        }
        return out;
    }

    static Set<Integer> ids(JSONArray rows, String key) {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < rows.length(); i++) ids.add(rows.optJSONObject(i).optInt(key));
        return ids;
    }

    static JSONObject error(int code) {
        try {
            return new JSONObject().put("error_code", code);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
