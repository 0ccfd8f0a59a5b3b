// Stand-in for the app servers' news endpoints of [news-b]: AI broadcast lists, the e-paper list,
// ask-a-reporter (areas, reporters, follow, questions, detail, comments, submit), the AI assistant's agent / history
// and the news of the self-media accounts a user follows.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class NewsB {
    private NewsB() {
    }

    static void routes(Api api, Store s) {
        // ---- self-media: the news of the accounts a user follows (media/getmedianews: uid, page); here before
        // Media's list of an account's news, which answers media/news/getlist
        api.on("GET", "media/getmedianews", (r, v) -> {
            String uid = r.get("uid");
            JsonObject u = uid != null && !uid.isEmpty() ? s.find("users", "uid", uid) : api.user(r);
            if (u == null) return Api.fail(Api.NOT_LOGGED_IN, "请先登录");
            List<JsonObject> l = s.where("news", n -> n.has("account_id") && Media.follows(s, u, Store.str(n, "account_id")));
            return Api.ok(Api.page(r, Api.newestFirst(l, "publish_time"), n -> News.item(s, n)));
        });

        // ---- AI broadcast: 24 h news (data = {data: [item]}), morning / evening briefs by type (paged), e-paper by section
        api.on("GET", "v5/broadcast/getHour24", (r, v) -> {
            JsonArray l = new JsonArray();
            Api.newestFirst(s.where("news", n -> Api.now() - num(n, "publish_time") < 86400), "publish_time").forEach(n -> l.add(brief(n)));
            JsonObject d = new JsonObject();
            d.add("data", l);
            return Api.ok(d);
        });
        api.on("GET", "v5/broadcast/getEarlyEveningNewspaper", (r, v) -> {
            String type = r.get("type");
            List<JsonObject> l = Api.newestFirst(s.where("broadcasts", b -> type == null || type.equals(Store.str(b, "type"))), "publish_date");
            JsonObject p = Api.page(r, l, b -> {
                JsonObject o = b.deepCopy(); // seeded dates are seconds relative to now
                o.addProperty("publish_date", Api.now() + num(b, "publish_date"));
                return o;
            });
            p.addProperty("list_version", Api.now());
            return Api.ok(p);
        });
        api.on("GET", "v5/broadcast/getNewspaper", (r, v) -> {
            JsonArray sections = new JsonArray();
            for (JsonObject c : s.where("channels", c -> true)) {
                JsonArray l = new JsonArray();
                String id = Store.str(c, "classid");
                s.where("news", n -> id.equals(Store.str(n, "class_id"))).stream().limit(5).forEach(n -> {
                    JsonObject o = new JsonObject();
                    o.add("title", n.get("title"));
                    o.add("content", n.get("description"));
                    o.addProperty("classname", Store.str(c, "title"));
                    o.addProperty("type", 1);
                    o.add("url", n.get("url"));
                    l.add(o);
                });
                if (l.isEmpty()) continue;
                JsonObject sec = new JsonObject();
                sec.addProperty("id", id);
                sec.add("name", c.get("title"));
                sec.add("data", l);
                sections.add(sec);
            }
            JsonObject d = new JsonObject();
            d.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            d.add("data", sections);
            return Api.ok(d);
        });

        // ---- e-paper editions (NewsPaperBean: data = {bottom: [{nomarl_image, selected_image, url}]})
        api.on("GET", "v5/app/newspaper", (r, v) -> {
            JsonObject d = new JsonObject();
            d.add("bottom", s.all("newspapers"));
            return Api.ok(d);
        });

        // ---- ask a reporter
        api.on("GET", "v5/reporter/getArea", (r, v) -> Api.ok(s.all("reporter_areas")));
        api.on("GET", "v5/reporter/getList", (r, v) -> {
            String area = r.get("area_id");
            List<JsonObject> l = s.where("reporters", p -> area == null || area.isEmpty() || area.equals(Store.str(p, "area_id")));
            return Api.ok(Api.page(r, l, p -> reporter(api, s, r, p)));
        });
        api.onUser("GET", "v5/reporter/myFocus", (r, v, u) -> {
            List<JsonObject> l = s.where("reporters", p -> focused(s, u, Store.str(p, "id")));
            return Api.ok(Api.page(r, l, p -> reporter(api, s, r, p)));
        });
        api.onUser("POST", "v5/reporter/focus v5/reporter/unFocus", (r, v, u) -> {
            String id = r.get("reporter_uid");
            if (s.find("reporters", "id", id) == null) return Api.fail(404, "记者不存在");
            String key = Store.str(u, "uid") + ":" + id;
            s.remove("reporter_follows", f -> key.equals(Store.str(f, "key")));
            if (r.path.endsWith("/focus")) {
                JsonObject f = new JsonObject();
                f.addProperty("key", key);
                s.add("reporter_follows", "id", f);
            }
            return Api.ok(null);
        });
        api.on("GET", "v5/reporter/detail", (r, v) -> {
            JsonObject p = s.find("reporters", "id", r.get("reporter_id"));
            if (p == null) return Api.fail(404, "记者不存在");
            JsonObject d = reporter(api, s, r, p);
            d.addProperty("is_favorite", d.get("is_focus").getAsString());
            d.add("area_name", area(s, p).get("name"));
            d.addProperty("is_show_news", "1");
            return Api.ok(d);
        });
        api.on("GET", "v5/reporter/getNews", (r, v) -> {
            String name = Store.str(s.find("reporters", "id", r.get("reporter_id")), "username");
            List<JsonObject> l = Api.newestFirst(s.where("news", n -> name != null && name.equals(Store.str(n, "author"))), "publish_time");
            return Api.ok(Api.page(r, l, n -> News.item(s, n)));
        });
        api.on("GET", "v5/reporter/getQuestionList", (r, v) -> {
            String tid = r.get("tid");
            List<JsonObject> l = Api.newestFirst(s.where("reporter_questions", q -> tid == null || tid.equals(Store.str(q, "reporter_id"))), "create_time");
            return Api.ok(Api.page(r, l, q -> question(s, q)));
        });
        api.onUser("GET", "v5/reporter/myQuestion", (r, v, u) -> {
            // type 1: my questions, 2: my questions with an answer
            String uid = Store.str(u, "uid");
            List<JsonObject> l = Api.newestFirst(s.where("reporter_questions", q -> uid.equals(Store.str(q, "uid"))
                    && (!"2".equals(r.get("type")) || Store.str(q, "reply") != null)), "create_time");
            return Api.ok(Api.page(r, l, q -> question(s, q)));
        });
        api.on("GET", "v5/reporter/questionDetail", (r, v) -> {
            JsonObject q = s.find("reporter_questions", "id", r.get("ask_id"));
            if (q == null) return Api.fail(404, "提问不存在");
            JsonObject d = question(s, q);
            JsonArray comments = new JsonArray();
            s.where("reporter_comments", c -> Store.str(q, "id").equals(Store.str(c, "ask_id"))).forEach(comments::add);
            d.add("comment", comments);
            if (q.has("reply")) {
                JsonObject reply = new JsonObject();
                reply.add("content", q.get("reply"));
                reply.add("reporter", d.get("reporter"));
                reply.add("reporter_id", q.get("reporter_id"));
                d.add("reply", reply);
            }
            return Api.ok(d);
        });
        api.onUser("POST", "v5/reporter/comment", (r, v, u) -> {
            String content = r.get("content");
            if (content == null || content.isBlank()) return Api.fail(400, "评论内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("ask_id", r.get("comment_id"));
            c.addProperty("content", content);
            c.add("user_id", u.get("uid"));
            c.add("username", u.get("username"));
            c.addProperty("create_time", Api.now());
            s.add("reporter_comments", "id", c);
            return Api.ok(null);
        });
        api.on("GET", "v5/reporter/newsReporters", (r, v) -> {
            String one = r.get("reporter_id");
            JsonArray reporters = new JsonArray();
            s.where("reporters", p -> one == null || one.isEmpty() || one.equals(Store.str(p, "id"))).forEach(p -> reporters.add(reporter(api, s, r, p)));
            JsonObject d = new JsonObject();
            d.add("type", s.all("reporter_question_types"));
            d.add("reporters", reporters);
            d.addProperty("images_limit", 9);
            d.addProperty("videos_limit", 1);
            return Api.ok(d);
        });
        api.on("POST", "v5/reporter/ask", (r, v) -> {
            String content = r.get("content");
            if (content == null || content.isBlank()) return Api.fail(400, "请输入提问内容");
            JsonObject q = new JsonObject();
            q.addProperty("title", content);
            q.addProperty("uid", r.get("uid"));
            q.addProperty("reporter_id", r.get("author_id"));
            q.addProperty("category_id", r.get("category_id"));
            q.addProperty("image", r.get("images"));
            q.addProperty("video", r.get("videos"));
            q.addProperty("create_time", Api.now());
            s.add("reporter_questions", "id", q);
            return Api.ok(null);
        });
        // ---- 湘影 photo contributions: an activity's categories, then the contribution itself
        api.on("GET", "v5/tougao/getActiveCategory", (r, v) -> {
            String active = r.get("active_id");
            return Api.ok(s.where("xiangying_categories", c -> active == null || active.equals(Store.str(c, "active_id"))));
        });
        api.on("POST", "v5/tougao/appContributions", (r, v) -> {
            if (r.get("title") == null || r.get("images") == null) return Api.fail(400, "请填写标题并上传图片");
            if (s.find("xiangying_categories", "id", r.get("category_id")) == null) return Api.fail(400, "请选择作品分类");
            JsonObject c = new JsonObject();
            r.p.forEach(c::addProperty);
            c.addProperty("create_time", Api.now());
            s.add("contributions", "id", c);
            JsonObject o = Api.ok(null);
            o.addProperty("message", "投稿成功，审核通过后展示");
            return o;
        });
        // ---- AI assistant: agent (suggested questions from the hot words), related questions, and the answer stream
        api.on("GET", "api/app/v1/ai/agent", (r, v) -> {
            JsonArray qa = new JsonArray();
            s.where("hot_words", w -> true).forEach(w -> {
                JsonObject q = new JsonObject();
                q.addProperty("qaTitle", Store.str(w, "name") + "有什么新消息");
                qa.add(q);
            });
            JsonObject d = new JsonObject();
            d.add("recommentQaList", qa);
            d.add("quickQaList", qa);
            d.add("cardQaList", new JsonArray());
            return Api.ok(d);
        });
        api.on("GET", "api/app/v1/ai/moreAsk", (r, v) -> {
            JsonArray l = new JsonArray();
            hits(s, r.get("query")).stream().limit(3).forEach(n -> l.add(Store.str(n, "title") + "的最新进展"));
            return Api.ok(l);
        });
        // the answer, streamed: the news whose title or summary holds the question's hot word (or the question itself)
        api.on("POST", "api/app/v1/ai/ask", (r, v) -> {
            String session = r.get("session_id") == null ? "s" + Api.now() : r.get("session_id");
            List<JsonObject> found = hits(s, r.get("query"));
            List<String> chunks = new java.util.ArrayList<>();
            chunks.add(found.isEmpty() ? "暂时没有找到与“" + r.get("query") + "”相关的资讯。" : "为你找到" + found.size() + "条相关资讯：");
            for (int i = 0; i < found.size(); i++) chunks.add("\n" + (i + 1) + ". " + Store.str(found.get(i), "title"));
            List<JsonObject> events = new java.util.ArrayList<>();
            for (String c : chunks) {
                JsonObject e = new JsonObject();
                e.addProperty("type", "1");
                e.addProperty("answer", c);
                e.addProperty("sessionId", session);
                events.add(e);
            }
            return new Api.Sse(events);
        });
    }

    private static List<JsonObject> hits(Store s, String query) {
        if (query == null || query.isBlank()) return List.of();
        List<String> words = new java.util.ArrayList<>();
        s.where("hot_words", w -> true).forEach(w -> { if (query.contains(Store.str(w, "name"))) words.add(Store.str(w, "name")); });
        if (words.isEmpty()) words.add(query);
        return Api.newestFirst(s.where("news", n -> words.stream().anyMatch(w -> Api.matches(n, w, "title", "description"))), "publish_time");
    }

    private static long num(JsonObject o, String key) {
        try {
            return Long.parseLong(Store.str(o, key));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static JsonObject brief(JsonObject n) {
        JsonObject o = new JsonObject();
        o.add("tid", n.get("tid"));
        o.add("title", n.get("title"));
        o.add("content", n.get("description"));
        o.add("pic", n.get("pic"));
        o.add("publish_time", n.get("publish_time"));
        o.add("url", n.get("url"));
        o.addProperty("type", 1);
        return o;
    }

    private static boolean focused(Store s, JsonObject u, String reporterId) {
        String key = Store.str(u, "uid") + ":" + reporterId;
        return u != null && !s.where("reporter_follows", f -> key.equals(Store.str(f, "key"))).isEmpty();
    }

    private static JsonObject area(Store s, JsonObject p) {
        JsonObject a = s.find("reporter_areas", "id", Store.str(p, "area_id"));
        return a == null ? new JsonObject() : a;
    }

    private static JsonObject reporter(Api api, Store s, Api.Req r, JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("is_focus", focused(s, api.user(r), Store.str(p, "id")) ? "1" : "0");
        return o;
    }

    private static JsonObject question(Store s, JsonObject q) {
        JsonObject o = q.deepCopy();
        JsonObject p = s.find("reporters", "id", Store.str(q, "reporter_id"));
        o.add("reporter", p == null ? null : p.get("username"));
        o.add("reporter_type", p == null ? null : p.get("reporter_type"));
        o.addProperty("is_reply", q.has("reply") ? "1" : "0");
        JsonObject user = s.find("users", "uid", Store.str(q, "uid"));
        if (user != null) {
            o.add("username", user.get("username"));
            o.add("avatar", user.get("photo"));
        }
        return o;
    }
}
