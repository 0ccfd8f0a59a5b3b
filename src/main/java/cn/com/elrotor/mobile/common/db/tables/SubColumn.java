/*
 * ORMLite row for one column. class_id is a caller-supplied primary key rather than a generated
 * one, so saving the same id targets the same row. orders defaults to 99 and class_name to ""
 * until they are set.
 */
package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

@NotProguard
public class SubColumn implements Serializable {

	private static final long serialVersionUID = 5854697860793117923L;
	@DatabaseField(id = true)
	private int class_id;  //栏目id
	@DatabaseField
	private String class_name = "";  //栏目名称
	@DatabaseField
	private int orders = 99;  //栏目序号（新闻）


	public int getClass_id() {
		return class_id;
	}

	public String getClass_name() {
		return class_name;
	}

	public int getOrders() {
		return orders;
	}

	public void setClass_id(int class_id) {
		this.class_id = class_id;
	}

	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}

	public void setOrders(int orders) {
		this.orders = orders;
	}

}
