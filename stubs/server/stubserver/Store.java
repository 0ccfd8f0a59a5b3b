// Stand-in for the app servers' data: the in-memory store of the stub server, seeded from data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long TOKEN_LIFE_MS = 7L * 24 * 3600 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject root;
    /** mobile -> SMS code the server issued (one use). */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** token -> {uid, expiry millis}. */
    final Map<String, long[]> tokens = new ConcurrentHashMap<>();
    /** path -> the bytes of a file users uploaded (served back at its URL). */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private Store(JsonObject root) {
        this.root = root;
    }

    static Store load() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(r).getAsJsonObject();
            // times in the data file below 10^8 count from now, in seconds (negative: ago); createTime is in milliseconds
            long now = System.currentTimeMillis() / 1000;
            for (Map.Entry<String, JsonElement> coll : root.entrySet()) {
                if (!coll.getValue().isJsonArray()) continue;
                for (JsonElement e : coll.getValue().getAsJsonArray()) {
                    for (String k : new String[] {"publish_time", "AddTime", "add_time", "dateline", "create_time", "start_time", "end_time", "sTime", "eTime", "addtime", "createTime"}) {
                        JsonElement t = e.isJsonObject() ? e.getAsJsonObject().get(k) : null;
                        if (t == null || !t.isJsonPrimitive() || Math.abs(t.getAsLong()) >= 100_000_000L) continue;
                        e.getAsJsonObject().addProperty(k, (now + t.getAsLong()) * (k.equals("createTime") ? 1000 : 1));
                    }
                }
            }
            return new Store(root);
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/data.json", e);
        }
    }

    synchronized JsonArray all(String coll) {
        if (!root.has(coll)) root.add(coll, new JsonArray());
        return root.getAsJsonArray(coll);
    }

    synchronized List<JsonObject> where(String coll, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(coll)) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject find(String coll, String key, String value) {
        if (value == null) return null;
        List<JsonObject> l = where(coll, o -> value.equals(str(o, key)));
        return l.isEmpty() ? null : l.get(0);
    }

    /** Adds a record at the front (newest first) with the next numeric id under key. */
    synchronized JsonObject add(String coll, String key, JsonObject o) {
        long max = 0;
        for (JsonElement e : all(coll)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
                // not numeric
            }
        }
        o.addProperty(key, String.valueOf(max + 1));
        JsonArray a = all(coll);
        JsonArray n = new JsonArray();
        n.add(o);
        n.addAll(a);
        root.add(coll, n);
        return o;
    }

    synchronized boolean remove(String coll, Predicate<JsonObject> which) {
        JsonArray n = new JsonArray();
        boolean removed = false;
        for (JsonElement e : all(coll)) {
            if (which.test(e.getAsJsonObject())) removed = true;
            else n.add(e);
        }
        root.add(coll, n);
        return removed;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String issueCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[stub-server] SMS code for " + mobile + ": " + code);
        return code;
    }

    String issueToken(String uid) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), new long[] {Long.parseLong(uid), System.currentTimeMillis() + TOKEN_LIFE_MS});
        return t.toString();
    }

    /** The user a live token belongs to, or null. */
    JsonObject user(String token) {
        long[] t = token == null ? null : tokens.get(token);
        if (t == null || t[1] < System.currentTimeMillis()) return null;
        return find("users", "uid", String.valueOf(t[0]));
    }
}
