/*
 * Cached welcome-screen ad row with a generated ID; isContentEqual tells whether a newly fetched
 * ad differs from the stored one.
 */
package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class Welcome_ad extends BaseViewModel implements Serializable {

	public static final long serialVersionUID = -1974012425456565059L;

	@DatabaseField(generatedId = true)
	public int ID;

	@DatabaseField
	public String adID = "";

	@DatabaseField
	public String ImageUrl = "";

	@DatabaseField
	public String url = "";

	@DatabaseField
	public int type;      //广告类型

	@DatabaseField
	public int direct;    //跳转类型

	@DatabaseField
	public int banner;    //是否展示小banner

	@DatabaseField
	public int width;

	@DatabaseField
	public int height;

	@DatabaseField
	public Boolean hasShow = false;

	@DatabaseField
	public String videoJson = "";

	@DatabaseField
	public int muted;

	@DatabaseField
	public String tag = "";

	@DatabaseField
	public String videoCover = "";

	@DatabaseField
	public String videoUrl = "";

	/**
	 * Compares content only, ignoring ID, adID, hasShow, videoCover and videoUrl. A null rhs, null
	 * ImageUrl or null tag gives false, while a null url or videoJson on this side throws
	 * NullPointerException.
	 */
	public boolean isContentEqual(Welcome_ad rhs) {

		return (rhs != null &&
				ImageUrl != null &&
				ImageUrl.equals(rhs.ImageUrl) &&
				url.equals(rhs.url) &&
				type == rhs.type &&
				direct == rhs.direct &&
				banner == rhs.banner &&
				width == rhs.width &&
				height == rhs.height &&
				muted == rhs.muted &&
				videoJson.equals(rhs.videoJson) &&
				tag != null &&
				tag.equals(rhs.tag));
	}

}
