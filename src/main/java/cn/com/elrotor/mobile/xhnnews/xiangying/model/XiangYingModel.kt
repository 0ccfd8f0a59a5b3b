/*
 * Caches a XiangYingPackage as JSON in private shared preferences and keeps the latest head and
 * list items in memory. storePackage writes the cache and loadPackage reads it back.
 * processPackage overwrites an incoming package's lists with the cached ones, and updatePackage
 * copies non-empty lists into the in-memory fields.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.model

import android.content.Context
import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.xhnnews.xiangying.XiangYingContract
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XY_home_head
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XY_home_item
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingPackage

class XiangYingModel:XiangYingContract.Model {

    var headItems = ArrayList<XY_home_head>()
    var listItems = ArrayList<XY_home_item>()

    /**
     * Returns null when the key is missing or holds an empty string, so callers can tell that
     * nothing has been cached yet.
     */
    override fun loadPackage(): XiangYingPackage? {
        val pre = ComposeBaseApplication.instance!!.getSharedPreferences("xiang_ying_cache", Context.MODE_PRIVATE)
        val json = pre.getString("xiang_ying_cache_main", "")
        if(!TextUtils.isEmpty(json)){
            return GsonUtils.fromJsonClass(json, XiangYingPackage::class.java)
        }
        return null
    }

    // Replaces the head and list data of the given package with the cached ones, if a cache exists
    override fun processPackage(data: XiangYingPackage):XiangYingPackage {
        // Each loadPackage call reads and parses the preferences again, so this block parses the
        // cache three times. A cached package without data, headData or listData throws at the
        // `!!`.
        if(loadPackage()!=null){
            data.data?.headData?.clear()
            data.data?.headData?.addAll(loadPackage()!!.data?.headData!!)
            data.data?.listData?.clear()
            data.data?.listData?.addAll(loadPackage()!!.data?.listData!!)
        }
        return data
    }

    override fun storePackage(data: XiangYingPackage) {
        val pre = ComposeBaseApplication.instance!!.getSharedPreferences("xiang_ying_cache", Context.MODE_PRIVATE)
        val editor = pre.edit()
        val json = GsonUtils.toJson(data)
        editor.putString("xiang_ying_cache_main", json)
        // commit writes synchronously and returns only after the JSON is stored, so a following
        // loadPackage will see it.
        editor.commit()
    }

    /**
     * A null or empty incoming list leaves the matching in-memory list as it was, so an empty
     * response does not clear previously shown items.
     */
    override fun updatePackage(data: XiangYingPackage) {
        data.data?.listData?.let {
            if (it.isNotEmpty()) {
                listItems.clear()
                listItems.addAll(it)
            }
        }
        data.data?.headData?.let {
            if(it.isNotEmpty()) {
                headItems.clear()
                headItems.addAll(it)
            }
        }
    }

}
