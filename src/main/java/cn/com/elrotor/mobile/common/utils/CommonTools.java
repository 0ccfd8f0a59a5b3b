/*
 * Static helpers with no state of their own. Every image loader ends in request, which sets a
 * placeholder or error image only when its value is not -1. Before Glide is called, each loader
 * returns early if the context or view is null or the context's activity is finishing or
 * destroyed. Several loader names only forward to loadImage, loadCircleImage or formatDuration
 * unchanged. The clipboard and permission helpers use the application instance rather than a
 * passed context.
 */
package cn.com.elrotor.mobile.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Locale;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.MonitorService;

/**
 * Image loading (Glide), clipboard, click and formatting helpers shared by the modules.
 * A placeholder or error resource of -1 means none.
 */
public class CommonTools {

    /**
     * Only a found activity can count as gone. A context with no activity behind it, such as the
     * application, returns false, so the load still runs.
     */
    private static boolean isActivityGone(Context context) {
        Activity activity = getActivity(context);
        return activity != null && isActivityDestroyed(activity);
    }

    /**
     * Glide.with(context) ties the request to that context's lifecycle; -1 leaves the placeholder
     * or error image unset.
     */
    private static RequestBuilder<Drawable> request(Context context, String url, int placeholder, int error) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (placeholder != -1) {
            builder = builder.placeholder(placeholder);
        }
        if (error != -1) {
            builder = builder.error(error);
        }
        return builder;
    }

    public static void loadImage(Context context, String url, ImageView view) {
        // -1 for both means no placeholder and no error image.
        loadImage(context, url, view, -1, -1);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder, int error) {
        if (context == null || view == null || isActivityGone(context)) {
            return;
        }
        request(context, url, placeholder, error).into(view);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView view, int placeholder, int error) {
        loadImage(context, url, view, placeholder, error);
    }

    public static void loadListImage(Context context, String url, ImageView view, int placeholder, int error) {
        loadImage(context, url, view, placeholder, error);
    }

    /**
     * This is the same call as loadImage: nothing here removes a crop, so the ImageView's
     * scaleType decides how Glide fits the image.
     */
    public static void loadImageWithoutCenterCrop(Context context, String url, ImageView view, int placeholder, int error) {
        loadImage(context, url, view, placeholder, error);
    }

    public static void loadCenterCropImage(Context context, String url, ImageView view, int placeholder, int error) {
        if (context == null || view == null || isActivityGone(context)) {
            return;
        }
        // An explicit centerCrop applies whatever the view's scaleType is.
        request(context, url, placeholder, error).centerCrop().into(view);
    }

    public static void loadCircleImage(Context context, String url, ImageView view, int placeholder, int error) {
        if (context == null || view == null || isActivityGone(context)) {
            return;
        }
        // Glide's circleCrop, so this produces the same circle as CircleTransform.
        request(context, url, placeholder, error).circleCrop().into(view);
    }

    public static void loadAvatar(Context context, String url, ImageView view, int placeholder, int error) {
        loadCircleImage(context, url, view, placeholder, error);
    }

    /** A round image on a round background of borderColor, shown through the view's padding. */
    public static void loadCircleImageWithBorder(Context context, String url, ImageView view, int placeholder, int error, int borderColor) {
        // No lifecycle check here, so the background is set even for a finishing activity;
        // loadCircleImage checks before loading.
        if (context == null || view == null) {
            return;
        }
        // A new oval drawable on each call replaces any earlier background. The ring's width
        // equals the view's padding: a 60px view with 3px padding shows a 54px image inside a 3px
        // ring.
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.OVAL);
        border.setColor(borderColor);
        view.setBackground(border);
        loadCircleImage(context, url, view, placeholder, error);
    }

    public static void loadHeadImage(Context context, String url, ImageView view, int placeholder, int error, int borderColor) {
        loadCircleImageWithBorder(context, url, view, placeholder, error, borderColor);
    }

    public static void loadRoundImage(Context context, String url, ImageView view, int placeholder, int error, int radius) {
        if (context == null || view == null || isActivityGone(context)) {
            return;
        }
        // CenterCrop runs first, so the corners are cut on the cropped image. Math.max keeps the
        // radius at 1 or more (0 or -5 become 1) because RoundedCorners requires a positive
        // radius.
        request(context, url, placeholder, error).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    public static void loadImageWithTransform(Context context, String url, ImageView view, int placeholder, int error, Transformation<Bitmap> transformation) {
        if (context == null || view == null || isActivityGone(context)) {
            return;
        }
        // The given transformation replaces any crop that the view's scaleType would have applied.
        request(context, url, placeholder, error).transform(transformation).into(view);
    }

    /** The activity a context belongs to, unwrapping ContextWrappers; null if there is none. */
    public static Activity getActivity(Context context) {
        // Walks down getBaseContext until an Activity appears or the chain ends. A theme wrapper
        // around an activity yields that activity; an Application yields null because its base
        // context is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity also counts as destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** The text on the clipboard, "" when there is none. */
    public static String getClipContent() {
        // Uses the application instance, so no activity is needed.
        ClipboardManager manager = (ClipboardManager) ComposeBaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each check guards the next one; an empty clip returns "" instead of failing on
        // getItemAt(0).
        if (manager == null || !manager.hasPrimaryClip() || manager.getPrimaryClip() == null
                || manager.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // Only the first item is read. getText is null for an item that holds only a uri or an
        // intent, which gives "".
        CharSequence text = manager.getPrimaryClip().getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    public static void clearClipContent() {
        ClipboardManager manager = (ClipboardManager) ComposeBaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // Replaces the clip with an empty plain-text clip, so hasPrimaryClip stays true and
            // getClipContent then returns "".
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    /** Hides the soft keyboard shown for the window of this view. */
    public static void hideSoftInput(View view) {
        // view must be non-null; the keyboard is closed for the window that the view is attached
        // to.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Reports a click on a view (the view's id name) to the monitor service, when there is one. */
    @SuppressWarnings("unchecked")
    public static void onViewClicked(View view) {
        // The service is looked up on every click; with no monitor, nothing is reported.
        MonitorService monitor = VocServiceLoader.load(MonitorService.class);
        if (monitor == null || view == null) {
            return;
        }
        // A view without an id is named by its class, so a Button with no id reports "Button".
        // Otherwise the id's resource entry name is used.
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        monitor.trackEvent("view_click", monitor.buildParams(new Pair<>("view", name)));
    }

    /** Disables the view for delayMillis after a click, so a second quick tap is ignored. */
    public static void preventRepeatedClick(View view, long delayMillis) {
        if (view == null) {
            return;
        }
        // The view is re-enabled after delayMillis even if it was disabled beforehand; with 500,
        // taps are ignored for half a second.
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), delayMillis);
    }

    public static void preventDoubleClick(View view, long delayMillis) {
        preventRepeatedClick(view, delayMillis);
    }

    /** True when a user is logged in (an oauth token is stored). */
    public static boolean checkLogin() {
        // Any non-empty stored token counts as logged in.
        return !TextUtils.isEmpty(SharedPreferencesTools.getUserInfo("oauth_token"));
    }

    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(ComposeBaseApplication.instance, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** 10000 and more as "1.2万", otherwise the number itself. */
    public static String formatCount(long count) {
        // Rounded to one decimal with Locale.CHINA: 12345 gives 1.2万 and 99999 gives 10.0万.
        // Negative counts are printed as they are.
        if (count >= 10000) {
            return String.format(Locale.CHINA, "%.1f万", count / 10000.0);
        }
        return String.valueOf(count);
    }

    /** Seconds as mm:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long seconds) {
        // 3725 gives 1:02:05 and 125 gives 02:05; minutes are taken after removing whole hours, so
        // they never exceed 59.
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    public static String makeTime(long seconds) {
        return formatDuration(seconds);
    }

    public static byte[] fileToByte(File file) throws IOException {
        // try-with-resources closes the stream even when a read throws; the IOException goes to
        // the caller.
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from file.length() when the file is opened.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than requested, so the loop continues until the buffer
            // is full or the stream ends (n < 0). If the stream ends early, the remaining bytes
            // stay zero.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        }
    }

    /** The value of the named field of obj as a string, null when there is no such field. */
    public static String getFieldValue(Object obj, String fieldName) {
        try {
            // getDeclaredField searches only obj's own class, so a field declared in a superclass
            // gives null; obj must be non-null.
            Field field = obj.getClass().getDeclaredField(fieldName);
            // Needed to read private fields.
            field.setAccessible(true);
            Object value = field.get(obj);
            // A null field value and a missing field both give null, so callers cannot tell them
            // apart.
            return value == null ? null : value.toString();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }
}
