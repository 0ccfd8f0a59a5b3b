package cn.com.elrotor.composebase.newslist.basenewslist.events.receive

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

/**
 * 从当前可见的列表中移除一项（如“不感兴趣”）
 */
class RemoveRecyclerviewItemEvent(@JvmField val viewModel: BaseComposableModel?)
