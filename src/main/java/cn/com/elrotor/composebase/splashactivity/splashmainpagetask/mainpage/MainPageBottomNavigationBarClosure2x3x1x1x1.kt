/*
 * Navigation options that pop back to the graph's start destination while saving state, and
 * navigate as single top with state restored.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

internal class MainPageBottomNavigationBarClosure2x3x1x1x1(
    val navController: NavController
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // If the graph has no start route, no popUpTo is set and only the two flags below apply.
        navController.graph.startDestinationRoute?.let { route ->
            navOptionsBuilder.popUpTo(route) {
                saveState = true
            }
        }
        navOptionsBuilder.launchSingleTop = true
        navOptionsBuilder.restoreState = true
    }
}
