/*
 * Base for list-item models drawn by Compose. Each instance holds observable states for
 * visibility, lifecycle status, scroll status and visible ratio, plus a read flag loaded from
 * SharedPreferences. Subclasses supply the router ids, and baseRouterId keys the read flag.
 */
package cn.com.elrotor.composebase.mvvm.composablemodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import cn.com.elrotor.composebase.ComposeBaseApplication
import kotlin.jvm.JvmField
import kotlin.jvm.Transient

abstract class BaseComposableModel {
    @Transient
    @Exclude
    val isVisible = mutableStateOf(false)
    open var isVideoViewModel: Boolean = false
    //区分单列还是双列布局
    open var isTwoComposableInOneColumn : Boolean = false
    abstract val baseRouterId: String
    abstract val baseRouterClassId: String
    //@Transient在编译成字节码的时候,不会序列化和反序列化被transient关键字修饰的变量
    @Transient
    @Exclude
    val composableStatus = mutableStateOf(ComposableStatus.ON_CREATE)

    @Transient
    @Exclude
    val lazyColumnItemsKey: String = System.nanoTime().toString() + ":random_" + (1000000..9999999).random()

    @Transient
    @Exclude
    val isListScrollInProgress = mutableStateOf(ListScrollStatus.ENTERED)

    open fun getModelPictureUrls(): List<String>? = null

    fun startPreloadPicture(){
    }

    @Transient
    @Exclude
    val isFirstMaxVisibleItemOfThisType = mutableStateOf(false)

    var isStickyHeader = false
    var willRemoveAfterRefreshed = false
    /**
     * 作为所有ComposableModel的visible condition之一
     */
    @Transient
    @Exclude
    val visibleRatio = mutableStateOf(0f)

    companion object {
        @JvmField
        var SP_NEWS_READ_HISTORY = "NEWS_READ_HISTORY_V3"
    }
    @Transient
    @Exclude
    var composeTitle : AnnotatedString? = null
    @delegate:Transient
    @delegate:Exclude
    val isRead: MutableState<Boolean> by lazy {
        mutableStateOf(
            ComposeBaseApplication.instance!!.getSharedPreferences(SP_NEWS_READ_HISTORY, Context.MODE_PRIVATE).getBoolean(baseRouterId, false)
        )
    }
}
