// Stand-in for the app servers' other news endpoints: AI broadcast lists, the e-paper list,
// 湘影 home and contributions, the AI assistant's agent / answers and a news item's AI summary
// and the news of the self-media accounts a user follows; ask a reporter (areas, reporters, following, asking, my questions, a question with its answer and follow-ups).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class NewsFeatures {
    private NewsFeatures() {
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

        // ---- recommended videos of a video item (v5/news/getvideolistnew: tid, class_id, page; XhnRmtNewsListBean):
        // news = the item opened, share_desc its summary (the page's title), data = a page of the other videos of the class, newest first
        api.on("GET", "v5/news/getvideolistnew", (r, v) -> {
            String tid = r.get("tid");
            String classId = r.get("class_id");
            List<JsonObject> l = Api.newestFirst(s.where("news", n -> n.has("video") && !Store.str(n, "tid").equals(tid)
                    && (classId == null || classId.isEmpty() || classId.equals(Store.str(n, "class_id")))), "publish_time");
            // the rows as the Gson-read XhnRmtNewsItem names them (its @Json names are Moshi's): newsType, newsId, classId
            JsonObject d = Api.page(r, l, n -> {
                JsonObject o = News.item(s, n);
                o.add("newsType", n.get("news_type"));
                o.add("newsId", n.get("tid"));
                o.add("classId", n.get("class_id"));
                return o;
            });
            JsonObject n = s.find("news", "tid", tid);
            if (n != null) {
                d.add("news", News.item(s, n));
                d.addProperty("share_desc", Store.str(n, "description"));
            }
            return Api.ok(d);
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
            // the asker's history (api/app/v1/ai/history): one entry per question, under the request's token
            JsonObject h = new JsonObject();
            h.addProperty("token", String.valueOf(r.get("oauth_token", "token")));
            h.addProperty("question", r.get("query"));
            h.addProperty("reply", session); // the record's key (historyDetail's session_id, deleteHistory's reply)
            h.addProperty("answer", String.join("", chunks));
            h.addProperty("summary", chunks.get(0));
            h.addProperty("timestamp", System.currentTimeMillis());
            s.add("ai_history", "id", h);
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
        // the asker's questions, newest first, a page at a time (AiChatHistoryBean: data is the page's list)
        api.on("GET", "api/app/v1/ai/history", (r, v) -> {
            String token = String.valueOf(r.get("oauth_token", "token"));
            List<JsonObject> l = s.where("ai_history", h -> token.equals(Store.str(h, "token")));
            JsonArray page = new JsonArray();
            int size = 20, from = (Math.max(1, r.num("page", 1)) - 1) * size;
            for (int i = from; i < Math.min(l.size(), from + size); i++) page.add(l.get(i));
            return Api.ok(page);
        });
        // a history record's conversation (AiChatAskContentBean: data = [{question, answer, note, sessionId}]) and its removal
        // (an empty reply removes all of the asker's)
        api.on("GET", "api/app/v1/ai/historyDetail", (r, v) -> {
            String token = String.valueOf(r.get("oauth_token", "token"));
            JsonArray l = new JsonArray();
            List<JsonObject> asks = s.where("ai_history", h -> token.equals(Store.str(h, "token")) && Store.str(h, "reply").equals(r.get("session_id")));
            java.util.Collections.reverse(asks); // in the order asked
            asks.forEach(h -> {
                JsonObject m = new JsonObject();
                m.add("question", h.get("question"));
                m.add("answer", h.get("answer"));
                m.add("sessionId", h.get("reply"));
                l.add(m);
            });
            return Api.ok(l);
        });
        api.on("POST", "api/app/v1/ai/deleteHistory", (r, v) -> {
            String token = String.valueOf(r.get("oauth_token", "token"));
            s.remove("ai_history", h -> token.equals(Store.str(h, "token")) && (r.get("reply") == null || Store.str(h, "reply").equals(r.get("reply"))));
            return Api.ok(null);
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
        // ---- 问记者 (reporter Q&A): areas, an area's reporters, a reporter's page, following, my questions
        api.on("GET", "v5/reporter/getArea", (r, v) -> Api.ok(s.all("reporter_areas")));
        api.on("GET", "v5/reporter/getList", (r, v) -> {
            JsonObject u = api.user(r);
            String area = r.get("area_id");
            List<JsonObject> l = s.where("reporters", p -> area == null || area.equals(Store.str(p, "area_id")));
            return Api.ok(Api.page(r, l, p -> reporter(s, u, p)));
        });
        api.onUser("GET", "v5/reporter/myFocus", (r, v, u) ->
            Api.ok(Api.page(r, s.where("reporters", p -> followsReporter(s, u, Store.str(p, "id"))), p -> reporter(s, u, p))));
        api.onUser("POST", "v5/reporter/focus", (r, v, u) -> {
            if (s.find("reporters", "id", r.get("reporter_uid")) == null) return Api.fail(404, "记者不存在");
            if (!followsReporter(s, u, r.get("reporter_uid"))) {
                JsonObject f = new JsonObject();
                f.addProperty("key", Store.str(u, "uid") + ":" + r.get("reporter_uid"));
                s.add("reporter_follows", "id", f);
            }
            return Api.ok(null);
        });
        api.onUser("POST", "v5/reporter/unFocus", (r, v, u) -> {
            String key = Store.str(u, "uid") + ":" + r.get("reporter_uid");
            s.remove("reporter_follows", f -> key.equals(Store.str(f, "key")));
            return Api.ok(null);
        });
        api.on("GET", "v5/reporter/detail", (r, v) -> {
            JsonObject p = s.find("reporters", "id", r.get("reporter_id"));
            if (p == null) return Api.fail(404, "记者不存在");
            JsonObject o = reporter(s, api.user(r), p);
            o.addProperty("is_favorite", "1".equals(Store.str(o, "is_focus")));
            JsonObject a = s.find("reporter_areas", "id", Store.str(p, "area_id"));
            o.addProperty("area_name", a == null ? "" : Store.str(a, "name"));
            return Api.ok(o);
        });
        // a reporter's page, its tabs: the reporter's works (news whose author names the reporter) and the answered questions
        api.on("GET", "v5/reporter/getNews", (r, v) -> {
            JsonObject p = s.find("reporters", "id", r.get("reporter_id"));
            if (p == null) return Api.fail(404, "记者不存在");
            List<JsonObject> l = s.where("news", n -> Store.str(n, "author") != null && Store.str(n, "author").contains(Store.str(p, "username")));
            return Api.ok(Api.page(r, Api.newestFirst(l, "publish_time"), n -> News.item(s, n)));
        });
        api.on("GET", "v5/reporter/getQuestionList", (r, v) -> {
            List<JsonObject> l = Api.newestFirst(s.where("reporter_questions",
                q -> Store.str(q, "reporter_id").equals(r.get("tid")) && "2".equals(Store.str(q, "status"))), "create_time");
            return Api.ok(Api.page(r, l, q -> {
                JsonObject o = question(s, q);
                JsonObject u = s.find("users", "uid", Store.str(q, "uid"));
                o.addProperty("username", u == null ? "" : Store.str(u, "username"));
                o.addProperty("avatar", u == null ? "" : Store.str(u, "photo"));
                JsonObject p = s.find("reporters", "id", Store.str(q, "reporter_id"));
                o.addProperty("reporter_type", p == null ? "" : Store.str(p, "reporter_type"));
                o.addProperty("is_reply", 1);
                return o;
            }));
        });
        // my questions by type: 0 待发布 (under review), 1 已发布 (published), 2 已回复 (answered)
        api.onUser("GET", "v5/reporter/myQuestion", (r, v, u) -> {
            String type = r.get("type") == null ? "0" : r.get("type");
            List<JsonObject> l = Api.newestFirst(s.where("reporter_questions",
                q -> Store.str(u, "uid").equals(Store.str(q, "uid")) && type.equals(Store.str(q, "status"))), "create_time");
            JsonObject d = new JsonObject();
            JsonArray a = new JsonArray();
            l.forEach(q -> a.add(question(s, q)));
            d.add("data", a);
            return Api.ok(d);
        });
        // a question with the reporter's answer (comment) and the asker's follow-ups (reply, each with the answer to it)
        api.on("GET", "v5/reporter/questionDetail", (r, v) -> {
            JsonObject q = s.find("reporter_questions", "id", r.get("ask_id"));
            if (q == null) return Api.fail(404, "提问不存在");
            JsonObject o = question(s, q);
            JsonObject u = s.find("users", "uid", Store.str(q, "uid"));
            o.addProperty("username", u == null ? "" : Store.str(u, "username"));
            o.addProperty("avatar", u == null ? "" : Store.str(u, "photo"));
            if (q.has("reply") && !Store.str(q, "reply").isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty("id", Store.str(q, "id"));
                c.addProperty("ask_id", Store.str(q, "id"));
                c.add("content", q.get("reply"));
                c.addProperty("create_time", String.valueOf(q.get("reply_time").getAsLong()));
                c.add("reporter_id", q.get("reporter_id"));
                JsonObject p = s.find("reporters", "id", Store.str(q, "reporter_id"));
                c.addProperty("reporter", p == null ? "" : Store.str(p, "username"));
                c.addProperty("reporter_avatar", p == null ? "" : Store.str(p, "avatar"));
                c.addProperty("reporter_type", p == null ? "" : Store.str(p, "reporter_type"));
                o.add("comment", c);
            }
            JsonArray replies = new JsonArray();
            s.where("reporter_comments", c -> Store.str(q, "id").equals(Store.str(c, "ask_id")) && "1".equals(Store.str(c, "status"))).forEach(replies::add);
            o.add("reply", replies);
            return Api.ok(o);
        });
        // a follow-up to a reporter's answer (comment_id: the answered question); shown after review. The app sends
        // appid, comment_id and content only (no token): the follow-up keeps the user when one is named
        api.on("POST", "v5/reporter/comment", (r, v) -> {
            JsonObject u = api.user(r);
            String content = r.get("content");
            if (content == null || content.isBlank()) return Api.fail(400, "请输入评论内容");
            JsonObject q = s.find("reporter_questions", "id", r.get("comment_id"));
            if (q == null) return Api.fail(404, "提问不存在");
            JsonObject c = new JsonObject();
            c.add("ask_id", q.get("id"));
            if (u != null) {
                c.addProperty("user_id", Store.str(u, "uid"));
                c.add("username", u.get("username"));
                c.add("avatar", u.get("photo"));
            }
            c.addProperty("content", content);
            c.addProperty("create_time", String.valueOf(Api.now()));
            c.addProperty("status", "0");
            s.add("reporter_comments", "id", c);
            return Api.ok(null);
        });
        // the ask page: question types, the reporters of a news item (its author's area) or the one asked, upload limits
        api.on("GET", "v5/reporter/newsReporters", (r, v) -> {
            JsonObject u = api.user(r);
            String rid = r.get("reporter_id");
            List<JsonObject> l;
            if (rid != null && !rid.isEmpty()) l = s.where("reporters", p -> rid.equals(Store.str(p, "id")));
            else {
                JsonObject n = r.get("news_id") == null ? null : s.find("news", "tid", r.get("news_id"));
                l = n == null ? List.of() : s.where("reporters", p -> Store.str(n, "author") != null && Store.str(n, "author").contains(Store.str(p, "username")));
            }
            JsonArray reporters = new JsonArray();
            l.forEach(p -> reporters.add(reporter(s, u, p)));
            JsonObject d = new JsonObject();
            d.add("type", s.all("reporter_question_types"));
            d.add("reporters", reporters);
            d.addProperty("images_limit", "9");
            d.addProperty("videos_limit", "1");
            return Api.ok(d);
        });
        // a new question: kept under review (status 0) until the reporter answers
        api.on("POST", "v5/reporter/ask", (r, v) -> {
            String uid = r.get("uid");
            if (uid == null || s.find("users", "uid", uid) == null) return Api.fail(Api.NOT_LOGGED_IN, "请先登录");
            String content = r.get("content");
            if (content == null || content.isBlank()) return Api.fail(400, "请填写问题内容");
            String reporter = r.get("author_id");
            if (reporter == null || reporter.isEmpty()) reporter = r.get("support_list") == null ? "" : r.get("support_list").split(",")[0];
            if (s.find("reporters", "id", reporter) == null) return Api.fail(400, "请选择记者");
            JsonObject q = new JsonObject();
            q.addProperty("uid", uid);
            q.addProperty("reporter_id", reporter);
            q.addProperty("title", content.length() > 30 ? content.substring(0, 30) : content);
            q.addProperty("content", content);
            q.addProperty("category_id", r.get("category_id"));
            if (r.get("news_id") != null && !r.get("news_id").isEmpty()) q.addProperty("news_id", r.get("news_id"));
            JsonArray images = new JsonArray();
            if (r.get("images") != null && r.get("images").startsWith("[")) images = Store.GSON.fromJson(r.get("images"), JsonArray.class);
            q.add("image", images);
            q.addProperty("video", r.get("videos"));
            q.addProperty("status", "0");
            q.addProperty("create_time", Api.now());
            s.add("reporter_questions", "id", q);
            return Api.ok(null);
        });
    }

    private static boolean followsReporter(Store s, JsonObject u, String reporterId) {
        return u != null && s.find("reporter_follows", "key", Store.str(u, "uid") + ":" + reporterId) != null;
    }

    private static JsonObject reporter(Store s, JsonObject u, JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("is_focus", followsReporter(s, u, Store.str(p, "id")) ? "1" : "0");
        return o;
    }

    private static JsonObject question(Store s, JsonObject q) {
        JsonObject o = q.deepCopy();
        JsonObject p = s.find("reporters", "id", Store.str(q, "reporter_id"));
        o.addProperty("reporter", p == null ? "" : Store.str(p, "username"));
        JsonObject n = Store.str(q, "news_id") == null ? null : s.find("news", "tid", Store.str(q, "news_id"));
        if (n != null) {
            JsonObject news = new JsonObject();
            news.add("tid", n.get("tid"));
            news.add("Title", n.get("title"));
            news.add("PicUrl", n.get("pic"));
            news.add("url", n.get("url"));
            o.add("news", news);
        }
        o.addProperty("create_time", String.valueOf(q.get("create_time").getAsLong()));
        return o;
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
