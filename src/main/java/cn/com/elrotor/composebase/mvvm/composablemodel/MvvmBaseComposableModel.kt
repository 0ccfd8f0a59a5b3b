/*
 * Keeps a Compose-observable list of items D loaded by a model and turns each load result into a
 * ViewStatus the UI can show. The model is built by createModel shortly after construction and
 * reports back through onLoadFinish and onLoadFail. onLoadFinish stores the model's own items in
 * otherModelsData and mirrors them into dataList, which the UI renders: paging replaces both lists
 * on a first page and appends to them on later pages. addOtherModelsDataToTop and
 * addOtherModelsDataToBottom rebuild dataList from otherModelsData plus an extra list. refresh
 * starts a reload and shows the refresh indicator, and stopRefresh keeps that indicator visible
 * for at least one second.
 */
package cn.com.elrotor.composebase.mvvm.composablemodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * <D : 列表数据类型，需要继承自BaseComposableModel>
 */
abstract class MvvmBaseComposableModel<D : BaseComposableModel>(
    var savedStateHandle: SavedStateHandle? = null
) : ViewModel(), IBaseModelListener<List<D>>, LifecycleObserver {
    /**
     * Null until the coroutine in init has run createModel, so calls made through ?. before then
     * do nothing.
     */
    var baseModel: MvvmBaseModel<*, *>? = null
    /**
     * Set to false when a refresh or next page starts, and to true once a result or a failure
     * arrives.
     */
    var loadFinished = false
    val dataList = SnapshotStateList<D>()
    /**
     * Holds only the items returned by baseModel, so dataList can be rebuilt whenever extra lists
     * are added or cleared.
     */
    private val otherModelsData = SnapshotStateList<D>()
    val viewStatus = mutableStateOf(ViewStatus.LOADING)
    private val refreshing = mutableStateOf(false)
    /**
     * Start of the last refresh; stopRefresh measures the one-second minimum from this time.
     */
    var lastRefreshTime: Long = System.currentTimeMillis()
    /**
     * Stays -1 until onLoadFinish runs for the first time.
     */
    var lastLoadTime: Long = -1

    //请求失败，记录失败信息
    var apiErrorMessage = ""

    fun isRefreshing() = refreshing.value

    fun setRefreshing(value:Boolean) {
        refreshing.value = value
    }

    /**
     * 下拉刷新状态至少保持1s后再结束
     */
    fun stopRefresh() {
        // Example: a refresh at t=0 stopped at t=300 gives an interval of 300, so the indicator is
        // hidden 700 ms later; stopped at t=1500, it is hidden at once.
        val interval = System.currentTimeMillis() - lastRefreshTime
        if (interval > 1000) {
            // 刷新间隔大于1s
            setRefreshing(false)
        } else {
            viewModelScope.launch {
                delay(1000 - (System.currentTimeMillis() - lastRefreshTime))
                setRefreshing(false)
            }
        }
    }

    /**
     * createModel runs in a coroutine after a 10 ms delay, so it is called after construction has
     * returned.
     */
    init {
        viewStatus.value = ViewStatus.LOADING
        viewModelScope.launch {
            delay(10)
            baseModel = createModel()
        }
    }

    open fun onDataChanged() {

    }


    /**
     * Rebuilds dataList with the model's items first and the given list after them, so 3 model
     * items and 2 extra items give 5 items. A null argument throws.
     */
    fun addOtherModelsDataToBottom(otherModelsDataList: List<D>?) {
        dataList.clear()
        dataList.addAll(otherModelsData)
        dataList.addAll(otherModelsDataList!!)
        if (dataList.size<=0){
            if (otherModelsReturned()){
                viewStatus.value = ViewStatus.EMPTY
            }
        }else{
            viewStatus.value = ViewStatus.SHOW_CONTENT
        }
        onDataChanged()
    }
    /**
     * Same rebuild as the bottom variant, but the given list comes before the model's items.
     */
    fun addOtherModelsDataToTop(otherModelsDataList: List<D>?) {
        dataList.clear()
        dataList.addAll(otherModelsDataList!!)
        dataList.addAll(otherModelsData)
        if (dataList.size<=0){
            if (otherModelsReturned()){
                viewStatus.value = ViewStatus.EMPTY
            }
        }else{
            viewStatus.value = ViewStatus.SHOW_CONTENT
        }
        onDataChanged()
    }

    /**
     * Leaves only the model's items; unlike the two add methods, it does not call onDataChanged.
     */
    fun clearOtherModelsData() {
        dataList.clear()
        dataList.addAll(otherModelsData)
        if (dataList.size<=0){
            if (otherModelsReturned()){
                viewStatus.value = ViewStatus.EMPTY
            }
        }else{
            viewStatus.value = ViewStatus.SHOW_CONTENT
        }
    }

    /**
     * An empty list means nothing was shown yet, so the failure counts as a first-page error;
     * otherwise a later page failed.
     */
    fun handleApiError(errorMessage: String){
        apiErrorMessage = errorMessage
        if (dataList.isEmpty()){
            // loadFirstPage出错
            viewStatus.value = ViewStatus.REFRESH_ERROR
        }else{
            // loadNextPage出错
            viewStatus.value = ViewStatus.LOAD_MORE_FAILED
        }
    }

    /**
     * Checks otherModelsData, which holds baseModel's own items.
     */
    fun isMainModelEmpty() = otherModelsData.size == 0

    /**
     * 是否已添加其他列表请求的数据
     */
    fun otherModelsReturned(): Boolean {
        return true
    }


    open fun loadNextPage() {
        loadFinished = false
        baseModel?.loadNextPage()
    }

    fun isModelEnded() = baseModel!!.isLoading

    /**
     * Releases the model's disposables when the ViewModel is destroyed.
     */
    public override fun onCleared() {
        baseModel?.let { it.clearDisposables() }
    }

    override fun onLoadFail(
        model: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?,
        vararg pagingResult: PagingResult?
    ) {
        //首页请求失败
        run{
            // Only a first-page failure from a model without a cachePreferenceKey clears the list;
            // handleApiError then sees it empty and picks REFRESH_ERROR.
            if (!pagingResult.isNullOrEmpty()){
                val firstOrNull = pagingResult.firstOrNull()
                if (firstOrNull!!.firstPage&& model?.cachePreferenceKey == null){
                    dataList.clear()
                }
            }
        }
        // A null error bean gives an empty message.
        val errmsg = errorBean?.message ?:""
        handleApiError(errmsg)

        loadFinished = true
        stopRefresh()
    }

    /**
     * Runs only while this object is registered as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Refresh is skipped while the status is still LOADING, so resuming during the first load
        // does not send a second request.
        if (dataList.size==0) {
            // 没有数据才自动刷新
            if (isAutoRefreshAfterResume() && viewStatus.value != ViewStatus.LOADING) {
                baseModel?.refresh()
            }
        }else{
            viewStatus.value = ViewStatus.SHOW_CONTENT
        }
    }

    /**
     * 下拉刷新和paging刷新的过渡函数。
     * 界面应当调用vm.refresh()来刷新
     * 仅调用mainModel.refresh()
     */
    fun refresh() {
        // When baseModel is null, the whole block is skipped and the refreshing state stays
        // unchanged.
        loadFinished = false
        baseModel?.let {
            dataList.forEach {
                // Marks every item shown before the refresh is requested.
                it.willRemoveAfterRefreshed = true
            }
            it.refresh()
            setRefreshing(true)
            onRefresh()
            // Recorded after the refresh starts, and used by stopRefresh.
            lastRefreshTime = System.currentTimeMillis()
        }
    }
    open fun onRefresh() {

    }

    /**
     * 是否进入当前页面时，自动刷新列表
     * 业务方可进行重写
     */
    open fun isAutoRefreshAfterResume(): Boolean {
        return true
    }

    /**
     * 特殊情况，当单个item数据变化后会调用此方法，以便于做相应处理
     * （比如点赞/评论后删除此item）
     * @param baseViewModel
     */
    public fun removeItemFromOtherModels(baseViewModel: BaseComposableModel?) {
    }

    /**
     * 移除当前ViewModel列表中的一个Item
     * 用在点击移除单个Item时
     * 下拉刷新时不能用此方法
     * @param baseViewModel
     */
    public open fun removeBaseViewModel(baseViewModel: BaseComposableModel?) {
        if (dataList.indexOf(baseViewModel) >= 0) {
            dataList.remove(baseViewModel)
        }
        if (otherModelsData.indexOf(baseViewModel) >= 0) {
            otherModelsData.remove(baseViewModel)
        }
    }

    /**
     * 作用 添加完main list之后为空，添加其他列表数据
     */

    open fun addOtherModelsDataAfterWholeListCleared(){

    }

    /**
     * Only results from baseModel change the lists; results from any other model still stop the
     * refresh and call onDataChanged.
     */
    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<D>?,
        vararg pagingResult: PagingResult?
    ) {
        lastLoadTime = System.currentTimeMillis()
        // Image preloading starts for every item received, whichever model sent it.
        data?.forEach {
            it.startPreloadPicture()
        }
        if (model == baseModel) {
            if (model!!.isPaging()) {
                // Three cases: an empty later page returns early, leaving the lists and status as
                // they were and skipping stopRefresh; a first page, empty or not, replaces both
                // lists; anything else, including a null result, appends to both.
                val result = pagingResult[0]
                // paging
                if (result != null && result.empty) {
                    // 请求数据为空
                    if (!result!!.firstPage) {
                        // 加载更多
                        loadFinished = true
                        return
                    } else {
                        // 下拉刷新
                        otherModelsData?.clear()
                        dataList.clear()
                        loadFinished = true
                        addOtherModelsDataAfterWholeListCleared()
                    }
                } else if (result != null && result!!.firstPage) {
                    // 下拉刷新
                    otherModelsData?.clear()
                    data?.let {
                        otherModelsData?.addAll(it)
                    }
                    dataList.clear()
                    data?.let {
                        dataList.addAll(it)
                    }
                    loadFinished = true
                    addOtherModelsDataAfterWholeListCleared()
                } else {
                    // 加载更多
                    data?.let {
                        otherModelsData?.addAll(it)
                    }
                    data?.let {
                        dataList.addAll(it)
                    }
                    loadFinished = true

                }
                // After any paging change, an empty list shows EMPTY and a non-empty list shows
                // SHOW_CONTENT.
                if (dataList.size<=0){
                    if (otherModelsReturned()){
                        viewStatus.value = ViewStatus.EMPTY
                    }
                }else{
                    viewStatus.value = ViewStatus.SHOW_CONTENT
                }
            } else {
                // 非Paging
                otherModelsData?.clear()
                // Without paging, both lists are always replaced and SHOW_CONTENT is set even when
                // data is empty.
                data?.let {
                    otherModelsData?.addAll(it)
                }


                dataList.clear()
                data?.let {
                    dataList.addAll(it)
                }
                loadFinished = true
                addOtherModelsDataAfterWholeListCleared()
                viewStatus.value = ViewStatus.SHOW_CONTENT
            }
        }
        stopRefresh()
        onDataChanged()
    }

    /**
     * Called once, from the coroutine started in init; its result becomes baseModel.
     */
    abstract fun createModel(): MvvmBaseModel<*, *>?

    open fun onInit() {

    }
}
