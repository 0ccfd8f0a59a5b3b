// Stand-in for the message centre's endpoints: message types with unread counts, a type's messages, marking read,
// likes on my comments and replies to my comments.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;

final class Messages {
    private Messages() {
    }

    static void routes(Api api, Store s) {
        // the audio page (MediaAudioDataBean): the newest broadcast on top, the broadcasts as its 24-hour list, a page of
        // the channels (data.voice_channels);
        // type 1 items are read out by speech, others play their audioUrl
        api.on("GET", "v5/voice/getMain", (r, v) -> {
            JsonArray l = new JsonArray();
            for (JsonObject b : Api.newestFirst(s.where("broadcasts", b -> true), "publish_date")) {
                JsonObject o = b.deepCopy();
                o.addProperty("type", Integer.parseInt(Store.str(b, "type")));
                o.addProperty("tid", String.valueOf(l.size() + 1));
                o.remove("publish_date");
                l.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("data", Api.page(r, s.where("voice_channels", c -> true), c -> c).get("data"));
            if (!"1".equals(r.get("page")) || l.isEmpty()) return Api.ok(d);
            d.add("top", l.get(0));
            d.add("hour24", l);
            return Api.ok(d);
        });
        // the types (data.message_types) with each one's unread count and latest message
        api.onUser("GET", "usergrow/api/{version}/message/messageType", (r, v, u) -> {
            JsonArray list = new JsonArray();
            for (var e : s.all("message_types")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                List<JsonObject> l = ofType(s, u, Store.str(t, "messageTypeId"));
                t.addProperty("countNum", l.stream().filter(m -> "0".equals(Store.str(m, "status"))).count());
                if (!l.isEmpty()) {
                    t.add("lastMessageTitle", l.get(0).get("title"));
                    t.add("lastMessageTime", l.get(0).get("createTime"));
                }
                list.add(t);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return Api.ok(d);
        });
        api.onUser("GET", "usergrow/api/{version}/message/messageList", (r, v, u) ->
                Api.ok(Api.page(r, ofType(s, u, r.get("message_type_id")), JsonObject::deepCopy).get("data")));
        // operate_type 1: all, 2: one message (message_id), 3: one type (message_type_id)
        api.onUser("PUT", "usergrow/api/{version}/message/read", (r, v, u) -> {
            String op = r.get("operate_type");
            if (op == null) return Api.fail(400, "operate_type 不能为空");
            String id = r.get("message_id");
            String type = r.get("message_type_id");
            mine(s, u).stream().filter(m -> "1".equals(op)
                    || "2".equals(op) && Store.str(m, "messageId").equals(id)
                    || "3".equals(op) && Store.str(m, "messageTypeId").equals(type)).forEach(m -> m.addProperty("status", "1"));
            return Api.ok(null);
        });
        // likes on the user's comments (data.likes: uid who liked, cid, addtime)
        api.onUser("GET", "comment/my/support", (r, v, u) -> {
            List<JsonObject> l = Api.newestFirst(s.where("likes", k -> {
                JsonObject c = s.find("comments", "ID", Store.str(k, "cid"));
                return c != null && Store.str(u, "uid").equals(Store.str(c, "UserID"));
            }), "addtime");
            return Api.ok(Api.page(r, l, k -> {
                JsonObject c = s.find("comments", "ID", Store.str(k, "cid"));
                JsonObject liker = s.find("users", "uid", Store.str(k, "uid"));
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(k, "id"));
                o.addProperty("comment_id", Store.str(c, "ID"));
                o.addProperty("newsid", Store.str(c, "NewsID"));
                JsonObject n = s.find("news", "tid", Store.str(c, "NewsID"));
                if (n != null) o.add("IsAtlas", n.get("is_atlas"));
                o.addProperty("username", Store.str(liker, "username"));
                o.addProperty("avatar", Store.str(liker, "photo"));
                o.addProperty("author", Store.str(c, "UserName"));
                o.addProperty("content", Store.str(c, "Content"));
                o.add("addtime", k.get("addtime"));
                return o;
            }));
        });
        // replies by others to the user's comments
        api.onUser("GET", "comment/my/reply", (r, v, u) -> {
            String uid = Store.str(u, "uid");
            List<JsonObject> l = Api.newestFirst(s.where("comments", c -> {
                JsonObject p = c.has("parent") ? s.find("comments", "ID", Store.str(c, "parent")) : null;
                return p != null && uid.equals(Store.str(p, "UserID")) && !uid.equals(Store.str(c, "UserID"));
            }), "AddTime");
            return Api.ok(Api.page(r, l, c -> {
                JsonObject p = s.find("comments", "ID", Store.str(c, "parent"));
                JsonObject o = new JsonObject();
                o.addProperty("cid", Store.str(p, "ID"));
                o.addProperty("newsid", Long.parseLong(Store.str(c, "NewsID")));
                o.addProperty("username", Store.str(c, "UserName"));
                o.addProperty("avatar", Store.str(c, "avatar"));
                o.addProperty("author", Store.str(p, "UserName"));
                o.addProperty("content", Store.str(p, "Content"));
                o.addProperty("reply_content", Store.str(c, "Content"));
                JsonObject n = s.find("news", "tid", Store.str(c, "NewsID"));
                if (n != null) o.add("IsAtlas", n.get("is_atlas"));
                o.add("addtime", c.get("AddTime"));
                return o;
            }));
        });
    }

    static List<JsonObject> mine(Store s, JsonObject u) {
        return s.where("messages", m -> Store.str(m, "uid") == null || Store.str(m, "uid").equals(Store.str(u, "uid")));
    }

    static List<JsonObject> ofType(Store s, JsonObject u, String type) {
        return Api.newestFirst(mine(s, u).stream().filter(m -> Store.str(m, "messageTypeId").equals(type))
                .collect(Collectors.toList()), "createTime");
    }
}
