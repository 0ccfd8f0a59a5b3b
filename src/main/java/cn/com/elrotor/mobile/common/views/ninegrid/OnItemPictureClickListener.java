package cn.com.elrotor.mobile.common.views.ninegrid;

import android.widget.ImageView;

import java.util.List;

/**
 * A tap on picture position of a comment's picture grid (url of urlList).
 */
public interface OnItemPictureClickListener {
    void onItemPictureClick(int itemPosition, int position, String url, List<String> urlList, ImageView imageView);
}
