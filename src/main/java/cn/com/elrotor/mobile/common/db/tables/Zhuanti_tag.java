/*
 * Plain in-memory tag with no database annotations; dataList starts null, while children starts as
 * an empty list.
 */
package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class Zhuanti_tag extends BaseViewModel {

    public String name = "";

    public String tagId = "";

    public String icon = "";

    public int type;

    public List<Zhuanti_data> dataList;

    public List<BaseViewModel> children = new ArrayList<>();
}
