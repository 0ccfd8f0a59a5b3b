/*
 * Holds the column set shared by the two subscription-channel tables. Each field is an ORMLite
 * column inherited by Dingyue_list and Dingyue_list_xhn, while the key and classid are declared in
 * the subclasses. The getters and setters are plain field accessors except getClassid and
 * setClassid, which cast this to whichever subclass it is and forward to that subclass's own
 * classid field.
 */
package cn.com.elrotor.mobile.common.db.tables;

import com.j256.ormlite.field.DatabaseField;

public class Dingyue_list_base {
	/**
	 * These four start as null, unlike the string columns below, which default to the empty
	 * string.
	 */
	@DatabaseField
	protected String title, class_type, area_id, area_name;
	@DatabaseField
	protected String url;
	@DatabaseField
	protected String lbo = "";
	@DatabaseField
	protected String type = "";//1表示属于活动
	@DatabaseField
	protected int isArea = 0; //0表示非地区，1表示http//接口，2表示http//H5接口
	@DatabaseField
	protected String Image = "";
	/**
	 * flag and defult are both compared by isSameAs in each subclass, so changing either marks a
	 * record as different.
	 */
	@DatabaseField
	protected int flag = 0;
	/**
	 * 是否默认
	 */
	@DatabaseField
	protected int defult = 0;
	@DatabaseField
	protected int noLogin = 0;
	/**
	 * A fresh record starts at 99 in both order columns until a setter assigns a position.
	 */
	@DatabaseField
	protected int orders = 99;
	/**
	 * 用于<订阅>页面上面三个menu的排序
	 */
	@DatabaseField
	protected int dingyue_orders = 99;
	/**
	 * 0表示不是新频道，1表示新频道
	 */
	@DatabaseField
	protected int isNew = 0;
	/**
	 * 用于<订阅>页面上面三个menu的图标url
	 */
	@DatabaseField
	protected String menu_icon_normal = "";
	@DatabaseField
	protected String menu_icon_selected = "";

	public void setDingyueOrders(int dingyue_orders) {
		this.dingyue_orders = dingyue_orders;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setImage(String image) {
		Image = image;
	}

	public void setIsArea(int isArea) {
		this.isArea = isArea;
	}

	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}

	public void setLbo(String lbo) {
		this.lbo = lbo;
	}

	public void setMenuIconNormal(String menu_icon_normal) {
		this.menu_icon_normal = menu_icon_normal;
	}

	public void setMenuIconSelected(String menu_icon_selected) {
		this.menu_icon_selected = menu_icon_selected;
	}

	public void setNoLogin(int noLogin) {
		this.noLogin = noLogin;
	}

	public void setOrders(int orders) {
		this.orders = orders;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAreaId() {
		return area_id;
	}

	public String getAreaName() {
		return area_name;
	}

	public String getClassType() {
		return class_type;
	}

	public void setAreaId(String areaid) {
		this.area_id = areaid;
	}

	public void setAreaName(String name) {
		this.area_name = name;
	}

	public void setClassType(String classType) {
		this.class_type = classType;
	}

	/**
	 * Each subclass declares its own classid field and overrides this method, so their instances
	 * run the override; this body returns the empty string for an object of neither subclass.
	 */
	public String getClassid() {
		if (this instanceof Dingyue_list) return ((Dingyue_list) this).getClassid();
		else if (this instanceof Dingyue_list_xhn) return ((Dingyue_list_xhn) this).getClassid();
		else return "";
	}

	/**
	 * 1表示默认订阅的频道
	 */
	public int getDefult() {
		return defult;
	}

	public int getDingyueOrders() {
		return dingyue_orders;
	}

	public int getFlag() {
		return flag;
	}

	public String getImage() {
		return Image;
	}

	/**
	 * 0表示非地区，1表示http//接口，2表示http//H5接口
	 */
	public int getIsArea() {
		return isArea;
	}

	/**
	 * 0表示不是新频道，1表示新频道
	 */
	public int getIsNew() {
		return isNew;
	}

	/**
	 * 接口后面的参数
	 */
	public String getLbo() {
		return lbo;
	}

	/**
	 * 用于<订阅>页面上面三个menu的图标url
	 */
	public String getMenuIconNormal() {
		return menu_icon_normal;
	}

	public String getMenuIconSelected() {
		return menu_icon_selected;
	}

	/**
	 * 未登录时不能订阅此频道。0：可以订阅；1：不可订阅。
	 */
	public int getNoLogin() {
		return noLogin;
	}

	public int getOrders() {
		return orders;
	}

	/**
	 * 频道名
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 1表示属于活动了
	 */
	public String getType() {
		return type;
	}

	/**
	 * 频道地址
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * For an object of neither subclass the value is dropped, because the base class has no
	 * classid field to hold it.
	 */
	public void setClassid(String classid) {
		if (this instanceof Dingyue_list) ((Dingyue_list) this).setClassid(classid);
		else if (this instanceof Dingyue_list_xhn) ((Dingyue_list_xhn) this).setClassid(classid);
	}

	/**
	 * 1表示默认订阅的频道
	 */
	public void setDefult(int defult) {
		this.defult = defult;
	}

}
