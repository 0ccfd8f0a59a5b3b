/*
 * Declares an empty event type that carries no data.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class JumpToActivityEvent{

}
