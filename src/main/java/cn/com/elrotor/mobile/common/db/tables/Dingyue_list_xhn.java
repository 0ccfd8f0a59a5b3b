/*
 * Subscription-channel record for menus, keyed by menu_id rather than classid, so several rows may
 * share one classid. It inherits the other columns from Dingyue_list_base and adds a stricter
 * isSameAs.
 */
package cn.com.elrotor.mobile.common.db.tables;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class Dingyue_list_xhn extends Dingyue_list_base implements Serializable{
	public static final long serialVersionUID = 5854697860793117923L;
	/**
	 * 默认为不是本地频道
	 */
	@DatabaseField
	protected String classid = "-1";
	/**
	 * menu的唯一id
	 */
	@DatabaseField(id = true)
	private String menu_id;

	/**
	 * Unlike Dingyue_list.isSameAs, this also compares classid, area_id and area_name, but still
	 * not menu_id. classid, title, type and lbo are dereferenced directly, so they must be
	 * non-null here. Image, class_type, url and the two area fields treat two nulls as equal and a
	 * null against a value as different.
	 */
	public boolean isSameAs(Dingyue_list_xhn other) {
		if (!this.classid.equals(other.classid)) return false;
		if (!this.title.equals(other.title)) return false;
		if (this.flag != other.flag) return false;
		if (this.defult != other.defult) return false;
		if (!this.type.equals(other.type)) return false;
		if (!this.lbo.equals(other.lbo)) return false;
		if ((this.Image == null && other.Image != null) || (this.Image != null && !this.Image.equals(other.Image))) return false;
		if (this.orders != other.orders) return false;
		if (this.isArea != other.isArea) return false;
		if ((this.class_type== null&&other.class_type!=null) || (this.class_type!=null&&!this.class_type.equals(other.class_type))) return false;
		if ((this.url == null && other.url != null) || (this.url != null && !this.url.equalsIgnoreCase(other.url))) return false;
		if ((this.area_id== null&&other.area_id!=null) || (this.area_id!=null&&!this.area_id.equals(other.area_id))) return false;
		if ((this.area_name== null&&other.area_name!=null) || this.area_name!=null&&!this.area_name.equals(other.area_name)) return false;
		return true;
	}

	public String getMenuId() {
		return menu_id;
	}

	public void setMenuId(String menu_id) {
		this.menu_id = menu_id;
	}

	@Override
	public String getClassid() {
		return classid;
	}

	@Override
	public void setClassid(String classid) {
		this.classid = classid;
	}
}
