// Stand-in for the app servers' news endpoints of [news-b]: AI broadcast lists, the e-paper list,
// 湘影 home and contributions, the AI assistant's agent / answers and a news item's AI summary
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

        // ---- 湘影 home (XiangYingPackage: data = {arr: head banners, data: the open activity columns by orders}):
        // the newest three news with a picture head it
        api.on("GET", "v5/xhntransmit/getXiangyingMain", (r, v) -> {
            JsonArray heads = new JsonArray();
            Api.newestFirst(s.where("news", n -> Store.str(n, "pic") != null && !Store.str(n, "pic").isEmpty()), "publish_time").stream().limit(3).forEach(n -> {
                JsonObject h = new JsonObject();
                h.add("ID", n.get("tid"));
                h.add("Title", n.get("title"));
                h.add("PicUrl", n.get("pic"));
                h.add("Url", n.get("url"));
                h.addProperty("IsNews", 1);
                heads.add(h);
            });
            JsonArray columns = new JsonArray();
            s.where("xiangying_columns", c -> num(c, "status") == 1).stream()
                    .sorted(java.util.Comparator.comparingLong(c -> num(c, "orders"))).forEach(columns::add);
            JsonObject d = new JsonObject();
            d.add("arr", heads);
            d.add("data", columns);
            return Api.ok(d);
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
        // a news item's summary, streamed sentence by sentence from its text (AISummaryViewModel: answer, note)
        api.on("POST", "api/app/v1/ai/summary", (r, v) -> {
            JsonObject n = s.find("news", "tid", r.get("news_id"));
            if (n == null) return Api.fail(404, "新闻不存在");
            String text = String.valueOf(n.has("content") ? Store.str(n, "content") : Store.str(n, "description")).replaceAll("<[^>]*>", "");
            List<JsonObject> events = new java.util.ArrayList<>();
            for (String sentence : text.split("(?<=。)")) {
                if (sentence.isBlank()) continue;
                JsonObject e = new JsonObject();
                e.addProperty("answer", sentence);
                e.addProperty("note", "摘要由AI根据《" + Store.str(n, "title") + "》生成，仅供参考");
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
}
