// Stand-in for the app servers' search, political Q&A (wenzheng/zhengwu) and complaint (xiangwen) endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class More {
    private More() {
    }

    static void routes(Api api, Store s) {
        // news search by keyword in title/description/content, paged. v5: XhnRmtSearchBean (data = {news: {data, total, ...}, leader});
        // cloud: NewsListBean
        // search_type (search tabs): "" / multi = all news, zhuanti = topics (news_type 2), video (news_type 14),
        // post = ordinary articles (news_type 1), xiangwen = complaints shown as news items; bsp/getSearch is the 犇视频 twin
        api.on("GET", "v5/es/search news/getsearch bsp/getSearch", (r, v) -> {
            String word = r.get("word", "keyword");
            boolean titleOnly = "1".equals(r.get("search_title"));
            String type = r.get("search_type") == null ? "" : r.get("search_type");
            String newsType = Map.of("zhuanti", "2", "video", "14", "post", "1").get(type);
            List<JsonObject> hits = Api.newestFirst("xiangwen".equals(type)
                    ? s.where("complaints", c -> word != null && Api.matches(c, word, "title", "introduction")).stream().map(More::complaintAsNews).collect(Collectors.toList())
                    : s.where("news", n -> word != null && (newsType == null || newsType.equals(Store.str(n, "news_type")))
                    && (titleOnly ? Api.matches(n, word, "title") : Api.matches(n, word, "title", "description", "content"))), "publish_time");
            JsonObject page = Api.page(r, hits, n -> r.v5() ? News.item(s, n) : News.legacy(s, n));
            page.addProperty("list_version", Api.now());
            page.addProperty("rtime", Api.now());
            if (!r.v5()) return Api.ok(page);
            JsonObject d = new JsonObject();
            d.add("news", page);
            // the leaders whose name matches, on the all-results search (XhnRmtNewsItem names)
            JsonArray leaders = new JsonArray();
            if (type.isEmpty() || "multi".equals(type)) {
                s.where("leaders", l -> word != null && Api.matches(l, word, "title")).forEach(l -> leaders.add(leaderItem(l)));
            }
            d.add("leader", leaders);
            return Api.ok(d);
        });
        // a leader's news (XiangxiangLeaderNewsModel: NewsListBean, items under the legacy names), paged
        api.on("GET", "leader/getleadernews", (r, v) -> {
            JsonObject l = s.find("leaders", "tid", r.get("leader_id"));
            if (l == null) return Api.fail(404, "领导不存在");
            List<String> ids = new ArrayList<>();
            l.getAsJsonArray("news").forEach(e -> ids.add(e.getAsString()));
            return Api.ok(Api.page(r, s.where("news", n -> ids.contains(Store.str(n, "tid"))), n -> News.legacy(s, n)));
        });
        // a leader's resume (LLJSFragment through NewsDetailModel.getCloudLeaderInfo: NewsDetailPackage, Content in Base64)
        api.on("GET", "leader/getLeaderDetail", (r, v) -> {
            JsonObject l = s.find("leaders", "tid", r.get("id"));
            if (l == null) return Api.fail(404, "领导不存在");
            JsonObject d = new JsonObject();
            d.add("ID", l.get("tid"));
            d.add("title", l.get("title"));
            d.add("absContent", l.get("description"));
            d.add("pic", l.get("pic"));
            d.addProperty("Content", Api.base64(Store.str(l, "resume")));
            return Api.ok(d);
        });
        // a leader's page on channel nine (LeaderDetailActivity: XhnRmtLeaderResumeBean; the tabs show as the leader has a resume / news)
        api.on("GET", "v5/topic/leaderDetail", (r, v) -> {
            JsonObject l = s.find("leaders", "tid", r.get("id"));
            if (l == null) return Api.fail(404, "领导不存在");
            JsonObject d = new JsonObject();
            d.add("topic_id", l.get("tid"));
            d.add("title", l.get("title"));
            d.add("absContent", l.get("description"));
            d.add("pic", l.get("pic"));
            d.addProperty("show_resume", l.has("resume") ? "1" : "0");
            d.addProperty("class_status", l.has("news") && l.getAsJsonArray("news").size() > 0 ? "1" : "0");
            return Api.ok(d);
        });
        // search: services, self-media accounts and activities matching the keyword (ServiceActivityZhuantiBean)
        api.on("GET", "v5/xhnhotword/multi_search", (r, v) -> {
            String word = r.get("keyword");
            JsonObject d = new JsonObject();
            JsonArray entrance = new JsonArray();
            for (JsonObject sv : s.where("services", x -> word != null && Api.matches(x, word, "service_name"))) {
                JsonObject e = new JsonObject();
                e.add("id", sv.get("service_id"));
                e.add("name", sv.get("service_name"));
                e.add("icon", sv.get("service_icon1"));
                e.add("url", sv.get("service_url"));
                entrance.add(e);
            }
            d.add("entrance", entrance);
            List<JsonObject> accounts = s.where("accounts", a -> word != null && Api.matches(a, word, "account_name", "desc"));
            JsonObject media = new JsonObject();
            media.addProperty("media_count", accounts.size());
            JsonArray mediaData = new JsonArray();
            accounts.forEach(a -> mediaData.add(account(a)));
            media.add("media_data", mediaData);
            d.add("media", media);
            JsonObject square = new JsonObject();
            square.add("data", Api.page(r, s.where("activities", a -> word != null && Api.matches(a, word, "name")), JsonObject::deepCopy).get("data"));
            d.add("square", square);
            return Api.ok(d);
        });
        // search page: recommended services (ServiceList: data = [{name, icon, intro, url}])
        api.on("GET", "v5/xhnhotword/serviceList", (r, v) -> {
            JsonArray l = new JsonArray();
            for (JsonObject sv : s.where("services", x -> true)) {
                JsonObject e = new JsonObject();
                e.add("name", sv.get("service_name"));
                e.add("icon", sv.get("service_icon1"));
                e.add("url", sv.get("service_url"));
                l.add(e);
            }
            return Api.ok(l);
        });
        // search: activities (ActivitySearchResultBean: data = page of {id, name, pic, start_time, end_time, state, url})
        api.on("GET", "v5/xhnservice/squareAllList", (r, v) ->
                Api.ok(Api.page(r, s.where("activities", a -> Api.matches(a, r.get("keyword"), "name")), JsonObject::deepCopy)));
        // search: self-media accounts (XhnHao tab; BenKeSearchBean on 犇视频: data = {data, more})
        api.on("GET", "v3/bsp/searchMedia bsp/searchMedia", (r, v) -> {
            JsonObject d = Api.page(r, s.where("accounts", a -> Api.matches(a, r.get("word", "keyword"), "account_name", "desc")), More::account);
            d.add("more", new JsonArray());
            return Api.ok(d);
        });
        // 犇视频 hot list (BenHot24Bean: data = news items under the legacy names), the most read first
        api.on("GET", "news/hotRankList", (r, v) -> {
            JsonArray l = new JsonArray();
            s.where("news", n -> true).stream().sorted((a, b) -> Long.compare(b.get("pv").getAsLong(), a.get("pv").getAsLong()))
                    .limit(10).forEach(n -> l.add(News.legacy(s, n)));
            return Api.ok(l);
        });
        wenzheng(api, s);
        xiangwen(api, s);
    }

    private static JsonObject account(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("is_focus", 0);
        return o;
    }

    private static JsonObject leaderItem(JsonObject l) {
        JsonObject o = new JsonObject();
        o.add("tid", l.get("tid"));
        o.add("title", l.get("title"));
        o.add("description", l.get("description"));
        o.add("class_id", l.get("class_id"));
        o.add("picture_url", l.get("pic"));
        return o;
    }

    private static JsonObject complaintAsNews(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("tid", c.get("id"));
        o.add("title", c.get("title"));
        o.add("description", c.get("introduction"));
        o.add("url", c.get("url"));
        o.add("publish_time", c.get("create_time"));
        o.addProperty("news_type", 1);
        o.addProperty("class_name", "湘问");
        return o;
    }

    /** Political Q&A (问政): questions to departments, their types, details, likes and comments; departments and their news. */
    private static void wenzheng(Api api, Store s) {
        // WZTypePackage: data = {a, data: [{id, title, org_id}]}
        api.on("GET", "wz/gettypelists", (r, v) -> {
            JsonObject d = new JsonObject();
            d.addProperty("a", 0);
            d.add("data", s.all("wz_types"));
            return Api.ok(d);
        });
        // WZPackage: data = WZData {current_page, last_page, per_page, total, lasttime, data: [ZWItemViewModel]}
        api.on("GET", "wz/getwzlists", (r, v) -> {
            String type = "0".equals(r.get("type_id")) ? null : r.get("type_id");
            List<String> types = r.get("type_ids") == null ? null : List.of(r.get("type_ids").split(","));
            String org = "0".equals(r.get("org_id")) ? null : r.get("org_id");
            String uid = r.get("uid");
            List<JsonObject> l = s.where("wz", w -> (type == null || type.equals(Store.str(w, "type_id")))
                    && (types == null || types.contains(Store.str(w, "type_id"))) && (org == null || org.equals(Store.str(w, "org_id")))
                    && (uid == null ? "1".equals(Store.str(w, "check_state")) : uid.equals(Store.str(w, "submitter_id")))
                    && Api.matches(w, r.get("keyword"), "title", "content"));
            // create_time is shown as given (ZWItemView: "2020-01-01 · 咨询"): the date as text, the stored number sorts
            JsonObject page = Api.page(r, Api.newestFirst(l, "create_time"), w -> {
                JsonObject o = w.deepCopy();
                o.addProperty("create_time", day(w, "create_time"));
                return o;
            });
            page.addProperty("lasttime", Api.now());
            return Api.ok(page);
        });
        // submit a question (form: type_id, title, content, org_id, anonymous, name, phone, imgs); it waits for review
        api.onUser("POST", "wz/postNewUnifyUpload", (r, v, u) -> {
            if (r.get("title") == null || r.get("content") == null) return Api.fail(400, "请填写标题和内容");
            JsonObject type = s.find("wz_types", "id", r.get("type_id"));
            if (type == null) return Api.fail(400, "请选择问政类型");
            JsonObject w = new JsonObject();
            for (String k : new String[] {"title", "content", "type_id", "anonymous"}) w.addProperty(k, r.get(k));
            w.addProperty("type_title", Store.str(type, "title"));
            w.addProperty("org_id", r.get("org_id") == null ? Store.str(type, "org_id") : r.get("org_id"));
            JsonObject dept = s.find("departments", "gov_id", Store.str(w, "org_id"));
            w.addProperty("gov_name", dept == null ? "" : Store.str(dept, "gov_name"));
            w.addProperty("submitter_id", Store.str(u, "uid"));
            w.addProperty("submitter_name", "1".equals(r.get("anonymous")) ? "匿名" : Store.str(u, "username"));
            w.addProperty("create_time", Api.now());
            w.addProperty("check_state", "0");
            w.addProperty("check_info", "待审核");
            w.addProperty("hits", 0);
            w.addProperty("likes", 0);
            JsonArray pics = new JsonArray();
            if (r.get("imgs") != null) {
                for (String url : r.get("imgs").split(",")) {
                    JsonObject pic = new JsonObject();
                    pic.addProperty("id", String.valueOf(pics.size() + 1));
                    pic.addProperty("url", url);
                    pics.add(pic);
                }
            }
            w.add("pics", pics);
            s.add("wz", "id", w);
            return Api.ok(null);
        });
        // WZDetailBean: data = {Title, Content, NewsID, AddTime, hits, likes, comments, thumbed, gov_name, imgs, ...}
        api.on("GET", "wzcomment/get_wz_info", (r, v) -> {
            JsonObject w = s.find("wz", "id", r.get("id"));
            if (w == null) return Api.fail(404, "问政不存在");
            w.addProperty("hits", w.get("hits").getAsInt() + 1);
            JsonObject d = w.deepCopy();
            d.add("Title", w.get("title"));
            d.add("Content", w.get("content"));
            d.add("NewsID", w.get("id"));
            d.add("AddTime", w.get("create_time"));
            d.addProperty("add_time", day(w, "create_time"));
            JsonArray imgs = new JsonArray();
            w.getAsJsonArray("pics").forEach(p -> imgs.add(p.getAsJsonObject().get("url")));
            d.add("imgs", imgs);
            d.add("thumb_imgs", imgs);
            d.addProperty("comments", News.commentCount(s, "wz:" + Store.str(w, "id")));
            JsonObject u = api.user(r);
            d.addProperty("thumbed", u != null && s.find("likes", "key", "wz:" + Store.str(w, "id") + ":" + Store.str(u, "uid")) != null);
            d.add("priview_url", w.get("detail_url"));
            return Api.ok(d);
        });
        // the app sends only the question's id and appid: a like counts without a user
        api.on("PUT", "wzcomment/wz_thumb", (r, v) -> {
            JsonObject w = s.find("wz", "id", r.get("id"));
            if (w == null) return Api.fail(404, "问政不存在");
            w.addProperty("likes", w.get("likes").getAsInt() + 1);
            return Api.ok(null);
        });
        // comments on a question: stored with the news comments under NewsID "wz:<id>"
        api.onUser("POST", "wzcomment/comment_add_unify_upload", (r, v, u) -> {
            JsonObject w = s.find("wz", "id", r.get("id", "wz_id"));
            return w == null ? Api.fail(404, "问政不存在") : News.addComment(s, r, u, "wz:" + Store.str(w, "id"), w);
        });
        api.on("GET", "wzcomment/{id}", (r, v) -> {
            JsonObject d = new JsonObject();
            d.add("hot", new JsonArray());
            d.add("list", Api.page(r, s.where("comments", c -> ("wz:" + v.get("id")).equals(Store.str(c, "NewsID"))), c -> News.comment(s, c)));
            return Api.ok(d);
        });

        // departments: types (DeptTypePackage), list by type (DeptListPackage), a department's news (DeptNewsListPackage)
        api.on("GET", "gov/gettypelist", (r, v) -> {
            JsonObject d = new JsonObject();
            d.add("data", s.all("department_types"));
            return Api.ok(d);
        });
        // gov_ids (the question form's given departments, SelectGovDeptActivity): only those, comma-separated
        api.on("GET", "gov/getlists", (r, v) -> {
            String type = r.get("type_id", "type");
            List<String> only = r.get("gov_ids") == null ? null : List.of(r.get("gov_ids").split(","));
            return Api.ok(Api.page(r, s.where("departments", g -> (type == null || type.equals(Store.str(g, "type_id")))
                    && (only == null || only.contains(Store.str(g, "gov_id")))), JsonObject::deepCopy));
        });
        api.on("GET", "gov/getgovnews", (r, v) -> {
            String gov = r.get("gov_id", "org_id", "id");
            return Api.ok(Api.page(r, Api.newestFirst(s.where("news", n -> gov != null && gov.equals(Store.str(n, "gov_id"))), "publish_time"),
                    n -> News.legacy(s, n)));
        });
    }

    /** Complaints (湘问): list by area/realm/reply state, home, search, my complaints, posting and comments. */
    private static void xiangwen(Api api, Store s) {
        api.on("GET", "xw/question/listQue xw/question/listArea xw/question/listConsume xw/question/fankui xw/question/search", (r, v) -> {
            String area = r.get("areaId");
            String realm = r.get("hangye");
            String replied = r.get("isReply");
            boolean feedback = r.path.endsWith("fankui");
            List<JsonObject> l = s.where("complaints", c -> Store.str(c, "status") != null && !"待受理".equals(Store.str(c, "status"))
                    && (area == null || area.equals(Store.str(c, "area_id"))) && (realm == null || realm.equals(Store.str(c, "hangye")))
                    && (replied == null || replied.equals(c.has("reply") ? "1" : "0")) && (!feedback || c.has("reply"))
                    && Api.matches(c, r.get("keyword"), "title", "introduction"));
            return Api.ok(complaints(r, l));
        });
        // the featured (精选) complaints of the home's first page
        api.on("GET", "xw/index/specialList", (r, v) ->
                Api.ok(complaints(r, s.where("complaints", c -> "1".equals(Store.str(c, "special"))))));
        // the grid's lists (ComplaintListModel types 2 精选, 3 部门回复, 4 专题): the featured, the replied, those of a topic
        api.on("GET", "screen/xhnapi/getPushList", (r, v) ->
                Api.ok(complaints(r, s.where("complaints", c -> "1".equals(Store.str(c, "special"))))));
        api.on("GET", "screen/xhnapi/getReplyList", (r, v) -> Api.ok(complaints(r, s.where("complaints", c -> c.has("reply")))));
        api.on("GET", "screen/xhnapi/getSpecialList", (r, v) -> Api.ok(complaints(r, s.where("complaints", c -> c.has("topic")))));
        // search (SearchApi.searchTs: POST api.php, op=search, keyword, page from 0; XWSearchResultBean: data = [{id, pushTitle,
        // format_time, cat_name, cid, area, location, imgs}]): the accepted complaints whose title or content hold the keyword
        api.on("POST", "api.php", (r, v) -> {
            if (!"search".equals(r.get("op"))) return Api.fail(400, "不支持的操作");
            Map<String, String> p = new java.util.HashMap<>(r.p);
            p.put("page", String.valueOf(r.num("page", 0) + 1));
            List<JsonObject> hits = s.where("complaints", c -> r.get("keyword") != null && !"待受理".equals(Store.str(c, "status"))
                    && Api.matches(c, r.get("keyword"), "title", "introduction"));
            return Api.ok(Api.page(new Api.Req(r.method, r.path, r.host, p), Api.newestFirst(hits, "create_time"), c -> {
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("pushTitle", c.get("title"));
                o.addProperty("format_time", day(c, "create_time"));
                JsonObject realm = s.find("xiangwen_realms", "id", Store.str(c, "hangye"));
                o.addProperty("cat_name", realm == null ? "湘问" : Store.str(realm, "name"));
                o.add("cid", c.get("type"));
                o.add("location", c.get("address"));
                JsonArray imgs = new JsonArray();
                c.getAsJsonArray("images").forEach(i -> {
                    JsonObject img = new JsonObject();
                    img.add("url", i);
                    imgs.add(img);
                });
                o.add("imgs", imgs);
                return o;
            }).get("data"));
        });
        api.on("GET", "xw/index/index", (r, v) -> {
            JsonObject d = complaints(r, s.where("complaints", c -> !"待受理".equals(Store.str(c, "status"))));
            JsonObject x = s.root.getAsJsonObject("xiangwen_home");
            x.entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
            return Api.ok(d);
        });
        // areas (XiangWenRegionBean: data = [{id, name, list: [...]}]) and realms (XiangWenRealmBean: data = [{id, name}])
        api.on("GET", "xw/index/getArea", (r, v) -> Api.ok(s.root.get("xiangwen_areas")));
        api.on("GET", "xw/question/hangye", (r, v) -> Api.ok(s.root.get("xiangwen_realms")));
        api.onUser("GET", "xw/person/myListQue", (r, v, u) -> {
            return Api.ok(complaints(r, s.where("complaints", c -> Store.str(u, "uid").equals(Store.str(c, "uid")))));
        });
        api.onUser("POST", "xw/question/addPost", (r, v, u) -> {
            if (r.get("title") == null || r.get("content") == null) return Api.fail(400, "请填写标题和内容");
            JsonObject c = new JsonObject();
            c.addProperty("uid", Store.str(u, "uid"));
            c.addProperty("title", r.get("title"));
            c.addProperty("introduction", r.get("content"));
            c.addProperty("area_id", r.get("areaId"));
            c.addProperty("hangye", r.get("hangye"));
            c.addProperty("type", r.get("cid"));
            c.addProperty("name", r.get("name"));
            c.addProperty("mobile", r.get("mobile"));
            JsonArray images = new JsonArray();
            if (r.get("photo") != null) List.of(r.get("photo").split(",")).forEach(images::add);
            c.add("images", images);
            c.addProperty("video", r.get("video"));
            c.addProperty("create_time", String.valueOf(Api.now()));
            c.addProperty("status", "待受理");
            s.add("complaints", "id", c);
            c.addProperty("complaint_number", String.format("XW%08d", c.get("id").getAsInt()));
            c.addProperty("url", "https://h5.news-app.example/xiangwen/" + c.get("id").getAsString() + ".html");
            return Api.ok(null);
        });
        // comments (XiangWenCommentBean: data = {title, list: [{id, topic_id, user_id, user_name, content, create_time, avatar}]})
        api.on("GET", "xw/question/commentList xw/news/commentList", (r, v) -> {
            JsonObject c = s.find("complaints", "id", r.get("id"));
            if (c == null) return Api.fail(404, "投诉不存在");
            JsonObject d = new JsonObject();
            d.add("title", c.get("title"));
            JsonArray list = new JsonArray();
            s.where("xw_comments", x -> Store.str(c, "id").equals(Store.str(x, "topic_id"))).forEach(list::add);
            d.add("list", list);
            return Api.ok(d);
        });
        // following a complaint (XiangWenFollowBean: data = 1 followed / 0 not): check, toggle; the followed ones
        api.onUser("POST", "xw/person/AddCheckFav", (r, v, u) -> Api.ok(News.stored(s, u, "xw:" + r.get("id")) ? 1 : 0));
        api.onUser("POST", "xw/person/addFavPost", (r, v, u) -> {
            String tid = "xw:" + r.get("id");
            if (s.remove("favourites", f -> Store.str(f, "uid").equals(Store.str(u, "uid")) && tid.equals(Store.str(f, "tid")))) return Api.ok(0);
            JsonObject f = new JsonObject();
            f.addProperty("uid", Store.str(u, "uid"));
            f.addProperty("tid", tid);
            s.add("favourites", "id", f);
            return Api.ok(1);
        });
        api.onUser("GET", "xw/person/myFavQue", (r, v, u) ->
                Api.ok(complaints(r, s.where("complaints", c -> News.stored(s, u, "xw:" + Store.str(c, "id"))))));
        // reporter actions (ReporterActionBean: data = {currentPage, totalPage, list: [{id, post_title, post_content, ...}]})
        api.on("GET", "xw/news/lists", (r, v) -> {
            JsonObject page = Api.page(r, s.where("xw_actions", x -> true), JsonObject::deepCopy);
            JsonObject d = new JsonObject();
            d.add("currentPage", page.get("current_page"));
            d.add("totalPage", page.get("last_page"));
            d.add("list", page.get("data"));
            return Api.ok(d);
        });
        // cities with complaints (XiangWenCityTypeBean: data = [{area_id, area_name, city_source, icon_url}])
        api.on("GET", "xw/shizhou/index", (r, v) -> {
            JsonArray l = new JsonArray();
            s.root.getAsJsonArray("xiangwen_areas").forEach(a -> {
                JsonObject c = new JsonObject();
                c.add("area_id", a.getAsJsonObject().get("id"));
                c.add("area_name", a.getAsJsonObject().get("name"));
                l.add(c);
            });
            return Api.ok(l);
        });
        // my messages (XiangWenInteractBean: data = {list: [{id, from, avatar, from_uid, subject, type, send_time, content, status,
        // url, related_title}]}): others' comments on my complaints (myListMsg), the official replies to them (myGovComment)
        api.onUser("GET", "xw/person/myListMsg", (r, v, u) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : Api.newestFirst(s.where("xw_comments", x -> !Store.str(u, "uid").equals(Store.str(x, "user_id"))), "create_time")) {
                JsonObject c = s.find("complaints", "id", Store.str(x, "topic_id"));
                if (c == null || !Store.str(u, "uid").equals(Store.str(c, "uid"))) continue;
                JsonObject m = message(c, x.get("content"), x.get("create_time"));
                m.add("from", x.get("user_name"));
                m.add("from_uid", x.get("user_id"));
                m.add("avatar", x.get("avatar"));
                l.add(m);
            }
            return Api.ok(messages(r, l));
        });
        api.onUser("GET", "xw/person/myGovComment", (r, v, u) -> Api.ok(messages(r, Api.newestFirst(s.where("complaints",
                c -> Store.str(u, "uid").equals(Store.str(c, "uid")) && c.has("reply")), "create_time").stream()
                .map(c -> message(c, c.getAsJsonObject("reply").get("content"), c.getAsJsonObject("reply").get("time"))).collect(Collectors.toList()))));
        // XiangWenCommentNumBean: data = the number of comments on a complaint, as text
        api.on("GET", "xw/index/getSumCount", (r, v) ->
                Api.ok(String.valueOf(s.where("xw_comments", x -> Store.str(x, "topic_id").equals(r.get("id"))).size())));
        api.onUser("POST", "xw/question/addComment xw/news/addComment", (r, v, u) -> {
            if (s.find("complaints", "id", r.get("id")) == null) return Api.fail(404, "投诉不存在");
            if (r.get("content") == null) return Api.fail(400, "评论内容不能为空");
            JsonObject x = new JsonObject();
            x.addProperty("topic_id", r.get("id"));
            x.addProperty("user_id", Store.str(u, "uid"));
            x.addProperty("user_name", Store.str(u, "username"));
            x.addProperty("avatar", Store.str(u, "photo"));
            x.addProperty("content", r.get("content"));
            x.addProperty("create_time", String.valueOf(Api.now()));
            s.add("xw_comments", "id", x);
            return Api.ok("评论成功");
        });
    }

    /** A message about complaint c (InteractViewModel): tapping it opens the complaint. */
    private static JsonObject message(JsonObject c, JsonElement content, JsonElement time) {
        JsonObject m = new JsonObject();
        m.add("id", c.get("id"));
        m.add("type", c.get("type"));
        m.add("url", c.get("url"));
        m.add("related_title", c.get("title"));
        m.add("content", content);
        m.add("send_time", time);
        m.addProperty("status", "0");
        return m;
    }

    /** XiangWenInteractData: {list: [one page of messages]}. */
    private static JsonObject messages(Api.Req r, List<JsonObject> l) {
        JsonObject d = new JsonObject();
        d.add("list", Api.page(r, l, JsonObject::deepCopy).get("data"));
        return d;
    }

    /** The day (yyyy-MM-dd) of o's time {@code key}, stored in seconds: the text the app shows as given. */
    private static String day(JsonObject o, String key) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(o.get(key).getAsLong() * 1000));
    }

    /** XiangWenHomeBean data: {lasttime, complaintTotalNumber, complaint: [Complaint]} (one page, newest first). */
    private static JsonObject complaints(Api.Req r, List<JsonObject> l) {
        JsonObject page = Api.page(r, Api.newestFirst(l, "create_time"), JsonObject::deepCopy);
        JsonObject d = new JsonObject();
        d.addProperty("lasttime", String.valueOf(Api.now()));
        d.addProperty("complaintTotalNumber", l.size());
        d.add("complaint", page.get("data"));
        return d;
    }
}
