/*
 * Holds one play-time points rule: its id, name, interval, points and current play time; only name
 * can be reassigned.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.audiovideoplaytime

import androidx.compose.runtime.internal.StabilityInferred

import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
@StabilityInferred(parameters = 0)
data class PlayTimePointsBean(
    val id: String,
    val interval: Int,
    var name: String,
    val points: Int,
    val currentPlayTime: Int
)
