/*
 * Defines the inline-content key that TagUtil's title placeholder and map share.
 */
@file:JvmName("TagUtilKt")

package cn.com.elrotor.mobile.common.utils

const val TITLE_TAG_KEY = "TitleTag" // 标签占位符的key
