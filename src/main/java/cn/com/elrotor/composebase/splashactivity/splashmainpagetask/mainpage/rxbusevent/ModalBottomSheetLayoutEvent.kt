/*
 * Event carrying a target bottom sheet state and an optional selected tag type that defaults to
 * null.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.rxbusevent

import androidx.compose.material.ModalBottomSheetValue

class ModalBottomSheetLayoutEvent(val modalBottomSheetValue: ModalBottomSheetValue, val selectedTagType: Int? = null)
