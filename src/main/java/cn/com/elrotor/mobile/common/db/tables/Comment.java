/*
 * Holds one comment on a news item or a gallery, both as an ORMLite row and as a Serializable
 * object. Only fields marked DatabaseField are stored; Url, IsAtlas, Title, UserID, ClassID, type,
 * DID and the two lists exist only in memory. equals compares the stored content fields, and
 * getRouter copies the target article's fields into a new BaseRouter.
 */
package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.base.customview.BaseRouter;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@NotProguard
public class Comment implements Serializable {
    /**
     * Fixed so that serialized instances stay readable across class changes that keep this value.
     */
    private static final long serialVersionUID = -2580903332162922144L;

    /**
     * 这条记录的数据库id，每条记录都不一样
     */
    @DatabaseField(generatedId = true)
    public int dbID;

    /**
     * 评论id
     */
    @DatabaseField
    public String ID = "";

    /**
     * 评论对应的新闻id
     */
    @DatabaseField
    public String NewsID = "";

    /**
     * 评论对应的新闻、图集地址
     */
    public String Url;

    /**
     * 是否是图集，0:不是，1：是图集，
     */
    public int IsAtlas;

    /**
     * 评论对应的新闻、图集的标题
     */
    public String Title;

    /**
     * 用户id
     */
    public String UserID = "";

    /**
     * 评论内容
     */
    @DatabaseField
    public String Content = "";

    /**
     * 用户昵称
     */
    @DatabaseField
    public String UserName = "";

    /**
     * 评论的时间
     */
    @DatabaseField
    public long AddTime;

    /**
     * 用户的头像
     */
    @DatabaseField
    public String avatar = "";

    /**
     * 原评论内容，也就是回复别的帖子时，回复的那个帖子的内容
     */
    @DatabaseField
    public String replyStr = "";

    /**
     * 发表这条评论的地址
     */
    @DatabaseField
    public String address = "";

    /**
     * 这条评论的图片的地址，可能有多个以逗号分开
     */
    @DatabaseField
    public String imgStr = "";

    /**
     * Stored, and compared in equals.
     */
    @DatabaseField
    public int digest;

    /**
     * 评论新闻的类别id
     */
    public String ClassID;
    
    /**
     * 新闻的类型
     */
    public int type;

    public String DID;
    /**
     * 针对这条评论的回复数量
     */
    @DatabaseField
    public int reply_num;

    /**
     * 评论的点赞数
     */
    @DatabaseField
    public int upvote;

    /**
     * 针对这条评论的回复
     */
    public List<Comment> reply = new ArrayList<Comment>();

    /**
     * 帖子图片链接地址形成的list集合
     */
    public List<String> imgs = new ArrayList<String>();

    /**
     * Compares twelve content fields but not dbID, so two rows with different database ids and the
     * same content count as equal. The argument and every compared String field must be non-null,
     * otherwise a NullPointerException is thrown.
     */
    public boolean equals(Comment comment) {
        return ID.equals(comment.ID)
                && UserName.equals(comment.UserName)
                && AddTime == comment.AddTime
                && avatar.equals(comment.avatar)
                && Content.equals(comment.Content)
                && NewsID.equals(comment.NewsID)
                && upvote == comment.upvote
                && reply_num == comment.reply_num
                && replyStr.equals(comment.replyStr)
                && digest == comment.digest
                && address.equals(comment.address)
                && imgStr.equals(comment.imgStr);
    }

    /**
     * Returns a new router on each call, filled with references to this comment's fields. The news
     * type goes into zt.
     */
    public BaseRouter getRouter(){
        BaseRouter router = new BaseRouter();
        router.isAtlas = IsAtlas;
        router.title = Title;
        router.newsId = NewsID;
        router.classId = ClassID;
        router.url = Url;
        router.zt = type;
        return router;
    }
}
