/*
 * Holds one process-wide HashMap of Boolean flags keyed by String.
 */
@file:JvmName("BaseComposableModelKt")

package cn.com.elrotor.composebase.mvvm.composablemodel

val cache = HashMap<String, Boolean>()
