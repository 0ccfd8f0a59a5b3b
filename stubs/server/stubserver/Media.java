// Stand-in for the app servers' video, self-media account (号) and service-grid endpoints, and the endpoints
// that only record what the app reports (watch history, feedback, push device tokens).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class Media {
    private Media() {
    }

    static void routes(Api api, Store s) {
        // video channels (XhnRmtVideoChannelsBean: data = [{class_id, class_name, type}])
        api.on("GET", "v5/xhn/getnoclassmenu", (r, v) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("channels", c -> "video".equals(Store.str(c, "type")))) {
                JsonObject o = new JsonObject();
                o.add("class_id", c.get("classid"));
                o.add("class_name", c.get("title"));
                o.addProperty("type", "video");
                out.add(o);
            }
            return Api.ok(out);
        });
        // recommended videos (XhnRmtTuiJianVideoData: data = {class_id, show_num, data: [item]}), without the one playing (tid)
        api.on("GET", "v5/video/getlists media/news/getvideolistnew", (r, v) -> {
            List<JsonObject> l = Api.newestFirst(s.where("news", n -> n.has("video") && !Store.str(n, "tid").equals(r.get("tid"))), "publish_time");
            JsonObject page = Api.page(r, l, n -> News.item(s, n));
            page.addProperty("show_num", l.size());
            return Api.ok(page);
        });

        // self-media accounts: groups, recommended by group, my follows, follow/unfollow, account page, its news, search
        api.on("GET", "media/groups", (r, v) -> Api.ok(s.all("account_groups")));
        api.on("*", "media/recaccount", (r, v) -> {
            String group = r.get("group_id");
            JsonObject u = api.user(r);
            return Api.ok(Api.page(r, s.where("accounts", a -> group == null || "0".equals(group) || group.equals(Store.str(a, "group_id"))),
                    a -> account(s, u, a)));
        });
        api.onUser("POST", "media/myfocus", (r, v, u) -> {
            return Api.ok(Api.page(r, s.where("accounts", a -> follows(s, u, Store.str(a, "account_id"))), a -> account(s, u, a)));
        });
        api.onUser("POST", "media/focus", (r, v, u) -> {
            String id = r.get("account_id");
            if (s.find("accounts", "account_id", id) == null) return Api.fail(404, "账号不存在");
            String key = Store.str(u, "uid") + ":" + id;
            if ("1".equals(r.get("type")) && !follows(s, u, id)) {
                JsonObject f = new JsonObject();
                f.addProperty("key", key);
                s.add("follows", "id", f);
            } else if (!"1".equals(r.get("type"))) {
                s.remove("follows", f -> key.equals(Store.str(f, "key")));
            }
            return Api.ok(null);
        });
        api.on("POST", "media/getaccountcheck", (r, v) -> {
            JsonObject u = api.user(r);
            JsonObject d = new JsonObject();
            d.addProperty("is_focus", u != null && follows(s, u, r.get("account_id")) ? 1 : 0);
            return Api.ok(d);
        });
        api.on("POST", "media/account", (r, v) -> {
            JsonObject a = s.find("accounts", "account_id", r.get("account_id"));
            if (a == null) return Api.fail(404, "账号不存在");
            JsonObject o = account(s, api.user(r), a);
            o.addProperty("fans", String.valueOf(s.where("follows", f -> Store.str(f, "key").endsWith(":" + Store.str(a, "account_id"))).size()));
            o.addProperty("news_nums", String.valueOf(s.where("news", n -> Store.str(a, "account_id").equals(Store.str(n, "account_id"))).size()));
            return Api.ok(o);
        });
        api.on("GET", "media/news/getlist media/getmedianews", (r, v) -> {
            String id = r.get("account_id");
            List<JsonObject> l = s.where("news", n -> n.has("account_id") && (id == null || id.equals(Store.str(n, "account_id"))));
            return Api.ok(Api.page(r, Api.newestFirst(l, "publish_time"), n -> News.item(s, n)));
        });
        api.on("GET", "media/accountlist", (r, v) -> {
            String word = r.get("keywords", "keyword");
            return Api.ok(Api.page(r, s.where("accounts", a -> Api.matches(a, word, "account_name", "desc")), a -> account(s, api.user(r), a)));
        });

        // service grid (WZServicePackage: data = [{service_id, service_name, service_url, service_icon1, ...}]), by kind
        api.on("GET", "service/getlist", (r, v) -> Api.ok(s.all("services")));
        api.on("GET", "zhengwu/getservice minsheng/getservice", (r, v) -> {
            String kind = r.path.contains("zhengwu/") ? "zhengwu" : "minsheng";
            return Api.ok(s.where("services", x -> kind.equals(Store.str(x, "kind"))));
        });

        // what the app only reports: stored so later reads (and tests) can see it
        api.on("POST", "v5/video/history api/app/{version}/feedback/add api/app/{version}/feedback/action api/app/{version}/feedback/error v5/user/newsfeedback",
                (r, v) -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("path", r.path);
                    r.p.forEach(o::addProperty);
                    s.add("reports", "id", o);
                    return Api.ok(null);
                });
    }

    static boolean follows(Store s, JsonObject u, String accountId) {
        return s.find("follows", "key", Store.str(u, "uid") + ":" + accountId) != null;
    }

    static JsonObject account(Store s, JsonObject u, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("is_focus", u != null && follows(s, u, Store.str(a, "account_id")) ? "1" : "0");
        return o;
    }
}
