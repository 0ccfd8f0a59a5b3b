// Stand-in for the app servers' video, self-media account (号) and service-grid endpoints, the upload tokens and the
// upload host they name, and the endpoints that only record what the app reports (watch history, feedback, push device tokens).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class Media {
    /** The upload host the upload tokens name (Qiniu's endpoint). */
    static final String UPLOAD_HOST = "upload.example";
    /** The upload tokens issued. */
    private static final java.util.Set<String> uploadTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private Media() {
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
        // recommended videos, without the one playing (tid): media/news/getvideolistnew answers data = {show_num, data: [item]};
        // v5/video/getlists answers XhnRmtTuiJianVideoData itself ({show_num, data: [item]}, no envelope: the 推荐 page reads it so)
        api.on("GET", "v5/video/getlists media/news/getvideolistnew", (r, v) -> {
            List<JsonObject> l = Api.newestFirst(s.where("news", n -> n.has("video") && !Store.str(n, "tid").equals(r.get("tid"))), "publish_time");
            JsonObject page = Api.page(r, l, n -> News.item(s, n));
            page.addProperty("show_num", l.size());
            return r.path.endsWith("v5/video/getlists") ? page : Api.ok(page);
        });

        // a video compilation (合集, NewsListBean: data = {data: [legacy item]}): its videos in order, as video items (IsAtlas 4)
        api.on("GET", "video/collection/getNews", (r, v) -> {
            JsonObject c = s.find("video_collections", "id", r.get("topic_id"));
            if (c == null) return Api.fail(404, "合集不存在");
            List<JsonObject> l = new java.util.ArrayList<>();
            c.getAsJsonArray("news").forEach(id -> l.add(s.find("news", "tid", id.getAsString())));
            return Api.ok(Api.page(r, l, n -> {
                JsonObject o = News.legacy(s, n);
                o.addProperty("IsAtlas", 4);
                o.add("video", n.get("video"));
                o.add("support", n.get("support_number"));
                return o;
            }));
        });

        // live streams by state from their start/end times: upcoming (pre), live now (ing), replays (off, four a page)
        // an audio channel (AudioChannelDataBean): its detail, count = its programmes, and a page of them, newest first
        api.on("GET", "v5/voice/getVoiceDetail", (r, v) -> {
            JsonObject c = s.find("voice_channels", "id", r.get("rv_id"));
            if (c == null) return Api.fail(404, "频道不存在");
            List<JsonObject> l = Api.newestFirst(s.where("voice_programs", p -> Store.str(c, "id").equals(Store.str(p, "rv_id"))), "publish_time");
            JsonObject detail = c.deepCopy();
            detail.addProperty("count", l.size());
            JsonObject d = new JsonObject();
            d.add("detail", detail);
            d.add("data", Api.page(r, l, p -> p).get("data"));
            return Api.ok(d);
        });
        api.on("GET", "v5/xhnlive/liveLists", (r, v) -> {
            JsonObject d = new JsonObject();
            for (String state : new String[] {"pre", "ing", "off"}) {
                List<JsonObject> l = lives(s, state);
                JsonObject part = new JsonObject();
                part.addProperty("total", String.valueOf(l.size()));
                JsonArray top = new JsonArray();
                l.stream().skip("off".equals(state) ? (r.num("page", 1) - 1) * 4L : 0).limit(4).map(Media::live).forEach(top::add);
                part.add("data", top);
                d.add(state, part);
            }
            return Api.ok(d);
        });
        api.on("GET", "v5/xhnlive/lists v5/xhnlive/preLists", (r, v) ->
                Api.ok(Api.page(r, lives(s, r.path.endsWith("preLists") ? "pre" : "ing"), Media::live)));

        // short videos by users (目击者): categories, lists (classid, word, uid, order 1 = most liked; myList: the user's own by review status), posting, deleting,
        // comments (stored with the news comments under NewsID "sv:<id>")
        api.on("POST", "shortvideo/getCategory v5/shortvideo/shortVideoNav", (r, v) -> Api.ok(s.all("shortvideo_classes")));
        api.on("POST", "shortvideo/getList shortvideo/myList", (r, v) -> {
            JsonObject u = api.user(r);
            if (r.path.endsWith("myList") && u == null) return Api.fail(Api.NOT_LOGGED_IN, "请先登录");
            String cls = "0".equals(r.get("classid")) ? null : r.get("classid");
            String uid = r.path.endsWith("myList") ? Store.str(u, "uid") : r.get("uid", "userid");
            List<JsonObject> l = Api.newestFirst(s.where("shortvideos", x -> (cls == null || cls.equals(Store.str(x, "classid")))
                    && (uid == null || uid.equals(Store.str(x, "userid"))) && Api.matches(x, r.get("word", "keyword"), "title", "content")
                    && (!r.path.endsWith("myList") || r.get("status") == null || r.get("status").equals(Store.str(x, "status")))
                    && ("1".equals(Store.str(x, "status")) || (u != null && Store.str(u, "uid").equals(Store.str(x, "userid"))))), "addtime");
            if ("1".equals(r.get("order"))) l.sort((a, b) -> b.get("upvote").getAsInt() - a.get("upvote").getAsInt());
            JsonObject page = Api.page(r, l, x -> {
                JsonObject o = x.deepCopy();
                o.addProperty("comment", News.commentCount(s, "sv:" + Store.str(x, "id")));
                // the time posted as the text the list reads (WitnessListModel: "yyyy-MM-dd HH:m:s")
                o.addProperty("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(x.get("addtime").getAsLong() * 1000)));
                return o;
            });
            page.add("value", page.get("data"));
            page.addProperty("rtime", Api.now());
            page.addProperty("lasttime", String.valueOf(Api.now()));
            page.addProperty("user_video_count", uid == null ? "0" : String.valueOf(l.size()));
            return Api.ok(page);
        });
        // people who post short videos, by name (WitnessVideoListBean: data.value = [{userid, username, avator}])
        api.on("POST", "shortvideo/searchUser v5/shortvideo/searchUser", (r, v) -> {
            java.util.Map<String, JsonObject> users = new java.util.LinkedHashMap<>();
            for (JsonObject x : s.where("shortvideos", x -> "1".equals(Store.str(x, "status")) && Api.matches(x, r.get("word"), "username"))) {
                JsonObject o = new JsonObject();
                for (String k : new String[] {"userid", "username", "avator"}) o.add(k, x.get(k));
                users.putIfAbsent(Store.str(x, "userid"), o);
            }
            JsonObject page = Api.page(r, new java.util.ArrayList<>(users.values()), JsonObject::deepCopy);
            page.add("value", page.get("data"));
            return Api.ok(page);
        });
        // the video build's "my reports" (BenBaoLiaoListBean: data.list.data): the user's own short videos, as video reports (type 2)
        api.onUser("POST", "tougao/myBspList", (r, v, u) -> {
            List<JsonObject> l = Api.newestFirst(s.where("shortvideos", x -> Store.str(u, "uid").equals(Store.str(x, "userid"))), "addtime");
            JsonObject d = new JsonObject();
            d.add("list", Api.page(r, l, x -> {
                JsonObject o = x.deepCopy();
                o.add("describe", x.get("content"));
                o.addProperty("type", 2);
                o.addProperty("comment", News.commentCount(s, "sv:" + Store.str(x, "id")));
                JsonObject video = new JsonObject();
                video.addProperty("videoBit", 0);
                video.add("videoId", x.get("id"));
                video.add("videoUrl", x.get("video"));
                JsonObject content = new JsonObject();
                content.add("images", new JsonArray());
                content.add("video", video);
                o.add("content", content);
                return o;
            }));
            return Api.ok(d);
        });
        api.onUser("POST", "shortvideo/addShortVideo", (r, v, u) -> {
            if (r.get("video", "url") == null) return Api.fail(400, "请上传视频");
            JsonObject x = new JsonObject();
            for (String k : new String[] {"title", "content", "classid", "picture", "location", "duration"}) x.addProperty(k, r.get(k));
            x.addProperty("video", r.get("video", "url"));
            x.addProperty("userid", Store.str(u, "uid"));
            x.addProperty("username", Store.str(u, "username"));
            x.addProperty("avator", Store.str(u, "photo"));
            x.addProperty("addtime", Api.now());
            x.addProperty("publish_time", Api.now());
            x.addProperty("upvote", 0);
            x.addProperty("status", "0");
            s.add("shortvideos", "id", x);
            return Api.ok(null);
        });
        api.onUser("POST", "shortvideo/delShortVideo", (r, v, u) ->
                s.remove("shortvideos", x -> Store.str(x, "id").equals(r.get("id")) && Store.str(u, "uid").equals(Store.str(x, "userid")))
                        ? Api.ok(null) : Api.fail(404, "视频不存在"));
        api.onUser("POST", "shortvideo/addComment shortvideo/addReply", (r, v, u) -> {
            JsonObject x = s.find("shortvideos", "id", r.get("id"));
            return x == null ? Api.fail(404, "视频不存在") : News.addComment(s, r, u, "sv:" + Store.str(x, "id"), x);
        });
        api.on("POST", "shortvideo/getCommentList shortvideo/getReplyList", (r, v) -> {
            String cid = r.get("cid");
            List<JsonObject> l = cid != null ? s.where("comments", c -> cid.equals(Store.str(c, "parent")))
                    : s.where("comments", c -> ("sv:" + r.get("id")).equals(Store.str(c, "NewsID")) && !c.has("parent"));
            JsonObject page = Api.page(r, l, c -> News.comment(s, c));
            // replies: the page under data with the comment replied to (origial); comments: under data.list
            if (cid != null) {
                JsonObject c = s.find("comments", "ID", cid);
                if (c != null) page.add("origial", News.comment(s, c));
                return Api.ok(page);
            }
            JsonObject d = new JsonObject();
            d.add("list", page);
            return Api.ok(d);
        });
        // a report's like (WitnessZanModel: id, status 1, device_number): counted on the video
        api.on("POST", "shortvideo/shortVideoUp", (r, v) -> {
            JsonObject x = s.find("shortvideos", "id", r.get("id"));
            if (x == null) return Api.fail(404, "视频不存在");
            x.addProperty("upvote", x.get("upvote").getAsInt() + 1);
            return Api.ok(null);
        });
        api.on("POST", "shortvideo/commentUp", (r, v) -> {
            JsonObject c = s.find("comments", "ID", r.get("cid", "id"));
            if (c == null) return Api.fail(404, "评论不存在");
            c.addProperty("upvote", c.get("upvote").getAsInt() + 1);
            return Api.ok(null);
        });

        // the same streams as the county TV pages read them (WatchTvLivePackage: data = {value: [WatchTvListBean]})
        api.on("GET", "live/xianchang live/yugao live/huigu tv/list", (r, v) -> {
            String state = r.path.endsWith("yugao") ? "pre" : r.path.endsWith("huigu") ? "off" : r.path.endsWith("xianchang") ? "ing" : null;
            JsonObject page = Api.page(r, state == null ? Api.newestFirst(s.where("lives", l -> true), "sTime")
                    : lives(s, state), Media::tv);
            page.add("value", page.get("data"));
            return Api.ok(page);
        });
        api.on("GET", "live/index", (r, v) -> {
            JsonObject d = new JsonObject();
            for (String[] k : new String[][] {{"yugao", "pre"}, {"huigu", "off"}, {"xianchang", "ing"}}) {
                JsonArray a = new JsonArray();
                lives(s, k[1]).forEach(l -> a.add(tv(l)));
                d.add(k[0], a);
            }
            return Api.ok(d);
        });

        // self-media accounts: groups, recommended by group, my follows, follow/unfollow, account page, its news, search
        api.on("GET", "media/groups", (r, v) -> Api.ok(s.all("account_groups")));
        api.on("*", "media/recaccount", (r, v) -> {
            String group = r.get("group_id");
            JsonObject u = api.user(r);
            return Api.ok(Api.page(r, s.where("accounts", a -> group == null || "0".equals(group) || group.equals(Store.str(a, "group_id"))),
                    a -> account(s, u, a)));
        });
        // a user's follows: the one named by uid (a home page), else the logged-in user
        api.on("POST", "media/myfocus", (r, v) -> {
            JsonObject u = r.get("uid") != null ? s.find("users", "uid", r.get("uid")) : api.user(r);
            if (u == null) return Api.fail(Api.NOT_LOGGED_IN, "请先登录");
            return Api.ok(Api.page(r, s.where("accounts", a -> follows(s, u, Store.str(a, "account_id"))), a -> account(s, u, a)));
        });
        // account_id: one id, or several joined by commas (the self-media tab follows the chosen accounts at once)
        api.onUser("POST", "media/focus", (r, v, u) -> {
            String[] ids = String.valueOf(r.get("account_id")).split(",");
            for (String id : ids) if (s.find("accounts", "account_id", id) == null) return Api.fail(404, "账号不存在");
            for (String id : ids) {
            String key = Store.str(u, "uid") + ":" + id;
            if ("1".equals(r.get("type")) && !follows(s, u, id)) {
                JsonObject f = new JsonObject();
                f.addProperty("key", key);
                s.add("follows", "id", f);
            } else if (!"1".equals(r.get("type"))) {
                s.remove("follows", f -> key.equals(Store.str(f, "key")));
            }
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
        // (without account_id: every account's news, newest first; also the 教育号 home's 最新推荐, media/jyhrecommend)
        api.on("GET", "media/news/getlist media/getmedianews media/jyhrecommend", (r, v) -> {
            String id = r.get("account_id");
            List<JsonObject> l = s.where("news", n -> n.has("account_id") && (id == null || id.equals(Store.str(n, "account_id"))));
            return Api.ok(Api.page(r, Api.newestFirst(l, "publish_time"), n -> News.item(s, n)));
        });
        // the followed accounts' news (logged out: every account's), newest first: GET as a list (NewsListBean),
        // POST as a page of one-news modules (XhnRmtPageNewsListBean: data = {total, totalpage, data: [Module "0"]})
        api.on("*", "media/getH5Media", (r, v) -> {
            JsonObject u = api.user(r);
            boolean get = "GET".equals(r.method);
            JsonObject p = Api.page(r, Api.newestFirst(s.where("news", n -> n.has("account_id")
                    && (u == null || follows(s, u, Store.str(n, "account_id")))), "publish_time"),
                    n -> get ? News.legacy(s, n) : News.module("0", News.item(s, n)));
            if (get) return Api.ok(p);
            JsonObject d = new JsonObject();
            d.addProperty("total", p.get("total").getAsString());
            d.add("totalpage", p.get("last_page"));
            d.add("data", p.get("data"));
            return Api.ok(d);
        });
        api.on("GET", "media/accountlist", (r, v) -> {
            String word = r.get("keywords", "keyword");
            return Api.ok(Api.page(r, s.where("accounts", a -> Api.matches(a, word, "account_name", "desc")), a -> account(s, api.user(r), a)));
        });

        // service grid (WZServicePackage: data = [{service_id, service_name, service_url, service_icon1, ...}])
        api.on("GET", "service/getlist", (r, v) -> Api.ok(s.all("services")));
        // by kind, grouped (ServicePackage: data = [{type: the group's title, items: [service]}])
        api.on("GET", "zhengwu/getservice minsheng/getservice", (r, v) -> {
            String kind = r.path.contains("zhengwu/") ? "zhengwu" : "minsheng";
            JsonArray groups = new JsonArray();
            s.where("services", x -> kind.equals(Store.str(x, "kind"))).forEach(x -> {
                JsonObject g = null;
                for (int i = 0; i < groups.size() && g == null; i++)
                    if (Store.str(x, "group").equals(Store.str(groups.get(i).getAsJsonObject(), "type"))) g = groups.get(i).getAsJsonObject();
                if (g == null) {
                    groups.add(g = new JsonObject());
                    g.addProperty("type", Store.str(x, "group"));
                    g.add("items", new JsonArray());
                }
                g.getAsJsonArray("items").add(x);
            });
            return Api.ok(groups);
        });

        // life services' stores (LocalPoiBean): one page of a service's stores (serviceId), their pictures' first as pic
        api.on("GET", "minsheng/storeList", (r, v) -> Api.ok(Api.page(r,
                s.where("life_stores", x -> Store.str(x, "service_id").equals(r.get("serviceId"))), x -> {
                    JsonObject o = x.deepCopy();
                    JsonArray pics = x.getAsJsonArray("pic");
                    o.addProperty("pic", pics.isEmpty() ? "" : Store.str(pics.get(0).getAsJsonObject(), "url"));
                    return o;
                })));
        // a store (LocalPoiDetailBean), its pictures as a list
        api.on("GET", "minsheng/storeInfo", (r, v) -> {
            JsonObject x = s.find("life_stores", "id", r.get("id"));
            return x == null ? Api.fail(404, "商家不存在") : Api.ok(x);
        });

        // an upload token for one file (QiniuConfigBean: data = {upToken, endpoint, domain, filepath, expires, max_size,
        // max_width}); the app signs the request: MD5 of "UGC_Upload_Token." + appid + filetype + scene + ":" + timestamp.
        // The token names the scene (Qiniu's form: access key, signature, URL-safe Base64 of the put policy)
        api.on("POST", "upload/getuploadtoken v5/upload/getuploadtoken", (r, v) -> {
            String scene = r.get("scene");
            String sign = md5("UGC_Upload_Token." + r.get("appid") + r.get("filetype") + scene + ":" + r.get("timestamp"));
            if (scene == null || !sign.equals(r.get("signature"))) return Api.fail(403, "签名错误");
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", "ugc:" + scene);
            policy.addProperty("deadline", Api.now() + 3600);
            String token = "stub:" + sign + ":" + java.util.Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            uploadTokens.add(token);
            JsonObject d = new JsonObject();
            d.addProperty("upToken", token);
            d.addProperty("endpoint", UPLOAD_HOST);
            d.addProperty("domain", "https://static.example/");
            d.addProperty("filepath", scene);
            d.addProperty("expires", 3600);
            d.addProperty("max_size", 20L << 20);
            d.addProperty("max_width", 1920);
            return Api.ok(d);
        });
        // the upload host (Qiniu's form upload: multipart token, key, file): keeps the file under its key, served back at
        // the token's domain + key; answers Qiniu's way ({key, hash}, no envelope)
        api.on("POST", "", (r, v) -> {
            if (r.host == null || !r.host.startsWith(UPLOAD_HOST)) return null;
            if (!uploadTokens.contains(r.get("token"))) return Api.fail(401, "invalid token");
            String key = r.get("key");
            String bytes = r.p.get("file.bytes");
            if (key == null || bytes == null) return Api.fail(400, "file or key missing");
            s.files.put("/" + key, bytes.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            o.addProperty("hash", md5(bytes));
            return o;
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

    static List<JsonObject> lives(Store s, String state) {
        long now = Api.now();
        return Api.newestFirst(s.where("lives", l -> state.equals(l.get("sTime").getAsLong() > now ? "pre" : l.get("eTime").getAsLong() > now ? "ing" : "off")), "sTime");
    }

    /** A stream as the live lists send it: start and end as the text the app shows and parses (VideoLivingModel). */
    static JsonObject live(JsonObject l) {
        JsonObject o = l.deepCopy();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (String k : new String[] {"sTime", "eTime"}) o.addProperty(k, f.format(new java.util.Date(l.get(k).getAsLong() * 1000)));
        return o;
    }

    static JsonObject tv(JsonObject l) {
        JsonObject o = new JsonObject();
        o.add("title", l.get("title"));
        o.add("picurl", l.get("cover"));
        o.add("url", l.get("playerPageUrl"));
        o.add("source", l.get("org_name"));
        o.add("livestarts", l.get("sTime"));
        o.add("liveendts", l.get("eTime"));
        o.add("addtime", l.get("sTime"));
        o.addProperty("livetype", "1");
        return o;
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
