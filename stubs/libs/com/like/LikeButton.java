// Stand-in for LikeButton (com.like.LikeButton): a toggle that a tap turns liked/unliked, telling its OnLikeListener;
// it shows the platform's star on/off (the library's heart animation is art that is not drawn here).
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {
    private boolean liked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        showState();
        setOnClickListener(v -> {
            if (!isEnabled()) {
                return;
            }
            liked = !liked;
            showState();
            if (likeListener != null) {
                if (liked) {
                    likeListener.liked(this);
                } else {
                    likeListener.unLiked(this);
                }
            }
        });
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(Boolean status) {
        liked = Boolean.TRUE.equals(status);
        showState();
    }

    private void showState() {
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}
