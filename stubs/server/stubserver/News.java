// Stand-in for the app servers' news endpoints: channel lists, detail, related, favourites, likes and comments.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;

final class News {
    private News() {
    }

    static void routes(Api api, Store s) {
        // channel news lists, paged: classid (or classids), page. v5: XhnRmtNewsListBean (data = {data: [item], total, ...});
        // cloud: NewsListBean (data = {data: [legacy item], total, totalpages})
        api.on("GET", "v5/news/getlist news/getlist", (r, v) -> {
            String one = r.get("classid", "class_id");
            List<String> classes = r.get("classids") != null ? Arrays.asList(r.get("classids").split(",")) : null;
            List<JsonObject> items = s.where("news", n -> (one == null && classes == null)
                    || (classes != null && classes.contains(Store.str(n, "class_id")))
                    || (classes == null && one.equals(Store.str(n, "class_id"))));
            JsonObject page = Api.page(r, Api.newestFirst(items, "publish_time"), n -> r.v5() ? item(s, n) : legacy(s, n));
            page.addProperty("list_version", Api.now());
            page.addProperty("rtime", Api.now());
            return Api.ok(page);
        });

        // headline page built from modules (XhnRmtPageNewsListBean: data = {total, totalpage, list_version, data: [Module]});
        // Module picks its subtype by "module_type": "1" banner (data = {data: [item], ui_type}; the newest pushed news), "0" one news item (data = item),
        // "15" core news (data = {img_url, url, data: [item]}), "3" function entrances (data = {entrance: [{title, img_url, news_type, news_id, url}]}),
        // "18" editor's picks (data = {data: [item]})
        api.on("GET", "v5/xhn/geth5data", (r, v) -> {
            String page = r.get("page_id");
            List<JsonObject> all = Api.newestFirst(s.where("news", n -> page == null || page.equals(Store.str(n, "class_id"))), "publish_time");
            if (all.isEmpty()) all = Api.newestFirst(s.where("news", n -> true), "publish_time");
            JsonObject p = Api.page(r, all, n -> module("0", item(s, n)));
            JsonArray modules = new JsonArray();
            if (r.num("page", 1) == 1) {
                JsonObject banner = new JsonObject();
                JsonArray top = new JsonArray();
                all.stream().filter(n -> "1".equals(Store.str(n, "push"))).limit(3).forEach(n -> top.add(item(s, n)));
                banner.add("data", top);
                banner.addProperty("ui_type", 1);
                banner.addProperty("is_more", "0");
                modules.add(module("1", banner));
                // the page's other modules (data.json "headline_modules" of its page_id), their item lists filled (see items)
                for (JsonElement e : s.all("headline_modules")) {
                    if (!Store.str(e.getAsJsonObject(), "page_id").equals(page)) continue;
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    items(s, m.get("data"));
                    modules.add(m);
                }
            }
            modules.addAll(p.getAsJsonArray("data"));
            JsonObject d = new JsonObject();
            d.addProperty("total", String.valueOf(all.size()));
            d.addProperty("totalpage", p.get("last_page").getAsInt());
            d.addProperty("list_version", String.valueOf(Api.now()));
            d.add("data", modules);
            return Api.ok(d);
        });

        // special topic (XhnRmtZhuanti: data = {id, title, picurl, descriptions, tag: [{TagID, TagName}], banner: [item],
        // data: [{ID, Tag, Cnt, data: [item]}]}); classid is the topic id. A tag's full list: topic/getList with classid = TagID
        api.on("GET", "v5/topic/index topic/index", (r, v) -> {
            JsonObject t = s.find("topics", "id", r.get("classid", "id"));
            if (t == null) return Api.fail(404, "专题不存在");
            JsonObject d = t.deepCopy();
            JsonArray groups = new JsonArray();
            JsonArray banner = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("tag")) {
                String tag = Store.str(e.getAsJsonObject(), "TagID");
                List<JsonObject> l = Api.newestFirst(s.where("news", n -> tag.equals(Store.str(n, "topic_tag"))), "publish_time");
                JsonObject g = new JsonObject();
                g.addProperty("ID", tag);
                g.add("Tag", e.getAsJsonObject().get("TagName"));
                g.addProperty("Cnt", String.valueOf(l.size()));
                JsonArray items = new JsonArray();
                l.stream().limit(5).forEach(n -> items.add(r.v5() ? item(s, n) : legacy(s, n)));
                g.add("data", items);
                groups.add(g);
                if (!l.isEmpty() && banner.size() < 3) banner.add(item(s, l.get(0)));
            }
            d.add("data", groups);
            d.add("banner", banner);
            d.addProperty("share_img", Store.str(t, "picurl"));
            d.add("share_desc", t.get("descriptions"));
            return Api.ok(d);
        });
        // (the cloud service's NewsListBean reads the page's items under "value")
        api.on("GET", "v5/topic/getList topic/getList", (r, v) -> {
            JsonObject p = Api.page(r,
                    Api.newestFirst(s.where("news", n -> Store.str(n, "topic_tag") != null && Store.str(n, "topic_tag").equals(r.get("classid"))), "publish_time"),
                    n -> r.v5() ? item(s, n) : legacy(s, n));
            if (!r.v5()) p.add("value", p.get("data"));
            return Api.ok(p);
        });

        // lists across channels: pushed news, last 24 hours, editor's picks
        // the cloud service's push list (NewsListBean): the page's items under "value", each with its pushtime
        api.on("GET", "v5/xhnpushmanage/getPushList push/getlist", (r, v) -> {
            JsonObject p = Api.page(r, Api.newestFirst(s.where("news", n -> "1".equals(Store.str(n, "push"))), "publish_time"), n -> {
                if (r.v5()) return item(s, n);
                JsonObject o = legacy(s, n);
                o.add("pushtime", n.get("publish_time"));
                return o;
            });
            if (!r.v5()) p.add("value", p.get("data"));
            return Api.ok(p);
        });
        api.on("GET", "v5/xhnjuhe/getHour24", (r, v) -> {
            long since = Api.now() - 24 * 3600;
            JsonObject p = Api.page(r, Api.newestFirst(s.where("news", n -> n.get("publish_time").getAsLong() >= since), "publish_time"), n -> item(s, n));
            // the first page also carries the local channel's ("本地", 10003) news of the day under "city", shown above the list
            JsonArray city = new JsonArray();
            if (r.num("page", 1) == 1) Api.newestFirst(s.where("news", n -> "10003".equals(Store.str(n, "class_id")) && n.get("publish_time").getAsLong() >= since), "publish_time").forEach(n -> city.add(item(s, n)));
            p.add("city", city);
            return Api.ok(p);
        });
        // a district's news (the 24-hour list's city source, "hncity"): data.json "district_news" of the district code adviceid, newest first, paged
        api.on("GET", "v5/xhnjuhe/getCity", (r, v) -> {
            JsonObject d = s.find("district_news", "code", r.get("adviceid"));
            List<JsonObject> l = s.where("news", n -> d != null && d.getAsJsonArray("tids").contains(n.get("tid")));
            return Api.ok(Api.page(r, Api.newestFirst(l, "publish_time"), n -> item(s, n)));
        });
        api.on("GET", "v5/xhnjuhe/getEditor", (r, v) ->
                Api.ok(Api.page(r, Api.newestFirst(s.where("news", n -> "1".equals(Store.str(n, "editor_pick"))), "publish_time"), n -> item(s, n))));
        // today's spicy reviews (JinRiLaPingBean: data = {data: [{ID, NewsID, CommentID, UserID, UserName, avatar, Content, score, isreply,
        // news: item}], current_page, list_version}): the readers' comments picked in data.json "spicy_reviews" (cid, score), newest pick first, paged
        api.on("GET", "v5/spicyreview/getList", (r, v) -> {
            JsonObject p = Api.page(r, Api.newestFirst(s.where("spicy_reviews", x -> true), "add_time"), x -> {
                JsonObject c = s.find("comments", "ID", Store.str(x, "cid"));
                JsonObject o = new JsonObject();
                o.add("ID", x.get("id"));
                o.add("CommentID", c.get("ID"));
                for (String k : new String[] {"NewsID", "UserID", "UserName", "avatar", "Content"}) o.add(k, c.get(k));
                o.add("score", x.get("score"));
                o.addProperty("isreply", 1);
                JsonObject n = s.find("news", "tid", Store.str(c, "NewsID"));
                if (n != null) o.add("news", item(s, n));
                return o;
            });
            p.addProperty("list_version", Api.now());
            return Api.ok(p);
        });

        // a quick topic (an item of news_type 11): the news that name it in "fast_topic", paged
        api.on("GET", "v5/fastTopic/getList", (r, v) -> Api.ok(Api.page(r,
                Api.newestFirst(s.where("news", n -> Store.str(n, "fast_topic") != null && Store.str(n, "fast_topic").equals(r.get("topic_id"))), "publish_time"),
                n -> item(s, n))));

        // the AI-recommended feed ("推荐"): news the reader has not read (readid: the ids read, comma-separated), newest first, paged;
        // AiRefreshBean: data = {news: [item], leader: [item]}
        api.on("POST", "v5/es/robot", (r, v) -> {
            List<String> read = Arrays.asList(String.valueOf(r.get("readid")).split(","));
            JsonObject d = new JsonObject();
            d.add("news", Api.page(r, Api.newestFirst(s.where("news", n -> !read.contains(Store.str(n, "tid"))), "publish_time"), n -> item(s, n)).get("data"));
            // the first page ends with the local leaders' activity reports (the news each leader lists), newest first
            JsonArray leader = new JsonArray();
            if (r.num("page", 1) == 1) Api.newestFirst(s.where("news", n -> s.where("leaders", l -> l.getAsJsonArray("news").contains(n.get("tid"))).size() > 0), "publish_time").forEach(n -> leader.add(item(s, n)));
            d.add("leader", leader);
            return Api.ok(d);
        });

        // detail by tid (NewsDetailBeanForRmt: data = NewsDetailBeanForRmtData)
        api.on("GET", "v5/news/getcontent news/getcontent v4/news/getcontent media/news/getcontent", (r, v) -> {
            JsonObject n = s.find("news", "tid", r.get("tid", "id", "newsid", "news_id"));
            if (n == null) return Api.fail(404, "文章不存在");
            n.addProperty("pv", n.get("pv").getAsInt() + 1);
            if (r.v5() || r.path.contains("/v4/") || r.path.contains("media/")) return Api.ok(detail(api, s, r, n));
            // the cloud service's NewsDetailPackage: data = {ID, title, Content, ClassID, PublishTime, Hits, isStore, ...}
            JsonObject d = legacy(s, n);
            d.addProperty("Content", Api.base64(Store.str(n, "content")));
            d.add("Author", n.get("author"));
            d.add("Source", n.get("source"));
            if (n.has("video")) d.add("video", n.get("video"));
            if (n.has("img")) d.add("IMG", n.get("img")); // the content's pictures and videos, each at its placeholder (ref)
            if (n.has("contentvideo")) d.add("contentvideo", n.get("contentvideo"));
            if (n.has("audio")) d.add("audio", n.get("audio")); // the content's audio boxes, each at its placeholder (ref)
            d.add("support", n.get("support_number"));
            d.addProperty("issupport", 1);
            d.addProperty("isreply", 1);
            d.add("share_img", n.get("pic"));
            d.add("share_desc", n.get("description"));
            d.add("editor_text", n.get("editor_text"));
            d.add("ParentID", n.get("class_id")); // the channel the detail's info row opens
            d.add("ParentName", n.get("class_name"));
            JsonArray related = new JsonArray(); // related news: as v5/news/related, in the list items' old names
            related(s, n).forEach(o -> related.add(legacy(s, o)));
            d.add("related", related);
            JsonObject u = api.user(r);
            d.addProperty("isStore", u != null && stored(s, u, Store.str(n, "tid")) ? 1 : 0);
            if (n.has("tuji")) { // a picture set: its pictures and their captions
                d.addProperty("tnum", String.valueOf(n.getAsJsonArray("tuji").size()));
                d.add("tuji", n.get("tuji"));
            }
            return Api.ok(d);
        });

        // related news: same channel, newest first, without the item itself (NewsRelatedForRmt: data = [item])
        api.on("GET", "v5/news/related", (r, v) -> {
            JsonObject n = s.find("news", "tid", r.get("tid"));
            if (n == null) return Api.fail(404, "文章不存在");
            JsonArray out = new JsonArray();
            related(s, n).forEach(o -> out.add(item(s, o)));
            return Api.ok(out);
        });

        // favourites (XhnFavBaseBean: data = {status}); the list is paged like a news list
        api.onUser("POST", "v5/user/check_store media/user/check_store", (r, v, u) -> {
            JsonObject d = new JsonObject();
            d.addProperty("status", stored(s, u, r.get("tid", "id")) ? 1 : 0);
            return Api.ok(d);
        });
        api.onUser("POST", "v5/user/set_store media/user/set_store", (r, v, u) -> {
            String tid = r.get("tid", "id");
            if (s.find("news", "tid", tid) == null) return Api.fail(404, "文章不存在");
            if (!stored(s, u, tid)) {
                JsonObject f = new JsonObject();
                f.addProperty("uid", Store.str(u, "uid"));
                f.addProperty("tid", tid);
                f.addProperty("time", Api.now());
                s.add("favourites", "id", f);
            }
            return Api.ok(null);
        });
        api.onUser("POST", "v5/user/unset_store media/user/unset_store", (r, v, u) -> {
            String tid = r.get("tid", "id");
            s.remove("favourites", f -> Store.str(f, "uid").equals(Store.str(u, "uid")) && Store.str(f, "tid").equals(tid));
            return Api.ok(null);
        });
        api.onUser("GET", "v5/user/get_store", (r, v, u) -> {
            List<JsonObject> items = s.where("news", n -> stored(s, u, Store.str(n, "tid")));
            return Api.ok(Api.page(r, items, n -> item(s, n)));
        });

        // like a news item (PUT newszan/{newsid}; comment/newsupdate with id)
        api.on("PUT", "newszan/{newsid} v5/comment/newsupdate comment/newsupdate media/comment/newsupdate", (r, v) -> {
            JsonObject n = s.find("news", "tid", v.containsKey("newsid") ? v.get("newsid") : r.get("id", "tid"));
            if (n == null) return Api.fail(404, "文章不存在");
            n.addProperty("support_number", n.get("support_number").getAsInt() + 1);
            JsonObject d = new JsonObject();
            d.add("support_number", n.get("support_number"));
            return Api.ok(d);
        });

        // vote on a poll (form: voteId, itemId = one or more item ids; one vote per user); answers the items with counts and rates
        api.onUser("POST", "v5/vote/setVote", (r, v, u) -> {
            JsonObject poll = s.find("votes", "id", r.get("voteId", "vote_id"));
            if (poll == null) return Api.fail(404, "投票不存在");
            if (poll.get("end_time").getAsLong() < Api.now()) return Api.fail(409, "投票已结束");
            String key = Store.str(poll, "id") + ":" + Store.str(u, "uid");
            if (s.find("ballots", "key", key) != null) return Api.fail(409, "您已经投过票了");
            List<String> chosen = Arrays.asList(String.valueOf(r.get("itemId", "item_id")).split(","));
            JsonArray items = poll.getAsJsonArray("item");
            if (chosen.isEmpty() || !chosen.stream().allMatch(id -> items.asList().stream().anyMatch(i -> id.equals(Store.str(i.getAsJsonObject(), "id"))))) {
                return Api.fail(400, "请选择投票选项");
            }
            items.forEach(i -> {
                if (chosen.contains(Store.str(i.getAsJsonObject(), "id"))) i.getAsJsonObject().addProperty("votes", i.getAsJsonObject().get("votes").getAsInt() + 1);
            });
            JsonObject b = new JsonObject();
            b.addProperty("key", key);
            s.add("ballots", "id", b);
            return Api.ok(vote(s, poll).get("item"));
        });

        comments(api, s);
        smartCards(api, s);
    }

    /**
     * Smart cards: a user's role and interest tags (by uid; no uid, no record and no data). getUserRole: SmartCardCheckRoleData
     * {role: [id], category: [id]}; dialog: SmartCardDialogData {role: {image, text, data: [{id, name, description, isSelected}]},
     * tag: {image, text, data: [{id, name, isSelected}]}} with the user's choice selected; submitUserRole stores role (one id,
     * "-1" = skipped) and category (ids joined by ","), answered with code 200 in state_code (what the app checks).
     */
    static void smartCards(Api api, Store s) {
        api.on("GET", "v5/smartcard/getUserRole", (r, v) -> {
            String uid = r.get("uid");
            if (uid == null) return Api.ok(null);
            JsonObject rec = s.find("smartcard_user_roles", "uid", uid);
            JsonObject d = new JsonObject();
            d.add("role", rec == null ? new JsonArray() : rec.get("role"));
            d.add("category", rec == null ? new JsonArray() : rec.get("category"));
            return Api.ok(d);
        });
        api.on("GET", "v5/smartcard/dialog", (r, v) -> {
            JsonObject rec = s.find("smartcard_user_roles", "uid", r.get("uid"));
            JsonObject text = s.all("smartcard_dialog_text").get(0).getAsJsonObject();
            JsonObject d = new JsonObject();
            d.add("role", choices(s.all("smartcard_roles"), rec == null ? null : rec.getAsJsonArray("role"), text, "role"));
            d.add("tag", choices(s.all("smartcard_tags"), rec == null ? null : rec.getAsJsonArray("category"), text, "tag"));
            return Api.ok(d);
        });
        api.on("POST", "v5/smartcard/submitUserRole", (r, v) -> {
            String uid = r.get("uid");
            if (uid == null) return Api.fail(Api.NOT_LOGGED_IN, "请先登录");
            String role = r.get("role");
            String category = r.get("category");
            JsonArray roles = new JsonArray();
            if (role != null) roles.add(role);
            JsonArray tags = new JsonArray();
            if (category != null) Arrays.stream(category.split(",")).filter(t -> !t.isEmpty()).forEach(tags::add);
            s.remove("smartcard_user_roles", o -> uid.equals(Store.str(o, "uid")));
            JsonObject rec = new JsonObject();
            rec.addProperty("uid", uid);
            rec.add("role", roles);
            rec.add("category", tags);
            s.all("smartcard_user_roles").add(rec);
            JsonObject o = Api.ok(null);
            o.addProperty("state_code", 200);
            o.addProperty("message", "-1".equals(role) ? "已跳过" : "提交成功");
            return o;
        });
    }

    private static JsonObject choices(JsonArray all, JsonArray chosen, JsonObject text, String kind) {
        JsonObject o = new JsonObject();
        o.add("image", text.get(kind + "_image"));
        o.add("text", text.get(kind + "_text"));
        JsonArray data = new JsonArray();
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("isSelected", chosen != null && chosen.contains(c.get("id")));
            data.add(c);
        }
        o.add("data", data);
        return o;
    }

    /** A poll with each item's share of the votes (rate "40%", rateFloat 0.4). */
    static JsonObject vote(Store s, JsonObject poll) {
        JsonObject o = poll.deepCopy();
        int total = 0;
        for (JsonElement i : o.getAsJsonArray("item")) total += i.getAsJsonObject().get("votes").getAsInt();
        for (JsonElement i : o.getAsJsonArray("item")) {
            float rate = total == 0 ? 0 : i.getAsJsonObject().get("votes").getAsFloat() / total;
            i.getAsJsonObject().addProperty("rate", Math.round(rate * 100) + "%");
            i.getAsJsonObject().addProperty("rateFloat", rate);
        }
        o.addProperty("state", o.get("end_time").getAsLong() < Api.now() ? 2 : 1);
        o.addProperty("stateStr", o.get("end_time").getAsLong() < Api.now() ? "已结束" : "进行中");
        return o;
    }

    private static void comments(Api api, Store s) {
        // publish a comment (form: id = news id, content, type, imgs) or a reply (cid = comment id)
        // (the cloud API's v3/comment/save carries no user: such a comment is posted as a guest, 网友)
        api.on("POST", "v5/comment/save comment/save newscomment media/comment/save v5/comment/reply comment/reply news/reply media/comment/reply",
                (r, v) -> {
                    JsonObject u = api.user(r);
                    if (u == null && !r.path.endsWith("v3/comment/save")) return Api.fail(Api.NOT_LOGGED_IN, "请先登录");
                    if (u == null) {
                        u = new JsonObject();
                        u.addProperty("uid", "0");
                        u.addProperty("username", "网友");
                    }
                    JsonObject n = s.find("news", "tid", r.get("id", "tid", "newsid", "news_id"));
                    if (n == null) return Api.fail(404, "文章不存在");
                    return addComment(s, r, u, Store.str(n, "tid"), n);
                });

        // comment list of a news item: data = {hot: [Comment], list: {current_page, ..., data: [Comment]}}
        // wzcomment/my: only the user's comments on questions (NewsID "wz:<id>")
        api.onUser("GET", "v5/comment/my comment/my wzcomment/my", (r, v, u) -> {
            boolean wz = r.path.endsWith("wzcomment/my");
            List<JsonObject> mine = s.where("comments", c -> Store.str(u, "uid").equals(Store.str(c, "UserID"))
                    && (!wz || Store.str(c, "NewsID").startsWith("wz:")));
            return Api.ok(Api.page(r, mine, c -> comment(s, c)));
        });
        api.on("GET", "v5/comment/user", (r, v) ->
                Api.ok(Api.page(r, s.where("comments", c -> Store.str(c, "UserID").equals(r.get("uid"))), c -> comment(s, c))));
        // replies of one comment: data = {origial, news: {count, newsId}, data: [Comment], ...}
        api.on("GET", "v5/comment/reply comment/reply media/comment/reply", (r, v) -> {
            JsonObject top = s.find("comments", "ID", r.get("id", "cid"));
            if (top == null) return Api.fail(404, "评论不存在");
            JsonObject page = Api.page(r, s.where("comments", c -> Store.str(top, "ID").equals(Store.str(c, "parent"))), c -> comment(s, c));
            page.add("origial", comment(s, top));
            JsonObject news = new JsonObject();
            news.addProperty("newsId", Store.str(top, "NewsID"));
            news.addProperty("count", s.where("comments", c -> Store.str(top, "NewsID").equals(Store.str(c, "NewsID"))).size());
            page.add("news", news);
            return Api.ok(page);
        });
        // like a comment (PUT comment/{newsid} with cid)
        api.on("PUT", "v5/comment/update comment/update comment/{newsid} wzcomment/comment_thumb media/comment/update", (r, v) -> {
            JsonObject c = s.find("comments", "ID", r.get("cid", "id"));
            if (c == null) return Api.fail(404, "评论不存在");
            c.addProperty("upvote", c.get("upvote").getAsInt() + 1);
            JsonObject u = api.user(r);
            if (u != null) { // who liked it: the author's "likes on my comments"
                JsonObject k = new JsonObject();
                k.addProperty("uid", Store.str(u, "uid"));
                k.addProperty("cid", Store.str(c, "ID"));
                k.addProperty("addtime", Api.now());
                s.add("likes", "id", k);
            }
            return Api.ok(comment(s, c));
        });
        api.onUser("DELETE", "comment/{cid} v5/comment/{cid}", (r, v, u) -> {
            boolean gone = s.remove("comments", c -> Store.str(c, "ID").equals(v.get("cid")) && Store.str(u, "uid").equals(Store.str(c, "UserID")));
            return gone ? Api.ok(null) : Api.fail(404, "评论不存在");
        });
        api.on("GET", "v5/comment/{newsid} comment/{newsid} media/comment/{newsid}", (r, v) -> {
            String id = v.get("newsid");
            // newest first (the app lists them under 最新评论)
            List<JsonObject> top = Api.newestFirst(s.where("comments", c -> id.equals(Store.str(c, "NewsID")) && !c.has("parent")), "AddTime");
            JsonArray hot = new JsonArray();
            top.stream().filter(c -> c.get("upvote").getAsInt() >= 10).limit(3).forEach(c -> hot.add(comment(s, c)));
            JsonObject d = new JsonObject();
            d.add("hot", r.num("page", 1) == 1 ? hot : new JsonArray());
            d.add("list", Api.page(r, top, c -> comment(s, c)));
            return Api.ok(d);
        });
    }

    /** A module's data as data.json lists it: each "tids" (or "<key>_tids") list of news ids becomes those items, under "data" (or <key>). */
    static void items(Store s, JsonElement e) {
        if (e == null) return;
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> items(s, x));
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new java.util.ArrayList<>(o.keySet())) {
            if (!k.equals("tids") && !k.endsWith("_tids")) {
                items(s, o.get(k));
                continue;
            }
            JsonArray items = new JsonArray();
            o.remove(k).getAsJsonArray().forEach(t -> items.add(item(s, s.find("news", "tid", t.getAsString()))));
            o.add(k.equals("tids") ? "data" : k.substring(0, k.length() - "_tids".length()), items);
        }
    }

    static JsonObject module(String type, JsonElement data) {
        JsonObject m = new JsonObject();
        m.addProperty("module_type", type);
        m.addProperty("show_title", false);
        m.add("data", data);
        return m;
    }

    static boolean stored(Store s, JsonObject u, String tid) {
        return !s.where("favourites", f -> Store.str(f, "uid").equals(Store.str(u, "uid")) && Store.str(f, "tid").equals(tid)).isEmpty();
    }

    // the related news of an item: same channel, without the item itself, newest first, at most 5
    private static List<JsonObject> related(Store s, JsonObject n) {
        return Api.newestFirst(s.where("news", o -> Store.str(o, "class_id").equals(Store.str(n, "class_id")) && o != n), "publish_time")
                .stream().limit(5).toList();
    }

    static int commentCount(Store s, String tid) {
        return s.where("comments", c -> tid.equals(Store.str(c, "NewsID"))).size();
    }

    /**
     * Stores a comment (or, with cid, a reply) by the user on the item whose comments are keyed by newsKey
     * (form: content, type, imgs); the author of the comment replied to gets a message.
     */
    static JsonObject addComment(Store s, Api.Req r, JsonObject u, String newsKey, JsonObject n) {
        String content = java.util.Objects.requireNonNullElse(r.get("content"), "");
        // a picture alone (imgs: the comment dialog's chosen picture) needs no text
        if (content.isBlank() && r.get("imgs") == null) return Api.fail(400, "评论内容不能为空");
        String cid = r.get("cid", "comment_id");
        JsonObject parent = cid == null ? null : s.find("comments", "ID", cid);
        if (cid != null && parent == null) return Api.fail(404, "评论不存在");
        JsonObject c = new JsonObject();
        c.addProperty("NewsID", newsKey);
        c.addProperty("ClassID", Store.str(n, "class_id"));
        c.addProperty("Title", Store.str(n, "title"));
        c.addProperty("UserID", Store.str(u, "uid"));
        c.addProperty("UserName", Store.str(u, "username"));
        c.addProperty("avatar", Store.str(u, "photo"));
        c.addProperty("Content", content);
        c.addProperty("AddTime", Api.now());
        c.addProperty("upvote", 0);
        c.addProperty("type", r.num("type", 0));
        JsonArray imgs = new JsonArray();
        if (r.get("imgs") != null) Arrays.stream(r.get("imgs").split(",")).forEach(imgs::add);
        c.add("imgs", imgs);
        if (parent != null) c.addProperty("parent", cid);
        s.add("comments", "ID", c);
        if (parent != null && !Store.str(u, "uid").equals(Store.str(parent, "UserID"))) {
            JsonObject m = new JsonObject();
            m.addProperty("uid", Store.str(parent, "UserID"));
            m.addProperty("messageTypeId", 2);
            m.addProperty("tagTypeId", "2");
            m.addProperty("messageTypeName", "评论回复");
            m.addProperty("title", Store.str(u, "username") + " 回复了你");
            m.addProperty("messageContent", content);
            m.addProperty("status", "0");
            m.addProperty("createTime", System.currentTimeMillis());
            m.addProperty("jumpUrl", "");
            s.add("messages", "messageId", m);
        }
        return Api.ok(comment(s, c));
    }

    /** A comment as the Comment bean reads it, with its reply count and first replies. */
    static JsonObject comment(Store s, JsonObject c) {
        JsonObject o = c.deepCopy();
        List<JsonObject> replies = s.where("comments", x -> Store.str(c, "ID").equals(Store.str(x, "parent")));
        o.addProperty("reply_num", replies.size());
        JsonArray first = new JsonArray();
        replies.stream().limit(2).forEach(x -> first.add(x.deepCopy()));
        o.add("reply", first);
        return o;
    }

    /** A list item (v5 names): the stored item without its body, with live counts. */
    static JsonObject item(Store s, JsonObject n) {
        JsonObject o = n.deepCopy();
        o.remove("content");
        o.addProperty("picture_url", Store.str(n, "pic"));
        o.addProperty("comment_number", commentCount(s, Store.str(n, "tid")));
        JsonObject poll = s.find("votes", "id", Store.str(n, "vote_id"));
        if (poll != null) o.add("vote", vote(s, poll));
        return o;
    }

    /** A list item as the cloud service's NewsListBean names it. */
    static JsonObject legacy(Store s, JsonObject n) {
        JsonObject o = new JsonObject();
        String[][] names = {{"ID", "tid"}, {"tid", "tid"}, {"title", "title"}, {"ClassID", "class_id"}, {"ClassCn", "class_name"},
            {"PublishTime", "publish_time"}, {"pic", "pic"}, {"Url", "url"}, {"Hits", "pv"}, {"source", "source"},
            {"absContent", "description"}, {"IsAtlas", "is_atlas"}};
        for (String[] k : names) {
            JsonElement e = n.get(k[1]);
            if (e != null) o.add(k[0], e);
        }
        o.addProperty("replynumber", commentCount(s, Store.str(n, "tid")));
        return o;
    }

    static JsonObject detail(Api api, Store s, Api.Req r, JsonObject n) {
        JsonObject o = item(s, n);
        String html = Store.str(n, "content");
        o.addProperty("content_base64", Api.base64(html));
        o.addProperty("text_content_base64", Api.base64(html == null ? "" : html.replaceAll("<[^>]+>", "")));
        o.addProperty("share_img", Store.str(n, "pic"));
        o.addProperty("share_desc", Store.str(n, "description"));
        o.addProperty("pv", Store.str(n, "pv"));
        o.addProperty("can_comment", 1);
        o.addProperty("can_support", 1);
        JsonObject u = api.user(r);
        o.addProperty("is_collect", u != null && stored(s, u, Store.str(n, "tid")) ? 1 : 0);
        JsonObject a = s.find("accounts", "account_id", Store.str(n, "account_id"));
        if (a != null) { // a self-media account's news: its account (the detail's account row)
            JsonObject m = new JsonObject();
            for (String k : new String[] {"account_id", "account_name", "avatar"}) m.add(k, a.get(k));
            o.addProperty("is_media", 1);
            o.add("media", m);
        }
        return o;
    }
}
