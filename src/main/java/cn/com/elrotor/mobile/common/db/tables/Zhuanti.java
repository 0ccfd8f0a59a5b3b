/*
 * ORMLite model for a topic page, keyed by a caller-supplied string id and extending
 * BaseViewModel. Its string columns default to "", and tagList and bannerList hold child items in
 * memory without being stored. The equals overload decides whether two topics show the same
 * content.
 */
package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@NotProguard
public class Zhuanti extends BaseViewModel implements Serializable {
    private static final long serialVersionUID = -421452643192877466L;

    @DatabaseField(id = true)
    public String id;

    @DatabaseField
    public String title = "";

    @DatabaseField
    public String picurl = "";

    @DatabaseField
    public String descriptions = "";

    @DatabaseField
    public String url = "";

    @DatabaseField
    public String tag = "";

    @DatabaseField
    public String data = "";

    @DatabaseField
    public String banner = "";

    @DatabaseField
    public String video = "";

    @DatabaseField
    public int lanmustyle = 0;

    /**
     * Has no initializer, so it is 0 unless set.
     */
    @DatabaseField
    public int from;

    @DatabaseField
    public int headType = 0;

    @DatabaseField
    public String share_img = "";

    @DatabaseField
    public String share_desc = "";

    /**
     * Neither list is a database column; both start empty and are not compared by equals.
     */
    public List<Zhuanti_tag> tagList = new ArrayList<Zhuanti_tag>();

    public List<Zhuanti_banner> bannerList= new ArrayList<Zhuanti_banner>();

    /**
     * Overloads instead of overriding Object.equals; id is compared null-safely, but the other
     * string fields must be non-null, and video, from, share_img and share_desc are ignored.
     */
    public boolean equals(Zhuanti zhuanti) {
        return  (id == null ? zhuanti.id == null : id.equals(zhuanti.id)) && title.equals(zhuanti.title) &&  picurl.equals(zhuanti.picurl)
                && descriptions.equals(zhuanti.descriptions)
                && url.equals(zhuanti.url) && tag.equals(zhuanti.tag) && data.equals(zhuanti.data)
                && banner.equals(zhuanti.banner) && lanmustyle == zhuanti.lanmustyle && headType == zhuanti.headType;
    }
}
