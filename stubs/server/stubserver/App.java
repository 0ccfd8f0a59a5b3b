// Stand-in for the app servers' start-up endpoints: app config (bottom tabs), splash/welcome ads, channel menus.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class App {
    private App() {
    }

    static void routes(Api api, Store s) {
        // app config with the bottom tabs (AppConfigBean: statecode, time, data = AppConfigData)
        api.on("GET", "v5/app/getinfo app/getinfo", (r, v) -> Api.ok(s.root.get("appinfo")));

        // the newest version (update check: UpdateAppCallback compares it with the installed one) and the AR pack
        api.on("GET", "app/getversion", (r, v) -> s.root.get("app_version"));
        api.on("GET", "app/getunityar", (r, v) -> s.root.get("unity_ar"));

        // growth config (AppInfoBean: data = {isPromote, promoteUrl, isPoints, pointsUrl, pointsDetailUrl, privacyPolicyVersion})
        api.on("GET", "usergrow/api/{version}/config/appConfig", (r, v) -> Api.ok(s.root.get("growth_config")));
        // emoji packs for comments (EmojiConfigBean: data = {has_emoji, animoji: [...]})
        api.on("GET", "usergrow/api/{version}/animoji/appConfig", (r, v) -> Api.ok(s.root.get("emoji")));
        // a promo code found on the clipboard (TuiGuangBean: data = {appName, userName, url, jumpNow, hasPromoted});
        // a device's first scan of a code is recorded, a later one answers hasPromoted
        api.on("POST", "usergrow/api/{version}/promote/scan", (r, v) -> {
            JsonObject c = s.find("promote_codes", "code", r.get("user_code"));
            if (c == null) return Api.fail(404, "邀请码不存在");
            String device = String.valueOf(r.get("device_id"));
            boolean promoted = !s.where("promote_scans",
                    x -> c.get("code").getAsString().equals(Store.str(x, "code")) && device.equals(Store.str(x, "device_id"))).isEmpty();
            if (!promoted) {
                JsonObject scan = new JsonObject();
                scan.add("code", c.get("code"));
                scan.addProperty("device_id", device);
                scan.addProperty("appid", r.get("appid"));
                s.add("promote_scans", "id", scan);
            }
            JsonObject d = c.deepCopy();
            d.remove("code");
            d.addProperty("hasPromoted", promoted);
            return Api.ok(d);
        });
        // hot search words (HotSearchListBean: data = [{id, name, type}])
        api.on("GET", "v5/xhnhotword/lists", (r, v) -> Api.ok(s.all("hot_words")));

        // splash ads (CloudWelcomeBean: data = {welcome_show_time, pics}); "phone" picks the image set
        api.on("GET", "v5/app/getstart app/getstart", (r, v) -> {
            JsonObject w = s.root.getAsJsonObject("welcome");
            String phone = r.get("phone");
            JsonArray pics = new JsonArray();
            for (JsonElement e : w.getAsJsonArray("pics")) {
                String only = Store.str(e.getAsJsonObject(), "phone");
                if (only == null || only.equals(phone)) pics.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("welcome_show_time", w.get("welcome_show_time"));
            data.add("pics", pics);
            return Api.ok(data);
        });

        // channel menus by type (news, video, ...): DingyueListBean {version, data: [{name, data: [Channel]}]};
        // the v5 service wraps that bean in "data" (DingyueListBeanForRmt)
        api.on("GET", "v5/app/getmenu app/getmenu news/getcolumns", (r, v) -> {
            String type = r.get("type") == null ? "news" : r.get("type");
            JsonArray cats = new JsonArray();
            for (JsonObject c : s.where("channels", c -> type.equals(Store.str(c, "type")))) {
                String cat = Store.str(c, "category");
                JsonObject group = null;
                for (JsonElement g : cats) {
                    if (cat.equals(Store.str(g.getAsJsonObject(), "name"))) group = g.getAsJsonObject();
                }
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("name", cat);
                    group.add("data", new JsonArray());
                    cats.add(group);
                }
                group.getAsJsonArray("data").add(channel(c));
            }
            JsonObject menu = new JsonObject();
            menu.addProperty("version", s.root.get("menu_version").getAsInt());
            menu.add("data", cats);
            if (r.v5()) return Api.ok(menu);
            JsonObject o = Api.ok(cats);
            o.addProperty("version", s.root.get("menu_version").getAsInt());
            return o;
        });

        // second-level channels (ChannelTagListBean: data = [{classid, title, class: [{classid, title, lbo, from}]}])
        api.on("GET", "v5/app/get_sub_class", (r, v) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("channels", c -> c.has("sub"))) {
                JsonObject d = new JsonObject();
                d.add("classid", c.get("classid"));
                d.add("title", c.get("title"));
                d.add("class", c.get("sub"));
                out.add(d);
            }
            return Api.ok(out);
        });

        // sub-columns of one channel (SubColumnPackage: data = [SubColumn])
        api.on("GET", "news/getcate", (r, v) -> {
            JsonObject c = s.find("channels", "classid", r.get("classid", "class_id"));
            return c == null ? Api.fail(404, "没有该栏目") : Api.ok(c.has("sub") ? c.get("sub") : new JsonArray());
        });

        // a tab's function entrances, the group its "sign" names (AppentrancePackage: data = {data: [{title, picurl, url}]})
        api.on("GET", "app/getappentrance", (r, v) -> {
            JsonObject d = new JsonObject();
            d.add("data", Store.GSON.toJsonTree(s.where("appentrances", e -> String.valueOf(r.get("sign")).equals(Store.str(e, "sign")))));
            return Api.ok(d);
        });

        // the located city's local news (the main-page local-news popup; XhnRmtNewsListBean: data = {data: [item], entrance:
        // [{name, intro, icon, url}], ...}): data.json "city_news" of the city_appkey (the city's code), its news newest first
        api.on("GET", "v5/news/getLocalNews", (r, v) -> {
            JsonObject c = s.find("city_news", "city_appkey", r.get("city_appkey"));
            List<JsonObject> items = new ArrayList<>();
            if (c != null) c.getAsJsonArray("tids").forEach(t -> items.add(s.find("news", "tid", t.getAsString())));
            JsonObject page = Api.page(r, Api.newestFirst(items, "publish_time"), n -> News.item(s, n));
            page.add("entrance", c == null ? new JsonArray() : c.get("entrance"));
            return Api.ok(page);
        });
    }

    private static JsonObject channel(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("type");
        o.remove("category");
        o.remove("sub");
        return o;
    }
}
