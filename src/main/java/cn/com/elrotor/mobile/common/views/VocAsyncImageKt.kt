/*
 * Draws an image in Compose, choosing a renderer by the kind of model given. Vector images and
 * resource ids are drawn directly, and every other model loads asynchronously through the shared
 * Coil imageLoader. For local images there are two paths. One shows a sized default picture on a
 * light background until the load succeeds, optionally with a blurred cover. The other gives Coil
 * a placeholder and error painter built from a drawable, caching non-default drawables in
 * drawableCache. The top-level values need ComposeBaseApplication.instance to be set before they
 * are first read.
 */
package cn.com.elrotor.mobile.common.views

import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.R

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

import java.util.HashMap

/**
 * Shared by every AsyncImage in this file and built once when the top-level values initialize; if
 * ComposeBaseApplication.instance is still null at that moment, the !! throws
 * NullPointerException.
 */
val imageLoader = ImageLoader.Builder(ComposeBaseApplication.instance!!.applicationContext)
    .components {
        // On API 28 and up, GIFs decode through ImageDecoderDecoder; older versions use
        // GifDecoder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            add(ImageDecoderDecoder.Factory())
        } else {
            add(GifDecoder.Factory())
        }
    }
    .build()

/**
 * Modifier.blur only has an effect from Android 12 (API 31), so older versions get a plain gray
 * box instead; the passed modifier is applied only to that gray box.
 */
@Composable
fun BlurCoverComposable(
    modifier: Modifier,
    painter: AsyncImagePainter,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .blur(
                    radius = 25.dp
                ),
            contentScale = ContentScale.Crop,
        )
    } else {
        Box(
            modifier = modifier.background(Color.Gray)
        )
    }
}

/**
 * 加载图片，带占位以及适配
 * @param model 需要显示的图片
 * @param isUseResPainter 为true时资源id也走异步加载
 * @param showBlurCover 是否显示模糊封面
 * @param drawableResId 默认站位图
 */
@Composable
fun VocAsyncImage(
    model: Any?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    @DrawableRes drawableResId: Int = R.drawable.default_pic,//默认可修改
    isLocal: Boolean = false,//为true时显示占位图
    pictureSize: PICTURE_SIZE = PICTURE_SIZE.MIDDLE,
    showBlurCover: Boolean = false,
    isUseResPainter: Boolean = false, //资源id是否也走异步加载
) {
    // Branch order matters: an ImageVector, or an Int while isUseResPainter is false, is drawn
    // directly whatever isLocal says.
    when {
        model is ImageVector -> {
            Image(
                imageVector = model,
                contentDescription = contentDescription,
                modifier = modifier,
                contentScale = contentScale,
            )
        }
        //资源id直接渲染
        model is Int && !isUseResPainter -> {
            Image(
                painter = painterResource(model),
                contentDescription = contentDescription,
                modifier = modifier,
                contentScale = contentScale,
            )
        }
        // This is the only branch that forwards the caller's onState; it sets no placeholder or
        // error painter.
        !isLocal -> {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                imageLoader = imageLoader,
                modifier = modifier,
                onState = onState,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
                filterQuality = filterQuality,
            )
        }
        // Because the !isLocal branch above already caught the other case, this branch always
        // matches when it is reached.
        isLocal -> {
            // The sized default-picture path runs only when the is_use_svg_default bool resource
            // is true and the caller kept the default drawableResId; any custom drawableResId goes
            // to the placeholder path below.
            if (ComposeBaseApplication.instance!!.resources.getBoolean(R.bool.is_use_svg_default)&& drawableResId== R.drawable.default_pic){
                // Remembered per call site. The Success state sets it to true, which triggers
                // recomposition and removes both the default picture and the light background.
                var isLoadSuccess by remember { mutableStateOf(value = false) }
                // Scale for the default picture's 67x160 size: MIDDLE gives 0.45, so the width is
                // (67*0.45)=30.15, truncated to 30, and the height is (160*0.45)=72, before the x
                // conversion.
                val contentScaleNew=when(pictureSize){
                    PICTURE_SIZE.BIG -> {0.6f}
                    PICTURE_SIZE.MIDDLE -> {0.45f}
                    else -> {0.3f}
                }
                Box(
                    modifier  = if(isLoadSuccess){
                        modifier
                    }else{
                        // This light fill shows behind the default picture only while loading has
                        // not succeeded.
                        modifier.background(Color(0xFFF9FAF9))
                    },
                    contentAlignment = Alignment.Center,
                ){
                    //加载成功前显示默认图
                    if (!isLoadSuccess) {
                        Image(
                            painter = painterResource(id =ComposeBaseApplication.instance!!.getDefaultPictureDrawable()),
                            contentDescription = contentDescription,
                            modifier = Modifier
                                .width((67*contentScaleNew).toInt().x)
                                .height((160*contentScaleNew).toInt().x),
                            contentScale = contentScale,
                        )
                    }
                    // The Box stacks its children in order, so the blurred cover sits above the
                    // default picture and below the main image. It loads the model through
                    // rememberAsyncImagePainter without the shared imageLoader.
                    if(showBlurCover){
                        val painter = rememberAsyncImagePainter(model = model)
                        BlurCoverComposable(
                            modifier = Modifier.fillMaxHeight(),
                            painter = painter,
                        )
                    }
                    // matchParentSize fills the Box without adding to its measured size, so the
                    // Box's size comes from the caller's modifier and its other children.
                    AsyncImage(
                        model = model,
                        contentDescription = contentDescription,
                        imageLoader = imageLoader,
                        modifier = Modifier.matchParentSize(),
                        onState = { state ->
                            when(state){
                                is AsyncImagePainter.State.Loading->{
                                }
                                is AsyncImagePainter.State.Success->{//请求成功
                                    // Only Success changes isLoadSuccess; after Loading, Error or
                                    // Empty the default picture stays visible.
                                    isLoadSuccess=true
                                }
                                is AsyncImagePainter.State.Error->{

                                }
                                is AsyncImagePainter.State.Empty->{

                                }
                            }
                        },
                        alignment = alignment,
                        contentScale = contentScale,
                        alpha = alpha,
                        colorFilter = colorFilter,
                        filterQuality = filterQuality,
                    )
                }
            } else {
                // The default drawable is fetched again on each composition; any other id is read
                // from or stored in drawableCache.
                val drawable = if (drawableResId == R.drawable.default_pic) {
                    ContextCompat.getDrawable(LocalContext.current, R.drawable.default_pic)
                } else {
                    //缓存
                    val cacheDrawable = drawableCache[drawableResId]

                    if (cacheDrawable == null) {
                        val newDrawable = ContextCompat.getDrawable(LocalContext.current, drawableResId)
                        // The !! throws if getDrawable returns null for this id. Once stored, the
                        // same Drawable instance is shared by every image using that id.
                        drawableCache[drawableResId] = newDrawable!!
                        newDrawable
                    } else {
                        cacheDrawable
                    }
                }

                // Coil wraps the drawable as a painter, used as both the placeholder and the error
                // image below.
                val painter = rememberAsyncImagePainter(
                    drawable
                )

                AsyncImage(
                    model = model,
                    contentDescription = contentDescription,
                    imageLoader = imageLoader,
                    modifier = modifier,
                    placeholder = painter,
                    error = painter,
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = colorFilter,
                    filterQuality = filterQuality,
                )
            }
        }
    }

}

/**
 * Maps a drawable resource id to the Drawable loaded for it; VocAsyncImage adds entries during
 * composition for non-default ids.
 */
val drawableCache = HashMap<Int, Drawable>()
