/*
 * Keeps the list data behind two RecyclerView lists and the adapters that show it, and rebuilds
 * that data from a ServicePackage. setupAdapters and attach create the adapters and hand them this
 * helper's own banShiItems and zwItems lists. The refresh methods later rewrite those same list
 * objects in place and call notifyDataSetChanged, so an adapter has to exist before its refresh
 * method runs. tabIndex decides whether a zwItems refresh is applied at all.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.zhengwu.views.ZWItemViewModel;
import cn.com.elrotor.mobile.zhengwu.views.ZhengWuBanShiListItemViewMode;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.NewsNormalViewModel;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter.ZhengWuBanshiRecyclerViewAdapter;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter.ZhengWuRecyclerViewAdapter;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter.ZhengwuBanshiGridAdapter;

import com.cncoderx.recyclerviewhelper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

import model.services.ServiceItem;
import model.services.ServicePackage;
import model.services.adapter.ServicesGridAdapter;

public class AdapterHelper {
    public boolean enabled;
    public ZhengWuBanshiRecyclerViewAdapter banShiRecyclerAdapter;
    public Context context;
    public ZhengwuBanshiGridAdapter firstGridAdapter;
    public ZhengwuBanshiGridAdapter secondGridAdapter;
    public ZhengWuRecyclerViewAdapter zhengWuAdapter;
    /**
     * refreshZwItems applies new items only while this is 0; any other value makes that call do
     * nothing.
     */
    public int tabIndex = 0;
    public List<ZWItemViewModel> zwItems = new ArrayList<>();
    public List<NewsNormalViewModel> newsItems = new ArrayList<>();

    public List<NewsNormalViewModel> recentNewsItems = new ArrayList<>();

    public List<ZhengWuBanShiListItemViewMode> banShiItems = new ArrayList<>();

    public AdapterHelper(Context context) {
        this.enabled = false;
        this.context = context;
    }

    /**
     * Must run before refreshBanShi, which uses banShiRecyclerAdapter without a null check; the
     * incoming rows are appended to whatever banShiItems already holds.
     */
    public void setupAdapters(List<ZhengWuBanShiListItemViewMode> zhengWuBanShiListItemViewModes, RecyclerView mZWList) {
        firstGridAdapter = new ZhengwuBanshiGridAdapter(context, newsItems);
        secondGridAdapter = new ZhengwuBanshiGridAdapter(context, recentNewsItems);
        banShiItems.addAll(zhengWuBanShiListItemViewModes);
        banShiRecyclerAdapter = new ZhengWuBanshiRecyclerViewAdapter(banShiItems);
        RecyclerViewHelper.setAdapter(mZWList, banShiRecyclerAdapter);
    }

    /**
     * 问政列表：列表项放入 zwItems，由 zhengWuAdapter 显示（refreshZwItems 刷新）
     */
    public void attach(List<ZWItemViewModel> items, RecyclerView recyclerView) {
        // Appends rather than replaces; refreshZwItems is the method that swaps the contents.
        zwItems.addAll(items);
        zhengWuAdapter = new ZhengWuRecyclerViewAdapter(zwItems);
        recyclerView.setAdapter(zhengWuAdapter);
    }

    /**
     * Turns each service group with at least one item into a titled grid row and drops groups
     * whose items are null or empty. For example, three groups where the second has no items give
     * two rows. banShiItems is cleared and refilled with the same rows, and the new list is also
     * returned. servicePackage.datas must not be null, since the loop reads it directly.
     */
    public List<ZhengWuBanShiListItemViewMode> buildBanShiItems(ServicePackage servicePackage) {
        ZhengWuBanShiListItemViewMode zhengwuBanshiGridViewModel;
        List<ZhengWuBanShiListItemViewMode> list = new ArrayList<>();
        banShiItems.clear();
        for (ServicePackage.ServiceData serviceData : servicePackage.datas) {
            List<ServiceItem> items = serviceData.items;
            if (items != null && !items.isEmpty()) {
                zhengwuBanshiGridViewModel = new ZhengWuBanShiListItemViewMode();
                // Each row gets its own grid adapter over that group's items.
                ServicesGridAdapter servicesGridAdapter = new ServicesGridAdapter(context, serviceData.items);
                zhengwuBanshiGridViewModel.setTitle(serviceData.type);
                zhengwuBanshiGridViewModel.setServicesGridAdapter(servicesGridAdapter);
                list.add(zhengwuBanshiGridViewModel);
            }
        }
        banShiItems.addAll(list);
        return list;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    /**
     * Replaces the shown items in place; when tabIndex is not 0 or attach has not run yet, the new
     * items are dropped.
     */
    public void refreshZwItems(List<ZWItemViewModel> zwItems) {
        if (tabIndex == 0 && zhengWuAdapter != null) {
            this.zwItems.clear();
            this.zwItems.addAll(zwItems);
            zhengWuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * setupAdapters must have run first, since banShiRecyclerAdapter is used without a check.
     */
    public void refreshBanShi(ServicePackage zhengWuBanShiViewModel) {
        buildBanShiItems(zhengWuBanShiViewModel);
        banShiRecyclerAdapter.notifyDataSetChanged();
    }
}
