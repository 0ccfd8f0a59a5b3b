/*
 * Wraps a source flow as a cold flow of string pairs: each call to collect collects the source
 * anew, through a ReadUserSettingsPairCollector built around the downstream collector.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadUserSettingsPairFlow<T>(
    private val flow: Flow<T>
) : Flow<Pair<String, String>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<String, String>>
    ) {
        flow.collect(ReadUserSettingsPairCollector(collector))
    }
}
