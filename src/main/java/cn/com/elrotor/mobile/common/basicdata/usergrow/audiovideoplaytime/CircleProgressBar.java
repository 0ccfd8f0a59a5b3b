/*
 * Draws a circular progress ring over a filled disc, with an optional centred bitmap. Progress is
 * held as a percentage that setProgress clamps. Reaching 100 starts a Glide load of an animated
 * image into the ImageView given to setViews. When that image is ready, a timed sequence shows it,
 * swaps it for the points text from setPlayPointsResultText, and reports the start and end to the
 * listener. setViews must be called before progress reaches 100, or the animation step is skipped.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.audiovideoplaytime;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class CircleProgressBar extends View {

    /**
     * Callbacks for the completion animation: onStarted when the image is ready, then onFinished
     * about 3 s later, or about 4 s later when shouldRepeat returns true; shouldRepeat is asked
     * once per run.
     */
    public interface OnProgressCompleteListener {
        void onFinished();
        boolean shouldRepeat();
        void onStarted();
    }

    public Paint backgroundPaint;
    public Paint progressPaint;
    public Paint solidPaint;
    public RectF bounds;
    /**
     * Field initialisers run after the View superclass constructor and before initPaints, so
     * getResources is usable here and the paints start with this resource width.
     */
    public float strokeWidth = this.getResources().getDimensionPixelSize(
            cn.com.elrotor.mobile.common.R.dimen.x2);
    public int backgroundColor = 0;
    public int progressColor = 0xffffbd00;
    public int solidColor = 0x69000000;
    public float progress = 0f;
    public Bitmap bitmap;
    public int bitmapWidth = 0;
    public int bitmapHeight = 0;
    public ImageView imageView;
    public TextView textView;
    public CircleProgressBar.OnProgressCompleteListener progressCompleteListener;
    public String playPointsText = "";

    public CircleProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Called by every constructor; later changes to the colour or stroke fields must go through
     * the setters, which also update the paints.
     */
    public final void initPaints() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        solidPaint.setColor(solidColor);
        solidPaint.setStyle(Paint.Style.FILL);

        bounds = new RectF();
    }

    public void loadGlideResource(int glideRerouceId) {

        // Loads only when the view sits in a live Activity and setViews has supplied both target
        // views; otherwise the call returns and no listener callback fires.
        if(!(getContext() instanceof Activity)){
            return;
        }
        Activity activity = (Activity) getContext();
        if(imageView == null || textView == null || activity.isDestroyed()|| activity.isFinishing()) {
            return;
        }
        // The same crop is applied to still images and, wrapped, to each frame of an animated
        // WebP, so both load as a circle.
        CircleCrop circleCrop = new CircleCrop();
        Glide.with(getContext())
                .load(glideRerouceId)
                .optionalTransform(circleCrop)
                .transition(DrawableTransitionOptions.withCrossFade())
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(circleCrop))
                .into(new ImageViewTarget<Drawable>(imageView) {
                    @Override
                    public void setResource(@Nullable Drawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    // Timeline after the image is ready: show it, hide it at 3000 ms and show the
                    // text, then either hide the text at 4000 ms before onFinished when a repeat
                    // is wanted, or call onFinished straight away at 3000 ms.
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Drawable resource,
                                  @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        // The listener may still be unset when progress reaches 100.
                        if (progressCompleteListener != null) {
                            progressCompleteListener.onStarted();
                        }
                        imageView.setVisibility(View.VISIBLE);
                        postDelayed(() -> {
                            imageView.setVisibility(View.GONE);
                            // Without a listener the text is not updated but is still made visible
                            // with whatever it held before.
                            if (progressCompleteListener != null) {
                                textView.setText(playPointsText);
                            }
                            textView.setVisibility(View.VISIBLE);
                            if (progressCompleteListener != null && progressCompleteListener.shouldRepeat()) {
                                postDelayed(() -> {
                                    textView.setVisibility(View.INVISIBLE);
                                    progressCompleteListener.onFinished();
                                }, 1000);
                            } else if (progressCompleteListener != null) {
                                progressCompleteListener.onFinished();
                            }
                        }, 3000);
                    }
                });
    }

    public void setBitmapResource(int resourceId, int width, int height) {
        bitmapWidth = width;
        bitmapHeight = height;
        bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        // Scale the bitmap according to the specified width and height
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setBitmap(Bitmap bitmap, int width, int height) {
        bitmapWidth = width;
        bitmapHeight = height;
        // Scale the bitmap according to the specified width and height
        this.bitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true);
        invalidate();
    }

    public void setViews(ImageView imageView, TextView textView) {
        this.imageView = imageView;
        this.textView = textView;
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float halfStroke = strokeWidth / 2;
        // The stroke is centred on the oval's outline, so insetting by half its width keeps it
        // inside the view: a 100 px view with a 4 px stroke gives bounds from 2 to 98.
        bounds.set(halfStroke, halfStroke, getWidth() - halfStroke, getHeight() - halfStroke);
        // Draw filled circle
        canvas.drawOval(bounds, solidPaint);
        // Continue drawing background and progress circles
        canvas.drawOval(bounds, backgroundPaint);
        // Progress 25 gives 90 degrees; starting at -90 puts the arc's start at the top, and a
        // positive sweep runs clockwise.
        float sweepAngle = (progress / 100.0f) * 360;
        canvas.drawArc(bounds, -90, sweepAngle, false, progressPaint);
        if (bitmap != null) {
            // Computed in int arithmetic before conversion, so an odd gap rounds down: a 101 px
            // view and a 40 px bitmap give x = 30.
            float bitmapX = (getWidth() - bitmapWidth) / 2;
            float bitmapY = (getHeight() - bitmapHeight) / 2;
            canvas.drawBitmap(bitmap, bitmapX, bitmapY, null);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setOnProgressCompleteListener(OnProgressCompleteListener progressCompleteListener) {
        this.progressCompleteListener = progressCompleteListener;
    }

    public void setPlayPointsResultText(int points) {
        if(points > 0) {
            playPointsText =  "+" + points;
        } else {
            playPointsText = "";
        }
    }

    /**
     * Out-of-range values are clamped, e.g. -5 becomes 0 and 120 becomes 100. Each call at 100 or
     * more starts a new load, so repeated calls after completion rerun the animation and its
     * callbacks.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        if (this.progress < 0) {
            this.progress = 0;
        } else if (this.progress >= 100) {
            this.progress = 100;
            loadGlideResource(cn.com.elrotor.mobile.common.R.drawable.jinbi_anim);
        }
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置空心圆填充颜色
     */
    public void setSolidColor(int color) {
        solidColor = color;
        solidPaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        // A negative width is treated as 0; the bounds use the new width on the next draw, since
        // onDraw recomputes them from strokeWidth.
        if (width < 0) {
            width = 0;
        }
        strokeWidth = width;
        backgroundPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        invalidate();
    }
}
