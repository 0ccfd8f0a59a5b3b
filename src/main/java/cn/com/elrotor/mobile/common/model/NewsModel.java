package cn.com.elrotor.mobile.common.model;

import android.content.Context;

import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.Huodong;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;

/**
 * Written from its caller (xhnnews main NewsPresenter): the news tab's activity (Huodong), read from
 * where SharedPreferencesTools.setHuodong keeps it; null when none is kept.
 */
public class NewsModel {

    public NewsModel(Context context) {
    }

    public Huodong getHuodong() {
        return GsonUtils.fromJsonClass(SharedPreferencesTools.getHuodong(), Huodong.class);
    }
}
