// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableLayout): the app's layout holds one and its
// code calls no members, so a plain FrameLayout container.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class IndexableLayout extends FrameLayout {
    public IndexableLayout(Context context) {
        super(context);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
