package cn.com.elrotor.mobile.xhnnews.main.news;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent;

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
            RuntimeExceptionDao<Dingyue_list_base, ?> dao = (RuntimeExceptionDao<Dingyue_list_base, ?>) (RuntimeExceptionDao<?, ?>)
                    NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(channel.getClass());
            if (dao.update(channel) != 1) {
                return 0;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return 0;
        }
        if (postEvent) {
            RxBus.getInstance().post(new DingyueChangeEvent());
        }
        return 1;
    }
}
