/*
 * Gson model for one image, holding only its url.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans;

import com.google.gson.annotations.SerializedName;

public class XW_List_Img
{
	@SerializedName("url")
	public String url;
	
}
