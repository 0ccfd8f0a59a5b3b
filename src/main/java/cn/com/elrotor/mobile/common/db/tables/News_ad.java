package cn.com.elrotor.mobile.common.db.tables;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.List;

public class News_ad extends BaseViewModel implements Serializable {
	public static final long serialVersionUID = 7735611721542697314L;
	/**
	 * 自增主键
	 */
	@DatabaseField(generatedId = true)
	public int id;
	/**
	 * 广告id
	 */
	@DatabaseField
	public String adID;
	/**
	 * 界面模板类型
	 */
	@DatabaseField
	public String ADType;
	/**
	 * 所属频道
	 */
	@DatabaseField
	public String classid="";
	/**
	 * 列表排序的一个id
	 */
	@DatabaseField
	public int from;
	@DatabaseField
	public long publishTime;
	@DatabaseField
	public String tid;
	/**
	 * 广告标题
	 */
	@DatabaseField
	public String ADName = "";
	/**
	 * 广告图片地址, 这里面也可以为多张图片:"url1, url2"
	 */
	@DatabaseField
	public String ImgUrl = "";
	@DatabaseField
	public String LinkUrl = "";
	@DatabaseField
	public String classCn;
	@DatabaseField
	public String reply = "0";
	@DatabaseField
	public String absContent = "";
	@DatabaseField
	public String tag = "";
	@DatabaseField
	public String miniUrl;
	@DatabaseField
	public int theID;
	/**
	 * 网络直播state
	 */
	@DatabaseField
	public String live = "";
	/**
	 * 主要跟着BaseViewModel走
	 * */
	public SpannableStringBuilder styledText = new SpannableStringBuilder();
	@DatabaseField
	public String Statusdirect = "";

	/**
	 * adID, classid, ADName, ImgUrl, LinkUrl, reply, ADType, adCategory and live are all
	 * dereferenced without null checks, so each must be non-null on this object. adID, ADType and
	 * adCategory have no default and stay null until assigned. publishTime, from and the label
	 * fields do not affect the result.
	 */
	public boolean isSameAs(News_ad other) {
		if (!this.adID.equals(other.adID)) return false;
		if (!this.classid.equals(other.classid)) return false;
		if (!this.ADName.equals(other.ADName)) return false;
		if (!this.ImgUrl.equals(other.ImgUrl)) return false;
		if (!this.LinkUrl.equals(other.LinkUrl)) return false;
		if (!this.reply.equals(other.reply)) return false;
		if (!this.ADType.equals(other.ADType)) return false;
		if (!this.adCategory.equals(other.adCategory)) return false;
		if (!this.live.equals(other.live)) return false;
		return true;
	}

	/**
	 * 广告轮播廓 , 这个是名称
	 */
	public String adCategory;
	/**
	 * 广告描述信息, 不写入数据库
	 */
	public String adDescription;
	/**
	 * 标签信息, 不写入数据库
	 */
	/** 标签文字与其文字颜色，labels 为标签背景色 */
	public String label;
	public String subLabel;
	public List<String> labels;

	@Override
	public BaseRouter getRouter() {
		BaseRouter router = new BaseRouter();
		router.newsId = this.adID;
		// ADType must hold a decimal integer; otherwise Integer.valueOf throws
		// NumberFormatException and no router is returned.
		router.position = Integer.valueOf(this.ADType);
		router.classId = this.classid;
		router.categoryName = this.ADName;
		router.summary = this.ImgUrl;
		router.subtitle = this.LinkUrl;
		router.sortOrder = this.from;
		router.timestamp = this.publishTime;
		router.sourceName = this.classCn;
		if (super.router != null) router.newsType = super.router.newsType;
		return router;
	}
}
