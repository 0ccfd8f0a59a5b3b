/*
 * Builds the portfolio view model for a ViewModelProvider and passes in the activity's reporterId
 * as it stands at creation time.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.model.ReporterPortfolioViewModel

/** 构造 [ReporterPortfolioViewModel] 的工厂。 */
internal class PortfolioViewModelFactory(val compose: ReporterHomePageActivityCompose) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so every call returns a portfolio model cast to T.
        return ReporterPortfolioViewModel(compose.reporterId) as T
    }
}
