// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar.SimpleRatingBar): stars showing a rating, here the
// platform RatingBar (indicator only, as the app only shows ratings).
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SimpleRatingBar extends RatingBar {
    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(true);
    }
}
