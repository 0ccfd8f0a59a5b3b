/*
 * A Drawable that paints a filled round rectangle or circle with a blurred shadow from
 * Paint.setShadowLayer. It can keep the shadow only on chosen sides. The applyShadow helpers
 * configure the private Builder, which turns dp sizes into pixels. They then switch the view to a
 * software layer so the shadow layer is drawn, and set the drawable as its background. setBounds
 * shrinks the drawing area by the shadow size on the affected sides and must run before draw,
 * since draw reads that area. draw paints the shadow shape, erases part of it with a rectangle,
 * and paints the body on top.
 */
package cn.com.elrotor.mobile.common.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import cn.com.elrotor.mobile.base.application.BaseApplication;

/**
 * 阴影Drawable
 */
public class ShadowDrawableUtil extends Drawable
{
    /**
     * 描边类型
     */
    public enum TypeEnum {
        // 四周都没有描边
        All,
        // 左边描边
        LEFT,
        // 顶部描边
        TOP,
        // 右边描边
        RIGHT,
        // 下部描边
        BOTTOM,
    }

    //绘图区域
    private RectF bounds;
    // 阴影颜色
    private Paint shadowPaint;
    // 擦除矩形
    private Paint erasePaint;
    /**
     * Paints the body, using either a solid color or a horizontal gradient set in draw.
     */
    private Paint fillPaint;
    // 第二种形状的描边
    private Paint edgePaint;
    // 描边类型
    private TypeEnum sides;

    /**
     * Background colors. A single entry is a solid color, and two or more make a left-to-right
     * gradient.
     */
    private int[] colors;
    //位阴影预留的宽度
    private int shadowRadius;
    //圆角弧度
    private int radius;
    /**
     * One of the SHAPE constants. Any value other than 1 or 3 is drawn as a circle.
     */
    private int shape;

    private static int SHAPE_ROUND_RECT = 1;
    private static int SHAPE_CIRCLE = 2;
    private static int SHAPE_ROUND_RECT_WITH_EDGE = 3;

    /**
     * radius and shadowRadius arrive already in pixels, because Builder.build converts them from
     * dp.
     */
    private ShadowDrawableUtil(int shape, TypeEnum type, int[] colors, int radius, int shadowColor,
                               int shadowRadius) {
        super();
        this.shape = shape;
        this.sides = type;
        this.colors = colors;
        this.radius = radius;
        this.shadowRadius = shadowRadius;

        this.shadowPaint = new Paint();
        this.shadowPaint.setAntiAlias(true);
        //画阴影
        this.shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);

        // DST_OUT removes destination pixels wherever the erase rectangle is drawn, which clears
        // the shadow drawn beneath it.
        this.erasePaint = new Paint();
        this.erasePaint.setAntiAlias(true);
        //取圆角附近的交集部分
        this.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);

        this.edgePaint = new Paint();
        this.edgePaint.setAntiAlias(true);
    }

    /**
     * Circle with a shadow all round, using the Builder defaults: white fill, 3dp radius and 3dp
     * shadow.
     */
    public static void applyShadow(View itemView) {
        ShadowDrawableUtil shadowDrawableUtil = new Builder().setShape(ShadowDrawableUtil.SHAPE_CIRCLE).setSides(TypeEnum.All).build();
        // Shape shadows from setShadowLayer need software rendering, so each helper sets a
        // software layer before setting the background.
        itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(itemView, shadowDrawableUtil);
    }

    public static void applyShadow(View itemView, TypeEnum type) {
        // Default round rectangle with the shadow on the chosen side. Colors and sizes keep the
        // Builder defaults.
        ShadowDrawableUtil shadowDrawableUtil = new Builder().setSides(type).build();
        itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(itemView, shadowDrawableUtil);
    }

    /**
     * Color strings are passed to Color.parseColor, which throws IllegalArgumentException for text
     * it cannot parse. radius and shadowRadius are in dp.
     */
    public static void applyShadow(View itemView, String backgroundColor , int radius, String shadowColor, int shadowRadius) {
        ShadowDrawableUtil shadowDrawableUtil = new Builder()
                .setColor(backgroundColor)
                .setRadius(radius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .build();
        itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(itemView, shadowDrawableUtil);
    }

    /**
     * shape must be 1, 2 or 3. The SHAPE constants are private, so outside callers pass the raw
     * numbers.
     */
    public static void applyShadow(View itemView, int shape, TypeEnum type, String backgroundColor , int radius, String shadowColor, int shadowRadius) {
        ShadowDrawableUtil shadowDrawableUtil = new Builder()
                .setColor(backgroundColor)
                .setRadius(radius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShape(shape)
                .setSides(type)
                .build();
        itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(itemView, shadowDrawableUtil);
    }

    /**
     * Builds a gradient body from the color strings. A null or empty array keeps the default
     * white.
     */
    public static void applyShadow(View itemView, int shape, TypeEnum type, String[] backgroundColors , int radius, String shadowColor, int shadowRadius) {
        ShadowDrawableUtil shadowDrawableUtil = new Builder()
                .setColors(backgroundColors)
                .setRadius(radius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShape(shape)
                .setSides(type)
                .build();
        itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(itemView, shadowDrawableUtil);
    }

    /**
     * Round rectangle whose shadow is kept only along the bottom.
     */
    public static void applyBottomShadow(View itemView) {
        ShadowDrawableUtil shadowDrawableUtil = new Builder().setSides(TypeEnum.BOTTOM).build();
        itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(itemView, shadowDrawableUtil);
    }

    public static void applyBottomShadow(View itemView, String backgroundColor) {
        ShadowDrawableUtil shadowDrawableUtil = new Builder().setSides(TypeEnum.BOTTOM).setColor(backgroundColor).build();
        itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(itemView, shadowDrawableUtil);
    }

    /**
     * Uses the edge shape, so the top shadow stays and the lower corners are drawn square.
     */
    public static void applyTopShadow(View itemView, String backgroundColor) {
        ShadowDrawableUtil shadowDrawableUtil = new Builder().setShape(ShadowDrawableUtil.SHAPE_ROUND_RECT_WITH_EDGE).setSides(TypeEnum.TOP).setColor(backgroundColor).build();
        itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(itemView, shadowDrawableUtil);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Builder always supplies at least one color. Only the single-color case sets the shadow
        // and edge paints; with a gradient they keep their earlier colors.
        if(null != colors){
            if(colors.length == 1){
                fillPaint.setColor(colors[0]);
                shadowPaint.setColor(colors[0]);
                edgePaint.setColor(colors[0]);
            }else{
                // A new gradient is created on every draw. Both end points share the same y value,
                // so the colors change only horizontally, from bounds.left to bounds.right.
                LinearGradient mLinearGradient = new LinearGradient(bounds.left,bounds.height()/2,bounds.right,bounds.height()/2, colors, null, Shader.TileMode.CLAMP);
//这里我们将之前定义的LinearGradient通过paint的.setShader()设置进去
                fillPaint.setShader(mLinearGradient);
            }
        }
        // 定义擦除区域
        RectF eraseRect = new RectF();
        // Used only by the edge shape, to cover the rounded corners on the side opposite the kept
        // shadow.
        RectF edgeRect = new RectF();

        // 重新计算擦除矩形
        switch (sides) {
        // The erase area reaches shadowRadius above the body and down to half the height, so only
        // the shadow below remains. Example: a 100px-high view with a 9px shadow has body y from 9
        // to 91, and the erase area runs from 0 to 41.
        case BOTTOM:
            eraseRect.left = bounds.left;
            eraseRect.right = bounds.right;
            eraseRect.top = bounds.top - shadowRadius;
            eraseRect.bottom = bounds.height()/ 2;

            edgeRect.left = bounds.left;
            edgeRect.right = bounds.right;
            edgeRect.top = bounds.top;
            edgeRect.bottom = bounds.height()/ 2;

            break;
        // The mirror of BOTTOM. The erase area runs from half the height to shadowRadius below the
        // body, so only the top shadow is left.
        case TOP:
            eraseRect.left = bounds.left;
            eraseRect.right = bounds.right;
            eraseRect.top = bounds.height() / 2;
            eraseRect.bottom = bounds.bottom + shadowRadius;

            edgeRect.left = bounds.left;
            edgeRect.right = bounds.right;
            edgeRect.top = bounds.height() / 2;
            edgeRect.bottom = bounds.bottom;

            break;
        // The erase area runs from half the width to shadowRadius past the right edge, which keeps
        // the left shadow.
        case LEFT:
            eraseRect.left = bounds.width() / 2;
            eraseRect.right = bounds.right + shadowRadius;
            eraseRect.top = bounds.top;
            eraseRect.bottom = bounds.bottom;

            edgeRect.left = bounds.width() / 2;
            edgeRect.right = bounds.right;
            edgeRect.top = bounds.top;
            edgeRect.bottom = bounds.bottom;

            break;
        // The erase area runs from shadowRadius left of the body to half the width, which keeps
        // the right shadow.
        case RIGHT:
            eraseRect.left = bounds.left - shadowRadius;
            eraseRect.right = bounds.width() / 2;
            eraseRect.top = bounds.top;
            eraseRect.bottom = bounds.bottom;

            edgeRect.left = bounds.left;
            edgeRect.right = bounds.width() / 2;
            edgeRect.top = bounds.top;
            edgeRect.bottom = bounds.bottom;

            break;
        // An empty rectangle, so drawing the erase changes nothing and the shadow stays on every
        // side.
        case All:
            eraseRect.left = 0;
            eraseRect.right = 0;
            eraseRect.top = 0;
            eraseRect.bottom = 0;
            break;
        default:
            break;
        }

        // The order matters. The shadow shape is drawn first, then part of it is erased, and then
        // the body is drawn over the erased area. Without the last step a hole would be left in
        // the body.
        if(shape == SHAPE_ROUND_RECT){
            canvas.drawRoundRect(bounds, radius, radius, shadowPaint);
            canvas.drawRect(eraseRect, erasePaint);
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
        }else if(shape == SHAPE_ROUND_RECT_WITH_EDGE){
            canvas.drawRoundRect(bounds, radius, radius, shadowPaint);
            canvas.drawRect(eraseRect, erasePaint);
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
            // The edge rectangle is drawn last, in the body color, over half the shape. This
            // squares off the rounded corners on that half.
            canvas.drawRect(edgeRect, edgePaint);
        }else {
            // The circle is centred in the bounds, and its radius is half the shorter side.
            canvas.drawCircle(bounds.centerX(),bounds.centerY(),Math.min(bounds.width(),bounds.height())/2,shadowPaint);
            canvas.drawRect(eraseRect, erasePaint);
            canvas.drawCircle(bounds.centerX(),bounds.centerY(),Math.min(bounds.width(),bounds.height())/2,fillPaint);
        }
    }

    /**
     * Alpha and color filter reach only the shadow paint. The fill and edge paints ignore them.
     */
    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The superclass keeps the full bounds. The local copy is shrunk to leave room for the shadow.
     * Example with All and a 9px shadow: (0,0,300,120) becomes (9,9,291,111).
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        switch (sides) {
            case BOTTOM:
            case TOP:
                // For TOP and BOTTOM, space is reserved at both top and bottom, even though part
                // of the shadow is erased later.
                top += shadowRadius;
                bottom -= shadowRadius;
                break;
            case LEFT:
            case RIGHT:
                left += shadowRadius;
                right -= shadowRadius;
                break;
            case All:
                left += shadowRadius;
                top += shadowRadius;
                right -= shadowRadius;
                bottom -= shadowRadius;
                break;
            default:
                break;
        }
        bounds = new RectF(left, top, right, bottom);
    }

    /**
     * 分步构造数据源
     */
    private static class Builder {

        /**
         * The defaults are a round rectangle with a shadow all round, a white fill, a 3dp radius,
         * a 3dp shadow and a semi-transparent gray shadow color.
         */
        private int shape = ShadowDrawableUtil.SHAPE_ROUND_RECT;
        private TypeEnum sides = TypeEnum.All;
        private int[] colors;
        private int radius = 3;
        private int shadowColor = Color.parseColor("#30AEA5A5");
        private int shadowRadius = 3;

        private Builder() {
            // A single white entry means colors is never null and draw always has a fill color.
            colors = new int[1];
            colors[0] = Color.WHITE;
        }

        private Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        private Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        private Builder setShadowColor(String shadowColor) {
            this.shadowColor = Color.parseColor(shadowColor);
            return this;
        }

        private Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        /**
         * Overwrites the first entry of the current array. If called after setColors, it replaces
         * only the first gradient color.
         */
        private Builder setColor(String backgroundColor) {
            colors[0] = Color.parseColor(backgroundColor);
            return this;
        }

        private Builder setSides(TypeEnum sides) {
            this.sides = sides;
            return this;
        }

        /**
         * A null or empty array keeps the previous colors.
         */
        private Builder setColors(String[] backgroundColors) {
            if(null == backgroundColors || backgroundColors.length <= 0){
                return this;
            }
            int[] colorInit = new int[backgroundColors.length];
            for(int i = 0; i < backgroundColors.length;i++){
                colorInit[i] = Color.parseColor(backgroundColors[i]);
            }
            this.colors = colorInit;
            return this;
        }

        private ShadowDrawableUtil build() {
            // Both sizes are converted from dp to pixels here, so the drawable itself works only
            // in pixels.
            return new ShadowDrawableUtil(shape, sides, colors, dpToPx(radius), shadowColor, dpToPx(shadowRadius));
        }


    }

    /**
     * The cast truncates. For example, 3dp at density 2.75 is 8.25px, which becomes 8.
     */
    private static int dpToPx(float dp) {
        DisplayMetrics metrics = BaseApplication.INSTANCE.getResources().getDisplayMetrics();
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
