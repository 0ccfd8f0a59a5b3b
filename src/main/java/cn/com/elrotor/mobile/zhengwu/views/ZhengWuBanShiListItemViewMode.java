/*
 * Row model for a titled grid that carries one of two grid adapters; ZhengwuBanshiListItemView
 * uses adapter when it is set, otherwise servicesGridAdapter.
 */
package cn.com.elrotor.mobile.zhengwu.views;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter.ZhengwuBanshiGridAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import model.services.adapter.ServicesGridAdapter;

@NotProguard
public class ZhengWuBanShiListItemViewMode extends BaseViewModel implements Serializable, MultiItemEntity {
    private String title;
    /**
     * Checked first by the view, so if both adapters are set, servicesGridAdapter is ignored.
     */
    private ZhengwuBanshiGridAdapter adapter;
    private ServicesGridAdapter servicesGridAdapter;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ZhengwuBanshiGridAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ZhengwuBanshiGridAdapter adapter) {
        this.adapter = adapter;
    }

    public void setServicesGridAdapter(ServicesGridAdapter servicesGridAdapter) {
        this.servicesGridAdapter = servicesGridAdapter;
    }

    public ServicesGridAdapter getServicesGridAdapter() {
        return servicesGridAdapter;
    }

    /**
     * Always 0, so adapters that switch on MultiItemEntity types treat every row as the same type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
