/*
 * Row holding home-page topic data as two strings under a caller-set primary key. isDataEqual
 * compares arr and data exactly, ignoring id, and throws NullPointerException when rhs is null or
 * when either string on this side was set to null.
 */
package cn.com.elrotor.mobile.common.db.tables;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * 首页选题
 */
public class XY_home implements Serializable {

	public static final long serialVersionUID = 5811490967904383893L;
	@DatabaseField(id = true)
	private int id;
	@DatabaseField
	private String arr = "";
	@DatabaseField
	private String data = "";

	//---------------------------- get set -----------------------------------------
	public String getArr() {
		return arr;
	}

	public String getData() {
		return data;
	}

	public int getId() {
		return id;
	}

	public void setArr(String arr) {
		this.arr = arr;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setId(int id) {
		this.id = id;
	}

	//---------------------------- 自定义方法 ---------------------------------------

	public boolean isDataEqual(XY_home rhs) {

		if (this.arr.equals(rhs.arr) &&
				this.data.equals(rhs.data)) {
			return true;
		} else {
			return false;
		}
	}
}
