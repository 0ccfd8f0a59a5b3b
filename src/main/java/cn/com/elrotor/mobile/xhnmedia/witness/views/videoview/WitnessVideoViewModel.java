/*
 * Holds one video item's data and like state; the liked flag is read and written per videoId
 * through SharedPreferencesTools.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.views.videoview;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;

public class WitnessVideoViewModel extends BaseViewModel {

    public String videoId;
    public String userId;
    public String nickname;
    public String avatarUrl;
    public String coverUrl;
    public String videoUrl;
    public String title;
    public String content;
    public String url;
    public String shareUrl;
    public boolean isDeleted;
    public boolean isFollowed;
    public boolean isTop;
    public int baseLikeCount;
    public ObservableField<Integer> likeCount = new ObservableField<>(0);
    public ObservableBoolean liked = new ObservableBoolean(false);

    public void like() {
        SharedPreferencesTools.markWitnessed(videoId);
        liked.set(true);
        likeCount.set(likeCount.get()+1);
    }

    /**
     * The displayed count is derived: a liked video shows baseLikeCount + 1, for example base 41
     * gives 42. When not liked, likeCount is left as it was, not reset to baseLikeCount.
     */
    public void loadLikeState() {
        liked.set(SharedPreferencesTools.isWitnessed(videoId));
        if(liked.get()){
            likeCount.set(baseLikeCount+1);
        }
    }
}
