/*
 * Builds a ReporterHomeViewModel from the page's reporterId, whatever ViewModel class is
 * requested.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.model.ReporterHomeViewModel

class ReporterHomePageActivityComposeViewModelClosure2x1(val compose: ReporterHomePageActivityCompose) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(modelClass) {
            // The cast to T is unchecked, so a request for a different class fails only where the
            // result is used.
            ReporterHomeViewModel(compose.reporterId) as T
        }
    }
}
