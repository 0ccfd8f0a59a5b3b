/*
 * Opens a share popup for either a Bitmap or a View. Each static entry point shows a long toast
 * and stops on null input; otherwise it builds an instance holding just that one source and passes
 * both fields to SharePicPopupView, where the unused one is null.
 */
package com.elrotor.xhn.social_sdk_library;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;

public class CustomSharePic {

    public CustomSharePic(Bitmap bitmap){
        this.bitmap = bitmap;
    }

    private View view;
    private Bitmap bitmap;
    /*
     * 分享图片
     */
    public static void shareBitmap(Context context,Bitmap bitmap){
        if(bitmap==null){
            Toast.makeText(context, "无数据分享", Toast.LENGTH_LONG).show();
            return;
        }

        CustomSharePic customShare = new CustomSharePic(bitmap);
        customShare.showPopup(context);
    }

    public CustomSharePic(View view){
        this.view = view;
        this.bitmap = null;
    }
    /*
     * 分享View
     */
    public static void shareView(Context context, View view){
        if(view==null){
            Toast.makeText(context, "无数据分享", Toast.LENGTH_LONG).show();
            return;
        }
        CustomSharePic customShare = new CustomSharePic(view);
        customShare.showPopup(context);
    }

    private void showPopup(final Context context){
        final SharePicPopupView popupView = new SharePicPopupView(context, view,bitmap);
        // Unlike CustomShare's popup, this one does not close on outside touches, and it is
        // destroyed once dismissed.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

}
