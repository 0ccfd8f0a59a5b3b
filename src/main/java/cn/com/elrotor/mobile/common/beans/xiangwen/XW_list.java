/*
 * Stores one local-channel news item in three ways: as an ORMLite table row, as a Gson-parsed
 * object, and as a Serializable value. Most state is private and reached through getters and
 * setters. Images exist twice: as the public imgs list read from JSON, and as imgs_json text
 * stored in the table. isSameAs compares the stored columns one by one to tell whether two items
 * differ in content.
 */
package cn.com.elrotor.mobile.common.beans.xiangwen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地频道的类（因为原来给数据库建表用的该类）
 */
public class XW_list implements Serializable{

	/**
	 * serialVersionUID takes this value. Changing it stops earlier serialized instances from
	 * deserializing.
	 */
	private static final long		SERIAL_VERSION	= -1375352413089610388L;

	private static final long		serialVersionUID	= SERIAL_VERSION;

	/**
	 * ORMLite assigns dbid on insert, so it is 0 on a new object until saved. isSameAs leaves it
	 * out, so an unsaved item can match its saved copy.
	 */
	@DatabaseField(generatedId = true)
	private int							dbid;

	/**
	 * The JSON key id maps to DID, which identifies the item in isSameAs separately from the local
	 * dbid.
	 */
	@SerializedName("id")
	@DatabaseField
	private int							DID;

	@DatabaseField
	private int							isNews;

	@DatabaseField
	private String						title				= "";

    @DatabaseField
    private int				IsAtlas;

    @DatabaseField
    private String						format_time			= "";

    @DatabaseField
    private String views = "";

	@DatabaseField
	private String						cat_name			= "";

	@DatabaseField
	private String						pushTitle			= "";

	
	@DatabaseField
	private String						imgs_json			= "";

	/**
	 * This field is not a database column; only imgs_json persists images. An object read back
	 * from the table therefore has an empty imgs list until it is rebuilt from the json text.
	 */
	@Expose
	@SerializedName("imgs")
	public List<XW_List_Img> imgs = new ArrayList<XW_List_Img>();	


	@DatabaseField
	private String						location			= "";

	@DatabaseField
	private String						cid					= "";

	@DatabaseField
	private String						area				= "";

	@DatabaseField
	private int						zan = 0;

	public XW_list() {
	}

	public void setDID(int DID) {
		this.DID = DID;
	}

	public void setDbid(int dbid) {
		this.dbid = dbid;
	}

    public void setIsAtlas(int isAtlas) {
        IsAtlas = isAtlas;
    }

	public int getDID() {
		return DID;
	}

	public String getFormatTime() {
		return format_time;
	}

	public int getDbid() {
		return dbid;
	}

	public void setPushTitle(String pushTitle) {
		this.pushTitle = pushTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getIsNews() {
		return isNews;
	}

	public String getLocation() {
		return location;
	}

	public String getPushTitle() {
		return pushTitle;
	}

	public String getTitle() {
		return title;
	}

    public String getViews() {
        return views;
    }
	
	public int getZan() {
		return zan;
	}

	public String getArea() {
		return area;
	}

	public String getCatName() {
		return cat_name;
	}

	public String getCid() {
		return cid;
	}

	public void setIsNews(int isNews) {
		this.isNews = isNews;
	}

	public void setImgsJson(String imgsJson) {
		this.imgs_json = imgsJson;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getImgsJson() {
		return imgs_json;
	}

    public int getIsAtlas() {
        return IsAtlas;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setArea(String area) {
		this.area = area;
	}

	public void setCatName(String catName) {
		this.cat_name = catName;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setFormatTime(String formatTime) {
		this.format_time = formatTime;
	}

	public void setZan(int zan) {
		this.zan = zan;
	}

	/**
	 * Every String field starts as an empty string and is compared by calling equals on this
	 * object's value. A null set here through a setter throws NullPointerException, while a null
	 * on the argument's side just yields false. imgs and dbid are not compared, and a null
	 * argument throws.
	 */
	public boolean isSameAs(XW_list xw_list) {
		return DID == xw_list.DID &&
				isNews == xw_list.isNews &&
				title.equals(xw_list.title) &&
                IsAtlas == xw_list.IsAtlas &&
				format_time.equals(xw_list.format_time) &&
				views .equals(xw_list.views) &&
				cat_name.equals(xw_list.cat_name) &&
				pushTitle.equals(xw_list.pushTitle) &&
				imgs_json.equals(xw_list.imgs_json) &&
				location.equals(xw_list.location) &&
				cid.equals(xw_list.cid) &&
				area.equals(xw_list.area) &&
				zan == xw_list.zan;
	}

}
