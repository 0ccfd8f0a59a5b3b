// Stand-in for Marqueen (com.gongwen.marqueen.MarqueeFactory): turns each data item into an item view for a
// MarqueeView; setData rebuilds the views and tells the MarqueeView that shows them.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public abstract class MarqueeFactory<T extends View, E> extends Observable {
    protected Context mContext;
    protected List<T> mViews = new ArrayList<>();
    protected List<E> dataList = new ArrayList<>();

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        if (datas == null) {
            return;
        }
        dataList = datas;
        mViews.clear();
        for (E data : datas) {
            mViews.add(generateMarqueeItemView(data));
        }
        setChanged();
        notifyObservers(mViews);
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    public List<E> getData() {
        return dataList;
    }
}
