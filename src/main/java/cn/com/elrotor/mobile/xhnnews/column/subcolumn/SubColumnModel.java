/*
 * Reads and writes the locally cached subchannel rows and starts the subchannel request.
 * loadSubColumns returns the cache at once and hands the network result to the caller's observer.
 * SubColumnTabActivity's observer passes that result to saveSubColumns, which replaces the cache.
 */
package cn.com.elrotor.mobile.xhnnews.column.subcolumn;

import android.content.Context;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.SubColumn;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;
import cn.com.elrotor.mobile.xhnnews.api.QxrmtApiInterface;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubColumnModel {

    /**
     * Returns null only when context is null. Otherwise it returns the cached rows sorted by
     * orders ascending, or an empty list if the query throws. The request, made with the app id
     * parameters plus classid, is started before returning and reports to snipObserver through
     * BaseObserver.
     */
    public ArrayList<SubColumn> loadSubColumns(Context context, MvvmNetworkObserver<SubColumnPackage> snipObserver, String classid){

        if( context == null){
            return null;
        }
        /**
         * 检测本地是否存有二级栏目
         */
        RuntimeExceptionDao<SubColumn, Integer>  dao = NewsDBHelper.getInstance(context).getCachedDao(SubColumn.class);

        ArrayList<SubColumn> subcolumns = null;
        try {
            subcolumns =  new ArrayList<SubColumn>();
            subcolumns.addAll(dao.queryBuilder().orderBy("orders", true).query());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        Map<String,String> options = ApixhncloudApi.getAppIdParams();
        options.put("classid", classid);
        ApixhncloudApi.createService6(QxrmtApiInterface.class).getCategories(options)
                .subscribe(new BaseObserver<SubColumnPackage>(null,snipObserver));
        return subcolumns;
    }

    /**
     * 保存二级栏目到本地
     * @param datas
     */
    public static void saveSubColumns(List<SubColumn> datas) {
        // A null or empty result leaves the existing cache in place.
        if(datas == null ||datas.isEmpty()){
            return;
        }
        RuntimeExceptionDao<SubColumn, Integer>  sumColumnDAO = NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(SubColumn.class);
        // The table holds one set of rows regardless of classid: each non-empty save deletes every
        // row, then inserts the new ones in list order.
        sumColumnDAO.delete(sumColumnDAO.queryForAll());
        for(int i =0; i < datas.size(); i ++){
            sumColumnDAO.create(datas.get(i));
        }
    }


}
