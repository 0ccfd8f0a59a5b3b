/*
 * Shows a share popup for a web page, or sends a web page or an image straight to one social
 * platform through the Umeng ShareAction API. Each public static entry point checks its input,
 * builds an instance through a chain of constructors in which each overload delegates to a shorter
 * one and then sets its extra flags, and calls showPopup. showPopup hands the stored text, links
 * and flags to a SharePopupView shown inside an XPopup. shareToPlatform takes its context from
 * BaseApplication.INSTANCE.getCurrentActivity() rather than from a parameter, and only its
 * platform 0 branch uses the popup.
 */
package com.elrotor.xhn.social_sdk_library;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.com.elrotor.mobile.base.application.BaseApplication;

import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Description : share实现
 */
public class CustomShare {

    private String title;
    private String description;
    private String url;
    private String imageUrl;
    /**
     * Display defaults for the popup are a title bar, a bottom bar and style 0; only the
     * nine-argument constructor changes showBottomBar and popupStyle, and only the eight-argument
     * one sets hideTitleBar.
     */
    private boolean hideTitleBar = false;
    private boolean showBottomBar = true;
    private int popupStyle = 0;
    /**
     * These extra popup options stay false unless a constructor overload sets them.
     */
    private boolean showCopyLink, showSaveImage, showReport;
    public CustomShare(String title,String description, String url, String imageUrl){
      this.title = title;
      this.description = description;
      this.url = url;
      this.imageUrl = imageUrl;
    }

    /*
     * 分享网页，此方法的字段传递顺序 title,description,url,imageUrl
     */
    public static void shareWeb(Context context, String title,String description, String url,String imageUrl){
        // An empty or null url stops here with a long toast and no popup; title, description and
        // imageUrl are not checked.
        if(TextUtils.isEmpty(url)){
            Toast.makeText(context, "无数据分享", Toast.LENGTH_LONG).show();
            return;
        }

        // Two false flags select the private six-argument constructor, so neither the copy link
        // nor the save image option is offered.
        CustomShare customShare = new CustomShare(title,description,url,imageUrl,false,false);
        customShare.showPopup(context);
    }

    private void showPopup(final Context context){
        // The constructor takes hideTitleBar second, not in field order, and setShareInfo takes
        // imageUrl before url, so any new option must be placed by position on both calls.
        final SharePopupView popupView = new SharePopupView(context, showCopyLink, hideTitleBar, showSaveImage, showReport, showBottomBar, popupStyle);
        popupView.setShareInfo(title, description, imageUrl, url);
        // A fresh view is built on every call; the popup is destroyed when dismissed and closes on
        // a touch outside it.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(popupView)
                .show();
    }

    public CustomShare(String title, String description, String url, String imageUrl, boolean showCopyLink) {
        this(title,description,url,imageUrl);
        this.showCopyLink = showCopyLink;
    }

    /**
     * This constructor chains through the five-argument public one, so the four text values and
     * showCopyLink are set before showSaveImage.
     */
    private CustomShare(String title,String description, String url, String imageUrl, boolean showCopyLink, boolean showSaveImage) {
        this(title,description,url,imageUrl,showCopyLink);
        this.showSaveImage = showSaveImage;
    }

    /**
     * 分享网页，附带 showCopyLink、showSaveImage 两个弹窗选项
     */
    public static void shareWebWithFlags(Context context, String title, String description, String url, String imageUrl, boolean showCopyLink, boolean showSaveImage) {
        if(TextUtils.isEmpty(url)){
            Toast.makeText(context, "无数据分享", Toast.LENGTH_LONG).show();
            return;
        }

        CustomShare customShare = new CustomShare(title,description,url,imageUrl,showCopyLink,showSaveImage);
        customShare.showPopup(context);
    }

    private CustomShare(String title, String description, String url, String imageUrl, boolean showCopyLink, boolean showSaveImage, boolean showReport) {
        this(title,description,url,imageUrl,showCopyLink,showSaveImage);
        this.showReport = showReport;
    }

    /**
     * Only shareToPlatform's popup branch uses this constructor, and it leaves hideTitleBar false.
     */
    private CustomShare(String title, String description, String url, String imageUrl, boolean showCopyLink, boolean showSaveImage, boolean showReport, boolean showBottomBar, int popupStyle) {
        this(title, description, url, imageUrl, showCopyLink, showSaveImage, showReport);
        this.showBottomBar = showBottomBar;
        this.popupStyle = popupStyle;
    }

    /**
     * 分享网页，附带 showCopyLink、showSaveImage、showReport 三个弹窗选项
     */
    public static void shareWebWithThreeFlags(Context context, String title, String description, String url, String imageUrl, boolean showCopyLink, boolean showSaveImage, boolean showReport) {
        if(TextUtils.isEmpty(url)){
            Toast.makeText(context, "无数据分享", Toast.LENGTH_LONG).show();
            return;
        }

        CustomShare customShare = new CustomShare(title,description,url,imageUrl,showCopyLink,showSaveImage, showReport);
        customShare.showPopup(context);
    }

    /**
     * This signature differs from the nine-argument one only by lacking the last two parameters,
     * so the eighth boolean here means hideTitleBar, not showBottomBar; it chains to the
     * six-argument constructor and sets showReport itself.
     */
    private CustomShare(String title, String description, String url, String imageUrl, boolean showCopyLink, boolean showSaveImage, boolean showReport, boolean hideTitleBar) {
        this(title,description,url,imageUrl,showCopyLink,showSaveImage);
        this.showReport = showReport;
        this.hideTitleBar = hideTitleBar;
    }

    /**
     * 分享网页，附带 showCopyLink、showSaveImage、showReport、hideTitleBar 四个弹窗选项
     */
    public static void shareWebWithFourFlags(Context context, String title, String description, String url, String imageUrl, boolean showCopyLink, boolean showSaveImage, boolean showReport, boolean hideTitleBar) {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "无数据分享", Toast.LENGTH_LONG).show();
            return;
        }

        CustomShare customShare = new CustomShare(title, description, url, imageUrl, showCopyLink, showSaveImage, showReport, hideTitleBar);
        customShare.showPopup(context);
    }

    /**
     * 点击直接分享
     * @param shareType 0:shareWeb  1：shareImage
     * @param platform 0:sharePopup 1：WEIXIN 2:WEIXIN_CIRCLE   3:QQ  4:QZONE  5:SINA
     *
     */
    public static void shareToPlatform(String title,String description, String url,String imageUrl,int shareType,int platform){
        SHARE_MEDIA share_media;
        // Example: platform 0 with shareType 1 opens the popup with popupStyle 1 and all four
        // options off, returning before any Umeng call; platforms 1 to 5 map to a SHARE_MEDIA
        // value, and any other number leaves it null.
        switch (platform) {
            case 0:
                // Unlike the shareWeb entry points, this branch opens the popup without checking
                // url.
                CustomShare customShare = new CustomShare(title,description,url,imageUrl,false, false, false,false,shareType);
                customShare.showPopup(BaseApplication.INSTANCE.getCurrentActivity());
                return;
            case 1:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 3:
                share_media = SHARE_MEDIA.QQ;
                break;
            case 4:
                share_media = SHARE_MEDIA.QZONE;
                break;
            case 5:
                share_media = SHARE_MEDIA.SINA;
                break;
            default:
                share_media = null;
        }

        // Unknown platform numbers end the call silently, with no toast.
        if(share_media==null){
            return;
        }

        // The action is built before shareType is checked, so a shareType other than 0 or 1 builds
        // it but shares nothing.
        ShareAction shareAction = new ShareAction(BaseApplication.INSTANCE.getCurrentActivity())
                .setPlatform(share_media)
                .setCallback(new ShareCallback(url));

        switch (shareType){
            case 0:
                // Web sharing needs a url; an empty one ends the call silently.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

               UMWeb umWeb = new UMWeb(url);
                umWeb.setTitle(title);
                umWeb.setDescription(description);
                // The thumbnail is optional; without an imageUrl the web card is sent with only
                // its title and description.
                if (!TextUtils.isEmpty(imageUrl)) {
                    umWeb.setThumb(new UMImage(BaseApplication.INSTANCE, imageUrl));
                }
                shareAction.withMedia(umWeb).share();
                break;
            case 1:
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                UMImage umImage = new UMImage(BaseApplication.INSTANCE, imageUrl);
                // The image is set as its own thumbnail.
                umImage.setThumb(umImage);
                shareAction.withMedia(umImage).share();
                break;
        }
    }
}
