// Stand-in for the app's backend (not available): the in-memory data of the stand-in server,
// seeded from stubs/server/data/seed.json, with read access for tests.
package shipoener.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/** Everything the server holds. Collections are the top-level arrays of seed.json, by name. */
public final class Store {
    private final JsonObject db;
    /** token -> uid of live sessions. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final List<JsonObject> usageLog = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private volatile Path outbox;
    private final Path uploadDir;

    Store(JsonObject seed, Path outbox, Path uploadDir) {
        this.db = seed;
        this.outbox = outbox;
        this.uploadDir = uploadDir;
    }

    /** Reads seed.json from the class path, else from stubs/server/data/seed.json (or -Dshipoener.seed). */
    static JsonObject loadSeed() throws IOException {
        String file = System.getProperty("shipoener.seed");
        if (file == null) {
            InputStream in = Store.class.getResourceAsStream("/seed.json");
            if (in != null) {
                try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            file = "stubs/server/data/seed.json";
        }
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Back to the seed: the data, sessions, SMS codes and usage log as at start (tests call it before each test). */
    public synchronized void reset() throws IOException {
        JsonObject seed = loadSeed();
        for (String key : new ArrayList<>(db.keySet())) {
            db.remove(key);
        }
        for (Map.Entry<String, com.google.gson.JsonElement> e : seed.entrySet()) {
            db.add(e.getKey(), e.getValue());
        }
        sessions.clear();
        codes.clear();
        usageLog.clear();
    }

    // ---- read access (tests) ----

    /** A named collection of seed.json (users, ships, waybills ...), live. Created empty when absent. */
    public synchronized JsonArray list(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            db.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** A named single object of seed.json (customerService, appVersion, weather ...). */
    public synchronized JsonObject object(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            db.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    public Map<String, String> sessions() {
        return sessions;
    }

    /** The last SMS code sent to this phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Entries posted to com/operater/log: {uid,type,operater,time}. */
    public List<JsonObject> usageLog() {
        synchronized (usageLog) {
            return new ArrayList<>(usageLog);
        }
    }

    public Path outbox() {
        return outbox;
    }

    public void setOutbox(Path outbox) {
        this.outbox = outbox;
    }

    public Path uploadDir() {
        return uploadDir;
    }

    /** The user record with this phone, or null. */
    public JsonObject userByPhone(String phone) {
        return find("users", o -> phone.equals(str(o, "phone")));
    }

    // ---- helpers used by the handlers ----

    synchronized JsonObject find(String coll, Predicate<JsonObject> p) {
        for (JsonElement e : list(coll)) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    synchronized List<JsonObject> all(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(coll)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    synchronized JsonObject byId(String coll, String id) {
        return find(coll, o -> id.equals(str(o, "id")));
    }

    synchronized boolean remove(String coll, Predicate<JsonObject> p) {
        JsonArray a = list(coll);
        boolean removed = false;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (p.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** Adds o with the next numeric id of the collection (kept if o has one). */
    synchronized JsonObject insert(String coll, JsonObject o) {
        if (!o.has("id")) {
            int max = 0;
            for (JsonElement e : list(coll)) {
                try {
                    max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "id")));
                } catch (NumberFormatException ignored) {
                    // non-numeric id
                }
            }
            o.addProperty("id", max + 1);
        }
        list(coll).add(o);
        return o;
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    /** Makes a 4-digit code for phone and appends "phone code" to the outbox file. */
    String sendCode(String phone) throws IOException {
        String code = String.format("%04d", random.nextInt(10000));
        Files.write(outbox, (phone + " " + code + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        codes.put(phone, code);
        return code;
    }

    /** True when code is the last one sent to phone; the code is then used up. */
    boolean useCode(String phone, String code) {
        String c = codes.get(phone);
        if (c != null && c.equals(code)) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    void log(JsonObject entry) {
        usageLog.add(entry);
    }

    static String str(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
