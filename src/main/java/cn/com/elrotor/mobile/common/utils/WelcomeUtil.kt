/*
 * Starts a background Coil load of an image URL so it is fetched before it is shown; the caller
 * returns without waiting for the result.
 */
package cn.com.elrotor.mobile.common.utils

import android.content.Context

import coil.ImageLoader
import coil.request.ImageRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WelcomeUtil {
    fun preLoadImage(context: Context?, url: String,) {
        // A null context ends the call with nothing loaded.
        if( context ==null) {
            return
        }

        val loader = ImageLoader.Builder(context)
            .build()


        val request = ImageRequest.Builder(context)
            .data(url)
            .build()


        try {
            GlobalScope.launch(Dispatchers.Default) {
                loader.execute(request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



    }


}
