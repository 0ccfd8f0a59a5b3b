// Stand-in for the app servers' endpoints: the route table of the stub server. Paths are matched on their
// end, so one route serves every base URL (…/v3/, …/v5/, host root) the app's Retrofit services use.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Api {
    static final int PAGE_SIZE = 10;
    static final int NOT_LOGGED_IN = 20001;

    static final class Req {
        final String method;
        final String path;
        final String host;
        final Map<String, String> p;

        Req(String method, String path, String host, Map<String, String> p) {
            this.method = method;
            this.path = path;
            this.host = host;
            this.p = p;
        }

        /** The first non-empty parameter of these names. */
        String get(String... names) {
            for (String n : names) {
                String v = p.get(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        int num(String name, int dflt) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        boolean v5() {
            return path.contains("/v5/");
        }
    }

    /** A server-sent event stream (AI answers): each event is sent as one "data:" line. */
    static final class Sse {
        final List<JsonObject> events;

        Sse(List<JsonObject> events) {
            this.events = events;
        }
    }

    interface H {
        Object handle(Req r, Map<String, String> vars);
    }

    interface UserH {
        Object handle(Req r, Map<String, String> vars, JsonObject user);
    }

    private record Route(String method, String[] parts, H h) {
    }

    private final Store s;
    private final List<Route> routes = new ArrayList<>();

    Api(Store s) {
        this.s = s;
        App.routes(this, s);
        News.routes(this, s);
        NewsFeatures.routes(this, s);
        Users.routes(this, s);
        More.routes(this, s);
        Media.routes(this, s);
        Messages.routes(this, s);
    }

    Store store() {
        return s;
    }

    /** Registers h for each of the space-separated paths ("{name}" matches one segment). */
    void on(String method, String paths, H h) {
        for (String p : paths.split(" ")) routes.add(new Route(method, p.split("/"), h));
    }

    /** Like on(), for endpoints that need a logged-in user: others get error 20001. */
    void onUser(String method, String paths, UserH h) {
        on(method, paths, (r, v) -> {
            JsonObject u = user(r);
            return u == null ? fail(NOT_LOGGED_IN, "请先登录") : h.handle(r, v, u);
        });
    }

    Object answer(Req r) {
        String[] seg = r.path.replaceAll("^/+|/+$", "").split("/");
        for (int from = 0; from < seg.length; from++) {
            for (Route rt : routes) {
                if (seg.length - from != rt.parts.length || !(rt.method.equals("*") || rt.method.equals(r.method))) continue;
                Map<String, String> vars = new HashMap<>();
                boolean ok = true;
                for (int i = 0; i < rt.parts.length && ok; i++) {
                    String want = rt.parts[i];
                    String got = seg[from + i];
                    if (want.startsWith("{")) vars.put(want.substring(1, want.length() - 1), got);
                    else ok = want.equalsIgnoreCase(got.replaceAll("\\.html$", ""));
                }
                if (ok) return rt.h.handle(r, vars);
            }
        }
        return null;
    }

    // ---- envelopes -------------------------------------------------------------------------------

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("state_code", 1);
        o.addProperty("statecode", 1);
        o.addProperty("error_id", 0);
        o.addProperty("message", "success");
        o.addProperty("request_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("time", System.currentTimeMillis() / 1000);
        if (data != null) o.add("data", Store.GSON.toJsonTree(data));
        return o;
    }

    static JsonObject fail(int errorId, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("state_code", 0);
        o.addProperty("statecode", 0);
        o.addProperty("error_id", errorId);
        o.addProperty("message", message);
        return o;
    }

    /** One page of items as the list beans read it (current_page/last_page/per_page/total/data and totalpages/is_more). */
    static JsonObject page(Req r, List<JsonObject> items, Function<JsonObject, JsonElement> view) {
        int size = Math.max(1, r.num("limit", r.num("pagesize", r.num("page_size", PAGE_SIZE))));
        int page = Math.max(1, r.num("page", 1));
        int pages = Math.max(1, (items.size() + size - 1) / size);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) data.add(view.apply(items.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", pages);
        o.addProperty("per_page", size);
        o.addProperty("total", items.size());
        o.addProperty("totalpages", pages);
        o.addProperty("is_more", page < pages ? "1" : "0");
        o.add("data", data);
        return o;
    }

    // ---- shared helpers ---------------------------------------------------------------------------

    /** The logged-in user of the request (oauth_token / token parameter), or null. */
    JsonObject user(Req r) {
        return s.user(r.get("oauth_token", "token", "auth", "authToken"));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static boolean matches(JsonObject o, String keyword, String... keys) {
        if (keyword == null) return true;
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String key : keys) {
            String v = Store.str(o, key);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(k)) return true;
        }
        return false;
    }

    static List<JsonObject> newestFirst(List<JsonObject> l, String timeKey) {
        return l.stream().sorted(Comparator.comparingLong((JsonObject o) -> {
            try {
                return Long.parseLong(Store.str(o, timeKey));
            } catch (RuntimeException e) {
                return 0L;
            }
        }).reversed()).collect(Collectors.toList());
    }

    static String base64(String s) {
        return Base64.getEncoder().encodeToString((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
    }
}
