/*
 * Favourites entry that reuses News_list's stored fields; equalsShoucang returns exactly the
 * result of News_list.equals(News_list).
 */
package cn.com.elrotor.mobile.common.db.tables;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 收藏夹item
 */

public class Shoucang extends News_list implements Serializable, MultiItemEntity {

	public static final long serialVersionUID = -1313494212201795653L;


	public boolean equalsShoucang(Shoucang shoucang) {

		if (super.equals(shoucang)){
			return true;
		}

		return false;

	}
}
