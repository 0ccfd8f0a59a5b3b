/*
 * Adds APNG support to Coil: the factory inspects each fetched source's file and returns a decoder
 * only for APNG data, leaving other formats to other decoders.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.fetch.SourceResult
import coil.request.Options
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.decode.APNGParser

class AnimatedPngDecoder(val source: ImageSource) : Decoder {

    override suspend fun decode(): DecodeResult {
        // The path from source.file() goes to APNGDrawable, which reads the animation from disk.
        val apngDrawable = APNGDrawable.fromFile(source.file().toString())
        // false marks the result as not sampled.
        return DecodeResult(apngDrawable, false)
    }

    class Factory : Decoder.Factory {

        override fun create(
            result: SourceResult,
            options: Options,
            imageLoader: ImageLoader,
        ): Decoder? {
            return if (APNGParser.isAPNG(result.source.file().toString()) ) {
                AnimatedPngDecoder(result.source)
            } else {
                null
            }
        }
    }

}
