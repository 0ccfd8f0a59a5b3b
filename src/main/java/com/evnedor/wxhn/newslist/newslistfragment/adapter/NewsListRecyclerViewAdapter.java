/*
 * Adds an optional cap on how many items a news list shows on top of the base adapter.
 * setMaxItemCount only stores the cap, so the list is truncated only when limitItemCount is called
 * after the items are loaded.
 */
package com.evnedor.wxhn.newslist.newslistfragment.adapter;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.router.newslist.NewsListAdapter;

import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsListRecyclerViewAdapter extends BaseNewsListRecyclerViewAdapter implements NewsListAdapter {
    private int maxItemCount = -1;//当不需要限制的时候，可以保持默认值，如果需要仅显示前3条的时候，可以设置为3

    public NewsListRecyclerViewAdapter(List<BaseViewModel> items) {
        super(items);
    }

    public NewsListRecyclerViewAdapter(List<BaseViewModel> items, String menuId) {
        super(items,menuId);
    }

    /**
     * 如果不写这个方法，则默认值值-1，在调用limitItemCount的时候，会判断当前数值，使逻辑不允许执行
     */
    public void setMaxItemCount(int maxItemCount){
        this.maxItemCount = maxItemCount;
    }

    /**
     * 按照maxItemCount的数量抽取子集
     */
    public void limitItemCount(){
        // A cap of zero or less, including the default -1, means no limit, and nothing changes.
        if (maxItemCount <= 0){
            return;
        }
        if (items.size() <= maxItemCount){
            return;
        }

        // Copies the first maxItemCount items before clearing, because clearing first would lose
        // them. Example: 10 items with a cap of 3 keeps items 0 to 2.
        List<BaseViewModel> childs = new ArrayList<>();
        for (int i = 0; i < maxItemCount;i++){
            childs.add(items.get(i));
        }

        items.clear();
        items.addAll(childs);

        notifyDataSetChanged();
    }
}
