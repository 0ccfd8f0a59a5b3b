/*
 * Makes a blurred copy of a bitmap by shrinking it by a fixed factor and running the RenderScript
 * blur intrinsic on the small copy, so the result keeps the reduced size. instance() creates a
 * single shared object on first use, and each blur call creates and destroys its own RenderScript
 * context, script and allocations.
 */
package cn.com.elrotor.mobile.base.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {

    /**
     * Divisor for both axes, applied with integer division: a 1080x1920 request becomes 67x120,
     * and a side under 16 becomes 0, which createScaledBitmap rejects.
     */
    private static final int BITMAP_SCALE = 16;

    private BlurBitmapUtil() {
    }

    private static BlurBitmapUtil sInstance;

    public static BlurBitmapUtil instance() {
        // The second null check inside the lock keeps two threads that both saw null from each
        // constructing an instance.
        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (sInstance == null) {
                    sInstance = new BlurBitmapUtil();
                }
            }
        }
        return sInstance;
    }

    @TargetApi(17)
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int width, int height) {
        // scale the bitmap down by BITMAP_SCALE before blurring
        final int scaledWidth = width / BITMAP_SCALE;
        final int scaledHeight = height / BITMAP_SCALE;

        Bitmap inBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);

        // outBitmap will be the final blurred bitmap
        Bitmap outBitmap = Bitmap.createBitmap(inBitmap);
        RenderScript renderScript = RenderScript.create(context);
        // The intrinsic works on four unsigned 8-bit channels per pixel.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, inBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outBitmap);

        // RenderScript accepts radii greater than 0 and up to 25; other values throw.
        blurScript.setRadius(radius);

        blurScript.setInput(tmpIn);

        blurScript.forEach(tmpOut);
        // Results are copied into outBitmap before the allocations and context are destroyed, so
        // outBitmap is the only object from this call that stays usable.
        tmpOut.copyTo(outBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        renderScript.destroy();

        return outBitmap;
    }
}
