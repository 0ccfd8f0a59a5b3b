/*
 * Shows a short, screen-centered toast whose custom view is an inflated layout with one image,
 * picked by index into a fixed table or given as a resource ID. Both show methods share one static
 * toast: each call cancels the previous toast before building a new one, so only the latest stays
 * visible. onDestory just drops that reference.
 */
package cn.com.elrotor.mobile.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.com.elrotor.mobile.base.R;

public class MyDlgToast {

	private static Toast mToast;
	/**
	 * Indices 0 to 3 map to these four images in order.
	 */
	private static int[] arrImageRes = new int[] {
		R.mipmap.fontsize_min,
		R.mipmap.fontsize_mid,
		R.mipmap.fontsize_mid_max,
		R.mipmap.fontsize_max,};
	
	public static void onDestory() {
		mToast = null;
	}

	/**
	 * 单例 提示框
	 * 
	 * @param context
	 * @param index
	 *            图片索引；对应上面的资源数组
	 */
	@SuppressLint("InflateParams")
	public static void show(Context context, int index) {
		// With four entries, index 4 or -1 fails this check and nothing is shown.
		if (null != context && index<arrImageRes.length && index>=0) {
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_textsize_change,
					null);
			ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
			imageView.setImageResource(arrImageRes[index]);

			// Cancelling first keeps rapid calls from queuing several toasts.
			if (mToast != null) {
				mToast.cancel();
			}
			// The empty text is never shown because setView replaces the default view.
			mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
			mToast.setGravity(Gravity.CENTER, 0, 0);
			mToast.setView(view);
			mToast.show();
		}
	}

	/**
	 * 单例 提示框
	 * @param context
	 * @param resId	图片资源ID
	 */
	@SuppressLint("InflateParams")
	public static void showWithResId(Context context, int resId) {
		// Zero or negative IDs are skipped without showing anything.
		if (null != context && resId > 0) {
			View view = LayoutInflater.from(context).inflate(
					R.layout.dialog_textsize_change, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageView);
			imageView.setImageResource(resId);

			if (mToast != null) {
				mToast.cancel();
			}
			mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
			mToast.setGravity(Gravity.CENTER, 0, 0);
			mToast.setView(view);
			mToast.show();
		}
	}
}
