/*
 * Holds one group for TitleGridView: a title, an item list that starts empty and is handed to the
 * adapter by reference, and an observable selected flag for data binding.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue.views;

import androidx.databinding.ObservableBoolean;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;

import java.util.ArrayList;

public class TitleGridViewModel<T extends Dingyue_list_base> extends BaseViewModel {
    public ArrayList<T> items;
    public String title;
    public ObservableBoolean isSelected = new ObservableBoolean(false);

    public TitleGridViewModel() {
        items = new ArrayList<T>();
    }
}
