// Stand-in for CustomCardView (com.bigman.wmzx.customcardview.library.CardView): a card with rounded corners and a
// shadow, here the served androidx CardView.
package com.bigman.wmzx.customcardview.library;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends androidx.cardview.widget.CardView {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
