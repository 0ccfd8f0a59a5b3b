/*
 * Factory that ignores the requested class and returns a new SelectReporterViewModel,
 * unchecked-cast to the asked type.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.select

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SelectReporterActivityBeforeInitComposableClosure : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SelectReporterViewModel() as T
    }
}
