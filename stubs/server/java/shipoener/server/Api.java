// Stand-in for the app's backend (not available): shared helpers of the stand-in server's handlers
// (envelopes, paging, look-ups of the caller's ships and records).
package shipoener.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Holds the Server and Store that handlers share and gives them helpers. on and open register a
 * handler with or without a session check. err, msg, ok, list and page build {code,msg,data} or
 * {rows,total} answers, and fail makes the Server.ApiError a handler throws. s, i, take and copy
 * read and write JsonObject fields. sids, myShips and mustReach work out which ships the calling
 * user owns or is crew on.
 */
final class Api {
    final Server server;
    final Store store;

    Api(Server server, Store store) {
        this.server = server;
        this.store = store;
    }

    // ---- registration ----

    /** Needs a live session. */
    void on(String method, String path, Server.Handler h) {
        server.on(method, path, true, h);
    }

    /** Open without a session (log-in, onboarding, uploads, version ...). */
    void open(String method, String path, Server.Handler h) {
        server.on(method, path, false, h);
    }

    // ---- envelopes ----

    static JsonObject err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok() {
        return msg("操作成功");
    }

    static JsonObject msg(String msg) {
        return err(200, msg);
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = msg("操作成功");
        o.add("data", data);
        return o;
    }

    static JsonObject ok(String data) {
        return ok(new JsonPrimitive(data));
    }

    static JsonObject list(List<JsonObject> items) {
        return ok(arr(items));
    }

    /** {"rows":[..],"total":n} for pageNum (or page) and pageSize (default 10). */
    static JsonObject page(List<JsonObject> all, Req r) {
        int size = r.pInt("pageSize", 10);
        int num = r.has("pageNum") ? r.pInt("pageNum", 1) : r.pInt("page", 1);
        if (size <= 0) size = 10;
        if (num <= 0) num = 1;
        int from = Math.min(all.size(), (num - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonObject o = msg("查询成功");
        o.add("rows", arr(all.subList(from, to)));
        o.addProperty("total", all.size());
        return o;
    }

    static Server.ApiError fail(String msg) {
        return new Server.ApiError(500, msg);
    }

    static Server.ApiError fail(int code, String msg) {
        return new Server.ApiError(code, msg);
    }

    // ---- JSON ----

    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static String s(JsonObject o, String k) {
        return Store.str(o, k);
    }

    static int i(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    /** Copies the named request parameters that were sent into o. */
    static void take(JsonObject o, Req r, String... names) {
        for (String n : names) if (r.has(n)) o.addProperty(n, r.p(n));
    }

    static boolean contains(JsonObject o, String text, String... fields) {
        if (text == null || text.isEmpty()) return true;
        for (String f : fields) if (s(o, f).contains(text)) return true;
        return false;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long time(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- the caller and its records ----

    static String uid(Req r) {
        return r.user == null ? "" : s(r.user, "uid");
    }

    JsonObject user(String uid) {
        return store.find("users", o -> uid.equals(s(o, "uid")));
    }

    JsonObject ship(String sid) {
        return store.find("ships", o -> sid.equals(s(o, "sid")));
    }

    /** Sids of ships the user owns, then ships the user is crew on. */
    Set<String> sids(String uid) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject o : store.all("ships", o -> uid.equals(s(o, "uid")))) out.add(s(o, "sid"));
        for (JsonObject o : store.all("shipUsers", o -> uid.equals(s(o, "uid")))) out.add(s(o, "sid"));
        return out;
    }

    List<JsonObject> myShips(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String sid : sids(uid(r))) {
            JsonObject sh = ship(sid);
            if (sh != null) out.add(sh);
        }
        return out;
    }

    /** The caller may read / change records of this ship. */
    void mustReach(Req r, String sid) {
        if (!sids(uid(r)).contains(sid)) throw fail(403, "无权查看该船舶");
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        return store.all(coll, p);
    }

    /** The user record as the app reads it (UserBean / AppUser): no password. */
    static JsonObject userView(JsonObject u) {
        JsonObject v = copy(u);
        v.addProperty("pwd", "");
        v.remove("registerState");
        v.remove("registrationId");
        v.remove("lastWarningSid");
        return v;
    }
}
