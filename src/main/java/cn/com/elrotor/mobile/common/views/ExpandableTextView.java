package cn.com.elrotor.mobile.common.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The expandable text under the name the layouts and bindings use (video detail, comment items): the
 * same view as {@link ExpandableTextViewV2}.
 */
public class ExpandableTextView extends ExpandableTextViewV2 {
    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
