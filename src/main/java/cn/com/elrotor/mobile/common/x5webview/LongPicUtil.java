/*
 * Static helpers for turning screens into shareable images. They snapshot an X5 web page or a
 * plain view into a bitmap, stack two bitmaps vertically, inflate poster layouts, and write a
 * bitmap to storage with a media-scan broadcast. The typical path is a capture method, then
 * concatVertical with a poster bitmap, then saveBitmap. The only shared state is the constant
 * directories and bitmap configs.
 */
package cn.com.elrotor.mobile.common.x5webview;

import android.view.LayoutInflater;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class LongPicUtil{

    private static final String SDCARD_PICTURES_DIR = "/sdcard/Pictures/xhn/";
    private static final String RELATIVE_PICTURES_DIR = "/Pictures/xhn/";

    private static final Bitmap.Config RGB_565_CONFIG = Bitmap.Config.RGB_565;
    private static final Bitmap.Config ARGB_4444_CONFIG = Bitmap.Config.ARGB_4444; //透明背景
    /**
     * 对webView界面进行截图
     * @param height webView的高度
     * @param measuredWidth webView的宽度
     */
    public static Bitmap captureWebPage(X5WebView webView, int measuredWidth, int height){
        if(webView == null){
            return null;
        }
        Bitmap webPageBitmap = null;
        try {
            // Pages under 4000 px tall use ARGB_4444, which keeps alpha, and taller ones use
            // RGB_565, which has none. Both take 2 bytes per pixel, so a 1080 by 5000 page needs
            // about 10.8 MB. If creation throws, null is returned; if the snapshot throws, the
            // blank or partly drawn bitmap is returned.
            webPageBitmap = height < 4000 ?
                    Bitmap.createBitmap(measuredWidth, height, ARGB_4444_CONFIG):
                    Bitmap.createBitmap(measuredWidth, height, RGB_565_CONFIG);
            Canvas canvas = new Canvas(webPageBitmap);
            webView.getX5WebViewExtension().snapshotWholePage(canvas, false, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return webPageBitmap;
    }

    /**
     * 分享海报的视图（标题、栏目、时间、二维码），由分享方填好后连同图片一起分享
     */
    public static View createPosterView(Activity activity) {
        // It is inflated with no parent, so the root's layout_ attributes take effect only once a
        // caller adds the view to a parent.
        return LayoutInflater.from(activity).inflate(R.layout.share_poster, null);
    }

    public static boolean isWideScreen(Activity context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A width of exactly 1080 px counts as not wide.
        return dm.widthPixels > 1080;
    }

    public static Bitmap captureWebPicture(X5WebView webView){
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();

        Picture snapShot = webView.capturePicture();

        // The bitmap takes the recorded picture's size, which covers the page content rather than
        // only the visible area.
        Bitmap bmp = Bitmap.createBitmap(snapShot.getWidth(), snapShot.getHeight(), ARGB_4444_CONFIG);
        Canvas canvas = new Canvas(bmp);
        snapShot.draw(canvas);
        canvas.save();
        canvas.restore();

        webView.destroyDrawingCache();
        return bmp;
    }

    public static String saveBitmap(Context context, Bitmap bitmap){
        return saveBitmapWithFormat(context, bitmap, Bitmap.CompressFormat.JPEG);
    }

    public static String saveBitmapWithFormat(Context context, Bitmap bitmap, Bitmap.CompressFormat format) {
        String imagePath = "";
        // Files go to the fixed sdcard directory when external storage is mounted, and otherwise
        // under the app's private files directory.
        String dirPath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                SDCARD_PICTURES_DIR:
                context.getApplicationContext().getFilesDir().getAbsolutePath() + RELATIVE_PICTURES_DIR;
        FileOutputStream os = null;
        try {
            // Only PNG gets ".png"; JPEG and every other format get ".jpg". The name is the
            // directory plus a random UUID plus the extension.
            String fileExtendName = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
            imagePath = dirPath + randomFileName() + fileExtendName;
            File file = new File(imagePath);
            if (!file.exists()){
                //创建目录
                file.getParentFile().mkdirs();
                //创建文件
                file.createNewFile();
            }
            os = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality; PNG is lossless and ignores it.
            bitmap.compress(format, 100, os);
            os.flush();
            os.close();
            // The scan broadcast asks the media scanner to index the new file so gallery apps list
            // it.
            Intent scannerToGallery = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scannerToGallery.setData(Uri.fromFile(file));
            BaseApplication.INSTANCE.sendBroadcast(scannerToGallery);
            Toast.makeText(BaseApplication.INSTANCE, "图片已保存至" + dirPath + "文件夹", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignored) {
                }
            }
            // Any failure returns an empty string, so callers test for "" rather than null.
            return "";
        }
        return new File(imagePath).getAbsolutePath();
    }

    private static String randomFileName(){
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public static Bitmap concatVertical(Bitmap topBitmap, Bitmap bottomBitmap){
        if(topBitmap == null || bottomBitmap == null) return null;
        int topWidth = topBitmap.getWidth();
        Bitmap newBitmap = null;
        if(bottomBitmap.getWidth() != topWidth){
            int bottomWidth = topWidth;
            // The bottom image is scaled to the top's width, keeping its aspect ratio. For a
            // 1080x500 top and a 720x300 bottom, bottomHeight is 300*1080/720 = 450 and the result
            // is 1080x950. Integer division drops any fraction.
            int bottomHeight = bottomBitmap.getHeight() * bottomWidth / bottomBitmap.getWidth();
            newBitmap = Bitmap.createBitmap(topWidth, topBitmap.getHeight() + bottomHeight, ARGB_4444_CONFIG);
            Canvas canvas = new Canvas(newBitmap);
            Bitmap zoomBitmap = scaleBitmap(bottomBitmap, bottomWidth, bottomHeight);
            canvas.drawBitmap(topBitmap, 0, 0, null);
            canvas.drawBitmap(zoomBitmap, 0, topBitmap.getHeight(), null);
        }else{
            newBitmap = Bitmap.createBitmap(topWidth, topBitmap.getHeight() + bottomBitmap.getHeight(), ARGB_4444_CONFIG);
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(topBitmap, 0, 0, null);
            canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight(), null);
        }

        return newBitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight){
        Bitmap resizedBitmap;
        // Each scale factor is target size over source size, so going from 720x300 to 1080x450
        // gives 1.5 on both axes. The final true argument turns on filtering for smoother output.
        float scaleWidth = ((float)newWidth) / bitmap.getWidth();
        float scaleHeight = ((float)newHeight) / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    public static View inflateSharePoster(Activity context){
        return context.getLayoutInflater().inflate(R.layout.share_poster_layout, null);
    }

    public static Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null) {
            // The cache is copied before caching is switched off, because disabling it can release
            // the cached bitmap. If no cache was built, null is returned and caching stays on.
            bitmap = Bitmap.createBitmap(bitmap);
            view.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }
}
