/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package cn.com.elrotor.mobile.videoplayer.view

class FullScreenVideoEvent
