package cn.com.elrotor.splash.mainpage

import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams
import cn.com.elrotor.mobile.common.actionbar.views.ActionBar

/** Makes the action bar of an H5 tab from its params (style, title, background). */
class ActionBarViewFactory(private val params: ActionBarParams) : (Context) -> View {
    override fun invoke(context: Context): View = ActionBar(context, params)
}
