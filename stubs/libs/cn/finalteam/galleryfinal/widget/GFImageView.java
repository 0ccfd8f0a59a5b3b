// Stand-in for GalleryFinal (cn.finalteam.galleryfinal.widget.GFImageView): the image view the gallery's ImageLoader
// fills.
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GFImageView extends ImageView {
    public GFImageView(Context context) {
        super(context);
    }

    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
