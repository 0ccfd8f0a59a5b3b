/*
 * Article detail record stored by ORMLite under the server article id, holding the text, media
 * links, counters and display flags of one news page. Most string fields start as the empty
 * string, while ID, channelId, channelType and ClassID start as null. The field-by-field equals
 * relies on that split.
 */
package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.Objects;

@NotProguard
public class News_detail implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized copies readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -262062079452387606L;
	/**
	 * 新闻id
	 */
	@DatabaseField(id = true)
	public String ID;
	/**
	 * 所属频道
	 */
	@DatabaseField
	public String channelId;
	/**
	 * Video<br/>
	 * Voice<br/>
	 * Blank<br/>
	 * NewsPic<br/>
	 * NewsPic2<br/>
	 * General<br/>
	 * ImgPic<br/>
	 * Special<br/>
	 * live<br/>
	 * V筑<br/>
	 * NewsPic3<br/>
	 *
	 */
	@DatabaseField
	public String channelType;
	@DatabaseField
	public long PublishTime;
    @DatabaseField
    public int ClassStore;
    @DatabaseField
    public int news_type;
    @DatabaseField
    public int zt;
    @DatabaseField
    public int is_media;
    /**
     * editor_text, media, topic and theme default to the empty string, and equals compares each
     * one alongside its int flag (is_media, is_topic, is_theme).
     */
    @DatabaseField
    public String editor_text = "";
    @DatabaseField
    public String media = "";
    @DatabaseField
    public int is_topic;
    @DatabaseField
    public String topic = "";
	@DatabaseField
	public int is_theme;
	@DatabaseField
	public String theme = "";
	@DatabaseField
	public String channelName = "";
	/**
	 * 喜欢未点赞显示的图片
	 */
	@DatabaseField
	public String icon_like = "";
	/**
	 * 喜欢点赞显示的图片
	 */
	@DatabaseField
	public String icon_liked = "";
	@DatabaseField
	public String title = "";
	/**
	 * 有些ClassType在Content中有Html所以小心去除
	 */
	@DatabaseField
	public String Content = "";
	/**
	 * 这个content_text是已经处理好的可以直接拿来用的
	 */
	@DatabaseField
	public String content_text = "";
	@DatabaseField
	public String Editor = "";
	@DatabaseField
	public String Author = "";
	@DatabaseField
	public String Source = "";
	@DatabaseField
	public String ClassCn = "";
	@DatabaseField
	public String absContent = "";
	@DatabaseField
	public int isStore;
	/**
	 * 显示内容 <!--0:没图片 ，1：显示第一张图片 ，  2：直播 ，3：专题-->
	 */
	@DatabaseField
	public int IsPic;
	/**
	 * article_id
	 */
	@DatabaseField
	public String ClassID;
	/**
	 * 0 表示 普通内容页<br/>
	 * 1 表示 快报<br/>
	 * 2 表示 创业内容页<br/>
	 * 3 表示 图集<br/>
	 * 4 表示 评论<br/>
	 * 5 表示 视频<br/>
	 * 7 表示 视频<br/>
	 * 8 表示 投票
	 */
	@DatabaseField
	public int  flag;
	/**
	 * 时间戳转换后的时间字符串
	 */
	@DatabaseField
	public String desc = "";
	@DatabaseField
	public int zan;
	@DatabaseField
	public int isreply;
	@DatabaseField
	public int issupport;
	@DatabaseField
	public int isGoushou;
	/**
	 * 评论数
	 */
	@DatabaseField
	public String replynumber = "";
	/**
	 * 缩略图
	 */
	@DatabaseField
	public String pic = "";
	/**
	 * 视频地址
	 */
	@DatabaseField
	public String video = "";
	@DatabaseField
	public int tnum;
	/**
	 * 海报广告图
	 */
	@DatabaseField
	public String adimg = "";
	/**
	 * Url is compared case-sensitively in equals, unlike url in the subscription tables.
	 */
	@DatabaseField
	public String Url = "";
	@DatabaseField
	public String audio = "";
	@DatabaseField
	public String contentvideo = "";
	@DatabaseField
	public String share_desc = "";
	@DatabaseField
	public String share_img = "";
	@DatabaseField
	public String pushlist = "";
	/**
	 * reply is the int counter; replynumber above is a separate string, and equals compares both.
	 */
	@DatabaseField
	public int reply;
	/**
	 * 样式
	 */
	@DatabaseField
	public int css_type = 0;
	@DatabaseField
	public int Hits;
	@DatabaseField
	public String huati = "";
	@DatabaseField
	public String related = "";
	@DatabaseField
	public String comment = "";
	/**
	 * tuji, img and tuji_info are compared as plain strings, so any text difference, even
	 * whitespace, counts as a change.
	 */
	@DatabaseField
	public String tuji = "";
	@DatabaseField
	public String img = "";
	@DatabaseField
	public String tuji_info = "";
	/**
	 * vote是投票
	 */
	@DatabaseField
	public String vote = "";
	
	/**
	 * Takes a News_detail, so it overloads rather than overrides Object.equals. Collections,
	 * Objects.equals and hash lookups keep the identity comparison inherited from Object. other
	 * must not be null.
	 */
	public boolean equals(News_detail other) {
		// Only these three ids are compared null-safely, which matches their null defaults; a null
		// on one side and a value on the other counts as different.
		if (!Objects.equals(this.ID, other.ID)) return false;
		if (!Objects.equals(this.ClassID, other.ClassID)) return false;
		if (!Objects.equals(this.channelId, other.channelId)) return false;
		// From here on, string fields are dereferenced on this object, so each must be non-null,
		// which holds while their empty-string defaults are not overwritten with null. A null
		// field on other simply compares unequal.
		if (!this.title.equals(other.title)) return false;
		if (!this.channelName.equals(other.channelName)) return false;
		if (!this.icon_like.equals(other.icon_like)) return false;
		if (!this.icon_liked.equals(other.icon_liked)) return false;
		if (!this.Content.equals(other.Content)) return false;
		if (!this.content_text.equals(other.content_text)) return false;
		if (!this.Editor.equals(other.Editor)) return false;
		if (!this.Author.equals(other.Author)) return false;
		if (!this.Source.equals(other.Source)) return false;
		// Primitive columns are compared with !=, so a counter change such as zan going from 3 to
		// 4 makes the records differ.
		if (this.PublishTime != other.PublishTime) return false;
		if (!this.ClassCn.equals(other.ClassCn)) return false;
		if (this.ClassStore != other.ClassStore) return false;
		if (!this.absContent.equals(other.absContent)) return false;
		if (this.css_type != other.css_type) return false;
		if (this.reply != other.reply) return false;
		if (!this.replynumber.equals(other.replynumber)) return false;
		if (this.isStore != other.isStore) return false;
		if (this.IsPic != other.IsPic) return false;
		if (this.zt != other.zt) return false;
		if (!this.pic.equals(other.pic)) return false;
		if (!this.video.equals(other.video)) return false;
		if (!this.Url.equals(other.Url)) return false;
		if (this.tnum != other.tnum) return false;
		if (this.flag != other.flag) return false;
		if (!this.desc.equals(other.desc)) return false;
		if (this.zan != other.zan) return false;
		if (this.isreply != other.isreply) return false;
		if (this.issupport != other.issupport) return false;
		if (this.isGoushou != other.isGoushou) return false;
		if (this.Hits != other.Hits) return false;
		if (!this.adimg.equals(other.adimg)) return false;
		if (!this.audio.equals(other.audio)) return false;
		if (!this.contentvideo.equals(other.contentvideo)) return false;
		if (!this.share_desc.equals(other.share_desc)) return false;
		if (!this.pushlist.equals(other.pushlist)) return false;
		if (!this.editor_text.equals(other.editor_text)) return false;
		if (!this.huati.equals(other.huati)) return false;
		if (!this.related.equals(other.related)) return false;
		if (!this.tuji.equals(other.tuji)) return false;
		if (!this.img.equals(other.img)) return false;
		if (this.is_media != other.is_media) return false;
		if (!this.media.equals(other.media)) return false;
		if (this.is_topic != other.is_topic) return false;
		if (!this.topic.equals(other.topic)) return false;
		if (this.is_theme != other.is_theme) return false;
		if (!this.theme.equals(other.theme)) return false;
		if (!this.tuji_info.equals(other.tuji_info)) return false;
		if (this.news_type != other.news_type) return false;
		// channelType, share_img and comment are never compared, so records that differ only in
		// those fields still count as equal.
		if (!this.vote.equals(other.vote)) return false;
		return true;
	}

}
