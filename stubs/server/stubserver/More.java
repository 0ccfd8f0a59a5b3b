// Stand-in for the app servers' search, political Q&A (wenzheng/zhengwu) and complaint (xiangwen) endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class More {
    private More() {
    }

    static void routes(Api api, Store s) {
        // news search by keyword in title/description/content, paged. v5: XhnRmtSearchBean (data = {news: {data, total, ...}, leader});
        // cloud: NewsListBean
        api.on("GET", "v5/es/search news/getsearch", (r, v) -> {
            String word = r.get("word", "keyword");
            boolean titleOnly = "1".equals(r.get("search_title"));
            List<JsonObject> hits = Api.newestFirst(s.where("news", n -> word != null
                    && (titleOnly ? Api.matches(n, word, "title") : Api.matches(n, word, "title", "description", "content"))), "publish_time");
            JsonObject page = Api.page(r, hits, n -> r.v5() ? News.item(s, n) : News.legacy(s, n));
            page.addProperty("list_version", Api.now());
            page.addProperty("rtime", Api.now());
            if (!r.v5()) return Api.ok(page);
            JsonObject d = new JsonObject();
            d.add("news", page);
            d.add("leader", new JsonArray());
            return Api.ok(d);
        });
    }
}
