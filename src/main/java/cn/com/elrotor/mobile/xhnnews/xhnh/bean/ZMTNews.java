/*
 * Serializable news item with public fields; strings default to empty and article to an empty list
 * of nested items.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@NotProguard
public class ZMTNews implements Serializable {

    public String ID = "";

    public String title = "";
    public String editor = "";
    public String picurl = "";
    // 发布时间
    public long addtime;
    public List<ZMTNews> article = new ArrayList<>();
    public String url = "";

    /**
     * Matches on ID, editor, picurl, article and addtime only; title and url take no part.
     */
    public boolean equals(ZMTNews ZMTNews) {
        return ID.equals(ZMTNews.ID)
                && editor.equals(ZMTNews.editor)
                && picurl.equals(ZMTNews.picurl)
                && article.equals(ZMTNews.article)
                && addtime == ZMTNews.addtime;
    }
}
