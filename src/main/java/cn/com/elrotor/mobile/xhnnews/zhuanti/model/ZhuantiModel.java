/*
 * Turns a topic response into a cached Zhuanti database row with in-memory tag and banner lists.
 * On the network path, ZhuantiObserver receives the response, calls toZhuantiTable, persists the
 * row with saveZhuanti and then passes the topic to the caller's observer. toZhuantiTable flattens
 * the nested lists into JSON string columns and at once calls decodeLists to expand them again. A
 * fresh row and one read by loadZhuanti are therefore expanded the same way.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.model;

import android.content.Context;
import android.text.TextUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_banner;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_data;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_tag;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.xhnnews.zhuanti.api.ZhuantiApi;
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.XhnCloudZhuantiPackage;
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.Xhn_Zhuanti;
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.Xhn_Zhuanti_Data;
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.Xhn_Zhuanti_Tag;
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.Xhn_Zhuanti_banner;

import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiModel {
    /**
     * Static bridge to toZhuantiTable; model must be non-null since it is dereferenced.
     */
    public static Zhuanti toZhuanti(ZhuantiModel model, Xhn_Zhuanti zhuanti) {
        return model.toZhuantiTable(zhuanti);
    }

    /**
     * Upserts by primary key. A null row is ignored and an unknown id is created. An existing row
     * is rewritten only when Zhuanti.equals reports a difference, so an unchanged refetch writes
     * nothing. DAO failures surface as runtime exceptions from RuntimeExceptionDao.
     */
    public static void saveZhuanti(Zhuanti zhuanti) {
        if(zhuanti != null) {
            Context context = ComposeBaseApplication.instance;
            RuntimeExceptionDao<Zhuanti, String> dao = NewsDBHelper.getInstance(context).getCachedDao(Zhuanti.class);
            Zhuanti stored = dao.queryForId(zhuanti.id);
            if (stored != null) {
                if (!zhuanti.equals(stored)) {
                    dao.update(zhuanti);
                }
            } else {
                dao.create(zhuanti);
            }
        }
    }


    /**
     * Returns null when no row has this id, since decodeLists skips null.
     */
    public static Zhuanti loadZhuanti(String zhuantiId) {
        Context context = ComposeBaseApplication.instance;
        RuntimeExceptionDao<Zhuanti, String> dao = NewsDBHelper.getInstance(context).getCachedDao(Zhuanti.class);
        Zhuanti zhuanti = dao.queryForId(zhuantiId);
        decodeLists(zhuanti);
        return zhuanti;
    }


    /**
     * Each list field is replaced only when its JSON column is non-empty; otherwise it keeps its
     * prior value. The tag column is not read here, so tags come from the data entries.
     */
    public static void decodeLists(Zhuanti zhuanti) {
        if (zhuanti != null) {
            if (!TextUtils.isEmpty(zhuanti.data)) {
                List<Xhn_Zhuanti_Data> dataList = new Gson().fromJson(zhuanti.data, new TypeToken<List<Xhn_Zhuanti_Data>>() {
                }.getType());
                // One Zhuanti_tag per data entry, in array order. Example: two entries, the first
                // holding three news items, give two tags. The first tag gets a dataList of three
                // rows, each with zt = 1, and three converted children.
                List<Zhuanti_tag> tagsList = new ArrayList<>();

                for (int i = 0; i < dataList.size(); i++) {
                    Xhn_Zhuanti_Data xhn_zhuanti_data = dataList.get(i);
                    Zhuanti_tag tag = new Zhuanti_tag();
                    List<Zhuanti_data> tempList = new ArrayList<>();
                    // The tag takes the entry's ID as name, Tag as tagId and Cnt as icon; name is
                    // also passed to parseNewsItem below.
                    tag.name = xhn_zhuanti_data.getId();
                    tag.tagId = xhn_zhuanti_data.getTag();
                    tag.icon = xhn_zhuanti_data.getCount();
                    // tag.dataList is assigned inside the loop, so an entry with no items leaves
                    // dataList as Zhuanti_tag initializes it.
                    for (int j = 0; j < xhn_zhuanti_data.getNewsItems().size(); j++) {
                        Zhuanti_data zhuanti_data = new Zhuanti_data();
                        Zhuanti_data zhuanti_dataa = News_list.parseNewsItem(zhuanti_data, xhn_zhuanti_data.getNewsItems().get(j), tag.name, true);
                        zhuanti_dataa.zt = 1;
                        tempList.add(zhuanti_dataa);
                        tag.dataList = tempList;
                    }

                    // The same news items are converted a second time, into view models for
                    // tag.children.
                    ArrayList<BaseViewModel> dataItemList = NewsListConverterUtil.convertNewsList(News_list.parseNewsList(xhn_zhuanti_data.getNewsItems()));
                    tag.children.addAll(dataItemList);
                    tagsList.add(tag);
                }


                zhuanti.tagList = tagsList;
            }

            if (!TextUtils.isEmpty(zhuanti.banner)) {
                List<Xhn_Zhuanti_banner> banners = new Gson().fromJson(zhuanti.banner, new TypeToken<List<Xhn_Zhuanti_banner>>() {
                }.getType());
                List<Zhuanti_banner> huoDongList = new ArrayList<>();
                for (int i = 0; i < banners.size(); i++) {
                    Xhn_Zhuanti_banner xhn_zhuanti_banner = banners.get(i);
                    Zhuanti_banner zhuanti_banner = new Zhuanti_banner();
                    zhuanti_banner.ImgUrl = xhn_zhuanti_banner.imageUrl;
                    zhuanti_banner.adID = xhn_zhuanti_banner.id;
                    zhuanti_banner.classid = xhn_zhuanti_banner.classId;
                    zhuanti_banner.ADName = xhn_zhuanti_banner.title;
                    zhuanti_banner.LinkUrl = xhn_zhuanti_banner.linkUrl;
                    zhuanti_banner.ADType = xhn_zhuanti_banner.isAtlas;
                    zhuanti_banner.zt = xhn_zhuanti_banner.zhuantiType;
                    // Guarded so an absent reply is left unset instead of becoming the text
                    // "null".
                    if (xhn_zhuanti_banner.reply != null) {
                        zhuanti_banner.reply = String.valueOf(xhn_zhuanti_banner.reply);
                    }
                    // Copied only when present, so a missing biaoqian keeps the banner row's
                    // default tag.
                    if (xhn_zhuanti_banner.biaoqian != null) {
                        zhuanti_banner.tag = xhn_zhuanti_banner.biaoqian;
                    }
                    huoDongList.add(zhuanti_banner);
                }
                zhuanti.bannerList = huoDongList;
            }
        }
    }

    /**
     * Any null list leaves its JSON column unset rather than writing an empty array; the topic
     * itself must be non-null.
     */
    public final Zhuanti toZhuantiTable(Xhn_Zhuanti zhuanti) {
        Zhuanti row = new Zhuanti();
        row.descriptions = zhuanti.getDescriptions();
        row.id = zhuanti.getId();
        row.picurl = zhuanti.getPicUrl();
        row.title = zhuanti.getTitle();
        row.url = zhuanti.getUrl();
        row.share_img = zhuanti.shareImg;
        if (zhuanti.getTags() != null) {
            row.tag = new Gson().toJson(zhuanti.getTags(), new TypeToken<List<Xhn_Zhuanti_Tag>>() {
            }.getType());
        }

        if (zhuanti.getData() != null) {
            row.data = new Gson().toJson(zhuanti.getData(), new TypeToken<List<Xhn_Zhuanti_Data>>() {
            }.getType());
        }

        if (zhuanti.getBanners() != null) {
            row.banner = new Gson().toJson(zhuanti.getBanners(), new TypeToken<List<Xhn_Zhuanti_banner>>() {
            }.getType());
        }

        row.lanmustyle = zhuanti.lanmuStyle;
        row.headType = zhuanti.headType;
        // Video is serialized only for headType 1; for other header types the column stays unset
        // even when video is present.
        if (zhuanti.video != null && zhuanti.headType == 1) {
            row.video = GsonUtils.toJson(zhuanti.video);
        }

        // Expands the just-written columns so the returned row already has tagList and bannerList.
        decodeLists(row);

        return row;
    }

    /**
     * When isChannelNine is set, loading goes to ZhuantiModelForXhnRmt and this class's conversion
     * and saving are not invoked here. Otherwise the topic endpoint is called and ZhuantiObserver
     * converts and caches the result.
     */
    public void requestZhuanti(String zhuantiId, MvvmNetworkObserver<Xhn_Zhuanti> zhuantiMvvmNetworkObserver, String from) {
        if (ComposeBaseApplication.isChannelNine) {
            ZhuantiModelForXhnRmt.INSTANCE.loadZhuanti(zhuantiId, zhuantiMvvmNetworkObserver);
        } else {
            ZhuantiApi.requestTopic(zhuantiId, new BaseObserver<VocBaseResponse>(null, new ZhuantiObserver(zhuantiMvvmNetworkObserver)), from);
        }
    }

    /**
     * Non-static inner class so onData can call the enclosing model's toZhuantiTable.
     */
    public class ZhuantiObserver implements MvvmNetworkObserver<VocBaseResponse> {
        public MvvmNetworkObserver<Xhn_Zhuanti> delegate;

        public ZhuantiObserver(MvvmNetworkObserver<Xhn_Zhuanti> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onData(VocBaseResponse rsp, boolean isLocalCache) {
            Xhn_Zhuanti topic = null;
            // Accepts both the bare topic and the wrapped package; any other response type leaves
            // topic null.
            if (rsp instanceof Xhn_Zhuanti) {
                topic = (Xhn_Zhuanti) rsp;
            } else if (rsp instanceof XhnCloudZhuantiPackage) {
                topic = ((XhnCloudZhuantiPackage) rsp).zhuantiData;
            }
            // Saving before notifying means the cached row exists when the caller sees the topic,
            // and topic.zhuanti carries the built row.
            if (topic != null) {
                topic.zhuanti = toZhuantiTable(topic);
                saveZhuanti(topic.zhuanti);
            }
            // Always reported as not from the local cache, and topic may be null here, which the
            // delegate must handle.
            delegate.onData(topic, false);
        }

        @Override
        public void onError(ResponseThrowable e) {
            delegate.onError(e);
        }
    }
}
