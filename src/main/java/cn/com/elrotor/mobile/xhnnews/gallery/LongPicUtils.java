/*
 * Computes the zoom factor for showing a long image: it decodes the file, compares the bitmap's
 * size with the default display, and returns display width divided by image width, so the width
 * fills the screen.
 */
package cn.com.elrotor.mobile.xhnnews.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.WindowManager;

public class LongPicUtils {
	/**
	 * 计算长图加载的缩放比例
	 */
	public static float calculateLongPicScale(Context context, String url){
		// 当url为空时
		if(TextUtils.isEmpty(url))
			return 2f;
		Bitmap bm = null;
		try {
			// Decodes the whole image only to read its size; a caught OutOfMemoryError leaves bm
			// null, so 2f is returned.
			bm = BitmapFactory.decodeFile(url);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		// 当bitmap为null时，不需要重新计算比例
		if (bm == null) {
			return 2f;
		}
		float scale = 1.0f;
		int width = bm.getWidth();
		int height = bm.getHeight();
		// The context must be an Activity, or this cast throws ClassCastException.
		WindowManager mWindowManager = ((Activity) context).getWindowManager();
		int standard_width = mWindowManager.getDefaultDisplay().getWidth();
		int standard_height = mWindowManager.getDefaultDisplay().getHeight();
		// Every branch yields the same ratio, e.g. 540 px wide on a 1080 px display gives 2.0; a
		// width equal to the display width with a height not above it matches none, so 1.0 stays.
		if (width > standard_width && height > standard_height) {
			scale = standard_width * 1.0f/ width; // 基于宽的，宽必须布满屏幕
		} else if (width < standard_width && height < standard_height) {
			scale = standard_width * 1.0f / width; // 基于宽的，宽必须布满屏幕
		} else if (width <= standard_width && height > standard_height) {
			scale = standard_width * 1.0f / width; // 基于宽的，宽必须布满屏幕
		}else if (width > standard_width && height <= standard_height) {
			scale = standard_width * 1.0f/ width; // 基于宽的，宽必须布满屏幕
		}
		bm.recycle();
		return scale;
	}

}
