/*
 * Holds the model for the show screen plus a per-id boolean flag stored in the XY_zan table
 * through the shared NewsDBHelper. markZan sets the flag and isZanned reads it, both looking up
 * the row by id.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.model

import android.content.Context
import cn.com.elrotor.mobile.common.db.NewsDBHelper
import cn.com.elrotor.mobile.common.db.tables.XY_zan
import cn.com.elrotor.mobile.xhnnews.xiangying.XiangYingShowContract
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingShowBean
import com.j256.ormlite.dao.RuntimeExceptionDao

class XiangYingShowMode:XiangYingShowContract.Model {

    companion object {

        /**
         * Looks up the row by id and creates it in memory if absent. createOrUpdate then inserts
         * or updates it, so repeated calls leave a single row with the flag set.
         */
        fun markZan(con:Context, id:String){
            val dbHelper = NewsDBHelper.getInstance(con)
            val dao:RuntimeExceptionDao<XY_zan,Any> = dbHelper.getCachedDao(XY_zan::class.java)
            var zan = dao.queryForId(id)
            if(zan==null){
                zan = XY_zan()
                zan.id = id
            }
            zan.isZan = true
            dao.createOrUpdate(zan)
        }

        /**
         * An id with no stored row counts as false.
         */
        fun isZanned(con:Context, id:String): Boolean {
            val dbHelper = NewsDBHelper.getInstance(con)
            val dao:RuntimeExceptionDao<XY_zan,Any> = dbHelper.getCachedDao(XY_zan::class.java)
            val zan = dao.queryForId(id)
            var isZan = false
            if(zan!=null){
                isZan = zan.isZan
            }
            return isZan
        }
    }

    /**
     * Returns the bean's own list when it has items, otherwise a new empty list, so callers never
     * receive null from here.
     */
    override fun mapShowValues(data: XiangYingShowBean): MutableList<XiangYingShowBean.XYShowDataBean.XYShowValue> {
        return if (data.data.data!=null && data.data.data.isNotEmpty()) data.data.data else ArrayList()
    }

}
