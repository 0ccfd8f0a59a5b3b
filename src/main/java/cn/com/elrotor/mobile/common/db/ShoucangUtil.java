/*
 * Keeps favorited news items in the local Shoucang table through the shared NewsDBHelper DAO, with
 * no network call. addFavoriteRecord and cancelFavoriteRecord do the database work and return a
 * VocBaseResponse whose stateCode is 1 or -1. The other add and cancel methods run one of them on
 * the calling thread and pass the result straight to an observer or, through sendResponse, to a
 * Messenger. Records are matched on the newsID, classId and zt columns, while isFavorited builds
 * its filter only from the arguments that are non-empty.
 */
package cn.com.elrotor.mobile.common.db;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.db.tables.Shoucang;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 收藏工具类
 */
public final class ShoucangUtil {

    /**
     * 添加收藏，结果通过 Messenger 返回
     */
    @Deprecated
    public static void addFavoriteToMessenger(Context context, String loginPlatfromType, Shoucang shoucang, Messenger handler) {
        VocBaseResponse response = addFavoriteRecord(shoucang);
        sendResponse(handler, response.stateCode, response.message, null);
    }

    /**
     * 添加收藏
     */
    public static void addFavorite(Shoucang shoucang, MvvmNetworkObserver<VocBaseResponse> mvvmNetworkObserver) {
        VocBaseResponse response = addFavoriteRecord(shoucang);
        // The result reaches the observer before this method returns.
        mvvmNetworkObserver.onData(response,false);
    }

    /**
     * 取消收藏，结果通过 Messenger 返回
     */
    @Deprecated
    public static void cancelFavoriteToMessenger(Context context, String loginPlatfromType, final String newsID, final String classId, final String zt, Messenger handler) {
        VocBaseResponse response = cancelFavoriteRecord(newsID, classId, zt);
        sendResponse(handler, response.stateCode, response.message, null);
    }

    /**
     * 取消收藏
     */
    public static void cancelFavorite(String newsID, final String classId, final String zt, MvvmNetworkObserver<VocBaseResponse> mvvmNetworkObserver) {
        VocBaseResponse response = cancelFavoriteRecord(newsID, classId, zt);
        mvvmNetworkObserver.onData(response,false);
    }

    /**
     * 收藏记录
     */
    public static VocBaseResponse addFavoriteRecord(Shoucang shoucang) {
        RuntimeExceptionDao<Shoucang, ?> shoucangDao = NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(Shoucang.class);
        // 收藏去重
        // 1.向数据库查询是否已收藏
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("newsID", shoucang.newsID);
        queryMap.put("classId", shoucang.ClassID);
        queryMap.put("zt", shoucang.zt);
        // Whether any row matches these three columns decides between update and insert; only the
        // first match is used below.
        List<Shoucang> serviceArr = shoucangDao.queryForFieldValues(queryMap);

        // 2.添加到数据库
        Shoucang shoucang0 = new Shoucang();
        // A fresh copy is stored instead of the caller's object, so the caller's object is left
        // unchanged and its id is not carried over; the copy takes an id only from the matched row
        // on update.
        shoucang0.newsID = shoucang.newsID;
        shoucang0.ClassID = shoucang.ClassID;
        shoucang0.zt = shoucang.zt;
        shoucang0.ClassCn = shoucang.ClassCn;
        shoucang0.flag = shoucang.flag;
        shoucang0.IsAtlas = shoucang.IsAtlas;
        shoucang0.IsPic = shoucang.IsPic;
        shoucang0.pic = shoucang.pic;
        shoucang0.PublishTime = shoucang.PublishTime;
        shoucang0.title = shoucang.title;
        shoucang0.Url = shoucang.Url;
        shoucang0.ImageUrl1 = shoucang.ImageUrl1;
        shoucang0.ImageUrl2 = shoucang.ImageUrl2;
        shoucang0.ImageUrl3 = shoucang.ImageUrl3;
        shoucang0.IsBigPic = shoucang.IsBigPic;
        shoucang0.BigPic = shoucang.BigPic;
        shoucang0.itemType = shoucang.itemType;
        shoucang0.from = shoucang.from;
        shoucang0.isWz = shoucang.isWz;
        // video is copied only when set, so a null video leaves the copy with a new Shoucang's
        // default.
        if (shoucang.video != null) {
            shoucang0.video = shoucang.video;
        }
        int stateCode;
        String message;
        if (serviceArr != null && serviceArr.size() > 0) {
            // An existing record is rewritten only when equalsShoucang reports a difference;
            // either way the result is stateCode 1 with "已收藏", so adding an item again never
            // reports failure.
            if (!serviceArr.get(0).equalsShoucang(shoucang0)) {
                shoucang0.id = serviceArr.get(0).id;
                shoucangDao.update(shoucang0);
            }
            // 已经收藏
            stateCode = 1;
            message = "已收藏";
        } else {
            // create returns the number of rows inserted; any count other than 1 is reported as
            // stateCode -1.
            int num = shoucangDao.create(shoucang0);
            if (num == 1) {
                stateCode = 1;
                message = "收藏成功";
            } else {
                stateCode = -1;
                message = "收藏失败!";
            }
        }
        VocBaseResponse response = new VocBaseResponse();
        response.stateCode = stateCode;
        response.message = message;
        return response;
    }

    /**
     * 取消收藏记录
     */
    public static VocBaseResponse cancelFavoriteRecord(String newsID, final String classId, final String zt) {
        RuntimeExceptionDao<Shoucang, ?> shoucangDao = NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(Shoucang.class);

        int stateCode;
        String message;
        Map<String, Object> fieldObjects = new HashMap<>();
        fieldObjects.put("newsID", newsID);
        fieldObjects.put("classId", classId);
        fieldObjects.put("zt", zt);
        List<Shoucang> serviceList = shoucangDao.queryForFieldValues(fieldObjects);
        if (serviceList != null && serviceList.size() > 0) {
            // All matching rows are deleted in one call, and success needs a deleted count of
            // exactly 1; one match deleted gives 1 and stateCode 1.
            int delRow = shoucangDao.delete(serviceList);
            if (delRow == 1) {
                stateCode = 1;
                message = "取消收藏";
            } else {
                stateCode = -1;
                message = "取消收藏失败！";
            }
        } else {
            //本地已无收藏信息则按成功处理
            stateCode = 1;
            message = "已取消";
        }
        VocBaseResponse response = new VocBaseResponse();
        response.stateCode = stateCode;
        response.message = message;
        return response;
    }

    /**
     * 新闻是否已存在收藏
     */
    public static int isFavorited(Context context, String newsID, final String classId, final String zt, final String url) {
        RuntimeExceptionDao<Shoucang, ?> shoucangDao = NewsDBHelper.getInstance(context).getCachedDao(Shoucang.class);
        Map<String, Object> fieldObjects = new HashMap<>();
        // Empty or null arguments are left out of the filter, so passing only a url matches on the
        // Url column alone.
        if (!TextUtils.isEmpty(newsID)) {
            fieldObjects.put("newsID", newsID);
        }
        if (!TextUtils.isEmpty(classId)) {
            fieldObjects.put("classId", classId);
        }
        if (!TextUtils.isEmpty(zt)) {
            fieldObjects.put("zt", zt);
        }

        if(!TextUtils.isEmpty(url)) {
            fieldObjects.put("Url", url);
        }

        List<Shoucang> serviceList = shoucangDao.queryForFieldValues(fieldObjects);
        if (serviceList != null && serviceList.size() > 0) {
            // Returns 1 when at least one record matches and 0 otherwise, not a count.
            return 1;
        }
        return 0;
    }

    /**
     * 发送Message
     */
    public static void sendResponse(Messenger handler, int arg1, String obj, List list) {
        // Message.obtain reuses a pooled instance; arg1 carries the stateCode and obj the message
        // text. Both callers in this class pass a null list, so they attach no Bundle.
        Message message = Message.obtain();
        message.arg1 = arg1;
        message.obj = obj;
        // 当message中，需要传递数据对象时，使用bundle对象的putParcelableArrayList方法，进行数据传递。
        if (list != null) {
            Bundle bundle = new Bundle();
            ArrayList arrayList = new ArrayList();
            arrayList.add(list);
            bundle.putParcelableArrayList("list",arrayList);
            message.setData(bundle);
        }
        try {
            // Delivery failures, such as a target that no longer exists, are caught and dropped,
            // so the sender gets no signal.
            handler.send(message);
        } catch (Exception e) {
            e.toString();
        }
    }
}
