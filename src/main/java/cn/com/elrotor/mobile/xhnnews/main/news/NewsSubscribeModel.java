/*
 * Provides static helpers over the local channel table through ORMLite's RuntimeExceptionDao.
 * channelDao makes sure dingyue_list_xhn exists each time it hands out the dao, so callers need no
 * setup step. Reads build the my-channels list and its NewsListParams, the unsubscribed channels
 * of a type, or one channel by classid. Writes update subscription state, order and the new mark
 * row by row.
 */
package cn.com.elrotor.mobile.xhnnews.main.news;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.table.TableUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_xhn;
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 栏目订阅：订阅状态（noLogin 1 已订阅，0 未订阅）存在本地栏目表（NewsDBHelper）。
 */
public class NewsSubscribeModel {

    /**
     * 存下栏目改过的订阅状态。返回 1 成功，0 失败；postEvent 时再发 DingyueChangeEvent（栏目页自己发，传 false）。
     */
    @SuppressWarnings("unchecked")
    public static int changeSubscribe(Dingyue_list_base channel, boolean postEvent) {
        try {
            // The dao is looked up by the channel's runtime class, so the double cast only fixes
            // the generic type.
            RuntimeExceptionDao<Dingyue_list_base, ?> dao = (RuntimeExceptionDao<Dingyue_list_base, ?>) (RuntimeExceptionDao<?, ?>)
                    NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(channel.getClass());
            // update returns the number of rows changed. Anything but one, such as a row not yet
            // stored, counts as failure and posts no event.
            if (dao.update(channel) != 1) {
                return 0;
            }
        } catch (RuntimeException e) {
            // RuntimeExceptionDao wraps SQLException in a RuntimeException, which ends here as 0.
            e.printStackTrace();
            return 0;
        }
        if (postEvent) {
            RxBus.getInstance().post(new DingyueChangeEvent());
        }
        return 1;
    }

    /**
     * 订阅页的栏目表 dingyue_list_xhn（NewsDBHelper 只在九号渠道建它，这里没有时建上）。
     */
    public static RuntimeExceptionDao<Dingyue_list_xhn, String> channelDao() {
        NewsDBHelper helper = NewsDBHelper.getInstance(ComposeBaseApplication.instance);
        try {
            // A failed create is only printed; the dao is still returned, and later queries fail
            // on their own.
            TableUtils.createTableIfNotExists(helper.getConnectionSource(), Dingyue_list_xhn.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return helper.getCachedDao(Dingyue_list_xhn.class);
    }

    /**
     * 我的频道：固定栏目（flag 1，按 orders）在前，再是已订阅的栏目（noLogin 1，按 dingyue_orders）。
     */
    public static List<Dingyue_list_xhn> getSubscribedChannels() {
        ArrayList<Dingyue_list_xhn> channels = new ArrayList<>();
        RuntimeExceptionDao<Dingyue_list_xhn, String> dao = channelDao();
        try {
            // Fixed channels come first, and a failing second query still returns them. Rows with
            // a flag other than 0 or 1 are in neither list.
            channels.addAll(dao.queryBuilder().orderBy("orders", true)
                    .where().eq("flag", new SelectArg(1)).query());
            channels.addAll(dao.queryBuilder().orderBy("dingyue_orders", true)
                    .where().eq("flag", new SelectArg(0)).and().eq("noLogin", new SelectArg(1)).query());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return channels;
    }

    /**
     * 订阅页表里 classid 的栏目（同 NewsDBHelper.getDingyueByClassId 在九号渠道读的：第一条），没有时为 null。
     */
    public static Dingyue_list_xhn getChannelByClassId(String classId) {
        List<Dingyue_list_xhn> channels = channelDao().queryForEq("classid", new SelectArg(classId));
        // When several rows share the classid, the first row of the query is returned.
        return channels.isEmpty() ? null : channels.get(0);
    }

    /**
     * 某类型下还没订阅的栏目，按 orders。
     */
    public static ArrayList<Dingyue_list_xhn> getChannelsByType(String type) {
        ArrayList<Dingyue_list_xhn> channels = new ArrayList<>();
        try {
            channels.addAll(channelDao().queryBuilder().orderBy("orders", true)
                    .where().eq("noLogin", new SelectArg(0)).and().eq("flag", new SelectArg(0))
                    .and().eq("type", new SelectArg(type)).query());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return channels;
    }

    /**
     * 存下我的频道：channelList 里的非固定栏目按先后编 dingyue_orders、订阅；不在其中的非固定栏目取消订阅。
     */
    public static void saveChannelOrders(List<Dingyue_list_xhn> subscribedList, List<Dingyue_list_xhn> channelList) {
        ArrayList<String> subscribed = new ArrayList<>();
        for (Dingyue_list_xhn channel : channelList) {
            // Channels are matched by menuId, not classid.
            subscribed.add(channel.getMenuId());
        }
        RuntimeExceptionDao<Dingyue_list_xhn, String> dao = channelDao();
        // Only non-fixed rows are touched, and each is updated on its own, without a transaction.
        for (Dingyue_list_xhn channel : dao.queryForEq("flag", new SelectArg(0))) {
            // indexOf counts every entry of channelList, fixed ones too. For menuIds A, F, B with
            // F fixed, A gets 0 and B gets 2, so their relative order is kept. A repeated menuId
            // takes its first position.
            int index = subscribed.indexOf(channel.getMenuId());
            channel.setNoLogin(index >= 0 ? 1 : 0);
            if (index >= 0) {
                channel.setDingyueOrders(index);
            }
            dao.update(channel);
        }
    }

    public static void updateSubscribeStatus(Dingyue_list_xhn channel, boolean postEvent) {
        // The result of changeSubscribe is dropped.
        changeSubscribe(channel, postEvent);
    }

    /**
     * 离开订阅页：栏目的新标记已看过。
     */
    public static void onDingyueFinish() {
        RuntimeExceptionDao<Dingyue_list_xhn, String> dao = channelDao();
        for (Dingyue_list_xhn channel : dao.queryForEq("isNew", new SelectArg(1))) {
            channel.setIsNew(0);
            dao.update(channel);
        }
    }

    /**
     * 新闻 tab 一排的频道：本地栏目表里的我的频道。
     */
    public static List<NewsListParams> cachedSubscribes() {
        // Order follows getSubscribedChannels, so fixed channels lead the tab row.
        ArrayList<NewsListParams> list = new ArrayList<>();
        for (Dingyue_list_xhn channel : getSubscribedChannels()) {
            NewsListParams params = new NewsListParams();
            params.title = channel.getTitle();
            params.classId = channel.getClassid();
            params.type = channel.getClassType();
            params.url = channel.getUrl();
            params.lbo = channel.getLbo();
            params.isNewsChannel = true;
            list.add(params);
        }
        return list;
    }
}
