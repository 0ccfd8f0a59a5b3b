package cn.com.elrotor.mobile.xhnnews.detail

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.mobile.common.commonview.comment.list.CommentListViewModel

/**
 * Creates the comment list view model from the given arguments bundle.
 */
class NewsDetailActivityCreateViewModel : ViewModelProvider.Factory {
    private val bundle: Bundle

    constructor(bundle: Bundle) {
        this.bundle = bundle
    }

    /**
     * Whatever modelClass asks for, this returns a CommentListViewModel built from the stored
     * bundle, so callers must request that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T{
        return CommentListViewModel(bundle) as T
    }
}
