package cn.com.elrotor.mobile.zhengwu.zhengwu_main.model;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.zhengwu.api.ZhengWuApi;
import cn.com.elrotor.mobile.zhengwu.db.table.Wenzheng_item;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WZPackage;

import java.util.ArrayList;
import java.util.List;

public class WZItemModel {
    public WZItemModel() { }

    /**
     * The returned list is always empty; results reach the caller only through observer.
     */
    public List<Wenzheng_item> queryItems(int typeId,String orgId,String types,
                                          int pageId, String lastTime, boolean isAnswered, MvvmNetworkObserver<WZPackage> observer){
        List<Wenzheng_item> items = new ArrayList<>();
        // The boolean is forwarded to getWzList as isAnswered; null is passed as BaseObserver's
        // first argument.
        ZhengWuApi.getWzList(typeId,orgId,types,pageId,lastTime, isAnswered, new BaseObserver<>(null, observer));

        return items;
    }
}
