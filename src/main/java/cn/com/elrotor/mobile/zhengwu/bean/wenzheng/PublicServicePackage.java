/*
 * Gson response wrapper whose data array is read as a list of publicServiceData groups, each with
 * an ID, a class name and its news items.
 */
package cn.com.elrotor.mobile.zhengwu.bean.wenzheng;

import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@NotProguard
public class PublicServicePackage extends BaseBean implements Serializable {

    @SerializedName("data")
    public List<publicServiceData> datas;

    /**
     * newsLists carries no SerializedName, so Gson matches it only by its own field name; ID is
     * marked as an ORMLite generated id.
     */
    public class publicServiceData {
        @SerializedName("ID")
        @DatabaseField(generatedId = true)
        public int ID;

        @SerializedName("ClassCN")
        @DatabaseField
        public String ClassCN = "";

        @SerializedName("list")
        public List<NewsListBean.NewsItem> newsItems = new ArrayList<>();
        public List<News_list> newsLists = new ArrayList<>();
    }


    public PublicServicePackage(BaseBean baseBean) {
        super(baseBean);
    }


}
