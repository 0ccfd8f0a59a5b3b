package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.NewsListComposableServiceManager
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.head.XinHuNanHaoHeadComposable

/**
 * Holds the composable lambdas as single shared instances, so each use passes the same object
 * rather than a fresh lambda.
 */
object ComposableSingletonsXinHuNanHaoFocusFragmentKt {

   internal val `lambda-1`: @Composable () -> Unit = {}

   /**
    * Casts the model to BaseViewModel without a check, so any other model type throws
    * ClassCastException here.
    */
   internal val `lambda-2`: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
      { model, content ->
         val router = (model as BaseViewModel).router
         // Header color comes from the list service registered for this model class, if there is one
         val color = NewsListComposableServiceManager.getService(model.javaClass.name)?.backgroundColor ?: Color.White
         XinHuNanHaoHeadComposable(router, color) {
            // The list body is drawn inside the header composable, with the same model that was
            // passed in.
            content(model)
         }
      }

   internal val `lambda-3`: @Composable () -> Unit = {}

   /**
    * Same header wrapper as lambda-2, kept as a separate instance.
    */
   internal val `lambda-4`: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
      { model, content ->
         val router = (model as BaseViewModel).router
         // Header color comes from the list service registered for this model class, if there is one
         val color = NewsListComposableServiceManager.getService(model.javaClass.name)?.backgroundColor ?: Color.White
         XinHuNanHaoHeadComposable(router, color) {
            content(model)
         }
      }
}
