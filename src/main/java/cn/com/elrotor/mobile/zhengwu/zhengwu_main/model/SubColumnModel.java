/*
 * Returns the sub-columns already cached in the local database, sorted ascending by the "orders"
 * column, and starts a network request for fresh ones under the given column id. When the request
 * succeeds, the fresh list replaces every cached row before the caller's callback sees the
 * package. A result bean becomes a failure package, and onFinish is passed straight through. The
 * context stored here is the one the later save uses, so it must be set before the response
 * arrives.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.model;

import android.content.Context;

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.model.BaseModel;
import cn.com.elrotor.mobile.common.beans.subcolumn.SubColumnPackage;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.SubColumn;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observer.NetworkObserver;
import cn.com.elrotor.mobile.zhengwu.api.ZhengWuApi;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 政务子栏目数据请求
 */

public class SubColumnModel extends BaseModel {

    public ArrayList<SubColumn> loadSubColumns(Context context, BaseCallbackInterface<SubColumnPackage> callback , String columnId) {

        // A null context returns null instead of a list, and no request is sent.
        if (context == null) return null;

        // Stored on the model because saveSubColumns runs later, inside the network callback, and
        // needs it to reach the database.
        this.context = context;

        RuntimeExceptionDao subcolumnDao = NewsDBHelper.getInstance(context).getCachedDao(SubColumn.class);
        ArrayList<SubColumn> temp = null;
        try {
            // The list is created before the query, so if the query throws SQLException the caller
            // still gets an empty list rather than null.
            temp = new ArrayList<SubColumn>();
            temp.addAll(subcolumnDao.queryBuilder().orderBy("orders", true).query());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The returned list is the cache as it was before this request; fresh data reaches the
        // caller only through callback.onSuccess.
        ZhengWuApi.getSubColumns(new NetworkObserver<SubColumnPackage>(this) {
            @Override
            public void onSuccess(SubColumnPackage subColumnPackage) {
                // Saving comes before notifying, so the cache already holds the new rows when the
                // callback runs.
                saveSubColumns(subColumnPackage.datas);
                callback.onSuccess(subColumnPackage);
            }

            @Override
            public void onBeanResult(BaseBean baseBean) {
                SubColumnPackage subColumnPackage = new SubColumnPackage(baseBean);
                callback.onFailure(subColumnPackage);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        }, columnId);

        return temp;

    }

    /**
     * A null or empty list leaves the cache untouched; otherwise all rows are deleted and each
     * item is inserted in list order.
     */
    private void saveSubColumns(List<SubColumn> subColumns) {

        if (subColumns == null || subColumns.isEmpty()) {
            return;
        }

        RuntimeExceptionDao subcolumnDao = NewsDBHelper.getInstance(context).getCachedDao(SubColumn.class);
        // 每次更新时，先清除数据库中已有的数据
        subcolumnDao.delete(subcolumnDao.queryForAll());

        for (int i = 0; i < subColumns.size(); i++) {
            SubColumn info = subColumns.get(i);
            subcolumnDao.create(info);
        }
    }
}
