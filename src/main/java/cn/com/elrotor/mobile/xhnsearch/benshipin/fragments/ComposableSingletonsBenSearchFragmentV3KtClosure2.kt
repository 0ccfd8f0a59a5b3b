/*
 * Builds one search screen's empty-result list: a LazyColumn centered on both axes, with a single
 * item whose content is itemLambda. It is reached through composerLambda.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object ComposableSingletonsBenSearchFragmentV3KtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LazyColumn(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item(content = ComposableSingletons.BenSearchFragmentV3Kt.itemLambda)
        }
    }
}
