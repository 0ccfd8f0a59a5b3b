/*
 * Holds one related recommended news entry, both as an ORMLite row and as a Serializable object;
 * every instance field is stored. equals compares the content fields, and getRouter builds a
 * BaseRouter from them.
 */
package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.base.customview.BaseRouter;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * 相关推荐新闻的格式
 */
@NotProguard
public class Related_news implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across class changes that keep this value.
     */
    private static final long serialVersionUID = -1295377746168317698L;

    /**
     * 这条记录的识别id
     */
    @DatabaseField(generatedId = true)
    public int ID;

    /**
     * 这条新闻的id
     */
    @DatabaseField
    public String newsID = "";

    /**
     * 这条新闻的地址
     */
    @DatabaseField
    public String Url = "";

    /**
     * 是否是图集,0不是 1是
     */
    @DatabaseField
    public int IsAtlas = 0;
    
    /**
     * 相关推荐新闻的标题
     */
    @DatabaseField
    public String  title = "";

    /**
     * Stored and compared in equals, but not copied by getRouter.
     */
    @DatabaseField
    public String  forID = "";

    /**
     * 新闻的图片地址
     */
    @DatabaseField
    public String pic = "";

    /**
     * 新闻类别id
     */
    @DatabaseField
    public String ClassID = "";

    /**
     * 这条新闻属于的栏目
     */
    @DatabaseField
    public String ClassCn = "";

    /**
     * 新闻的简介
     */
    @DatabaseField
    public String absContent = "";

    /**
     * Compares nine fields but not the generated ID. Any exception, such as a null argument or a
     * null field, is printed and gives false.
     */
    public boolean equals(Related_news news) {
        try {
            return newsID.equals(news.newsID)
                    && Url.equals(news.Url)
                    && title.equals(news.title)
                    && IsAtlas == news.IsAtlas
                    && forID.equals(news.forID)
                    && pic.equals(news.pic)
                    && ClassID.equals(news.ClassID)
                    && ClassCn.equals(news.ClassCn)
                    && absContent.equals(news.absContent);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies seven fields: pic becomes smallPicUrl and absContent is carried over. forID and
     * ClassCn are left out.
     */
    public BaseRouter getRouter() {
        BaseRouter router = new BaseRouter();
        router.isAtlas = IsAtlas;
        router.title = title;
        router.newsId = newsID;
        router.classId = ClassID;
        router.url = Url;
        router.smallPicUrl = pic;
        router.absContent = absContent;

        return router;
    }


}
