/*
 * Gson response for the subchannel request: the base response fields plus the data array as
 * SubColumn rows, the same type SubColumnModel caches in the database.
 */
package cn.com.elrotor.mobile.xhnnews.column.subcolumn;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.db.tables.SubColumn;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@NotProguard
public class SubColumnPackage extends VocBaseResponse {

	@SerializedName("data")
	public List<SubColumn> datas;

}
