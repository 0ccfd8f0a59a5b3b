/*
 * Persistent subscription-channel record keyed by classid; every other channel column comes from
 * Dingyue_list_base, and the from column is added here. isSameAs lets callers tell whether two
 * records for the same channel differ in what they show.
 */
package cn.com.elrotor.mobile.common.db.tables;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class Dingyue_list extends Dingyue_list_base implements Serializable {
	public static final long serialVersionUID = 5854697860793117923L;
	/**
	 * 默认为不是本地频道
	 */
	@DatabaseField(id = true)
	protected String classid = "-1";
	@DatabaseField
	protected int from = 0; //为0表示首页，1表示生活

	/**
	 * Compares title, flag, defult, type, lbo, Image, orders, isArea, class_type and url; classid,
	 * from and the other base fields are ignored. title, type and lbo are dereferenced without
	 * checks, so they must be non-null here and other must not be null. A null Image, class_type
	 * or url equals only another null.
	 */
	public boolean isSameAs(Dingyue_list other) {
		if (!this.title.equals(other.title)) return false;
		if (this.flag != other.flag) return false;
		if (this.defult != other.defult) return false;
		if (!this.type.equals(other.type)) return false;
		if (!this.lbo.equals(other.lbo)) return false;
		if (Image!=null&&!Image.equals(other.Image)||Image==null&&Image!=other.Image) return false;
		if (this.orders != other.orders) return false;
		if (this.isArea != other.isArea) return false;
		if (this.class_type== null&&other.class_type!=null||class_type!=null&&!class_type.equals(other.class_type)) return false;
		if (this.url == null && other.url != null || this.url != null && !this.url.equalsIgnoreCase(other.url)) return false;
		return true;
	}

	public int getFrom() {
		return from;
	}

	public void setFrom(int from) {
		this.from = from;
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
