/*
 * Loads one page of witness posts for a class id and turns them into Witness view models for its
 * listener. loadData builds the request from the base model's currentPage and the order field, and
 * chooses one of two services by the isChannelNine flag. A success goes through onData, which maps
 * the bean with toViewModels and notifies listeners; every error variant goes to loadFail.
 * setLatest only changes order, so the new sort takes effect on the next loadData call.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnmedia.mediacompose.api.MediaApiInterface
import java.text.ParseException
import java.text.SimpleDateFormat

@StabilityInferred(parameters = 0)
class WitnessListModel(
    val classId: String,
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
) : MvvmBaseModel<WitnessListBean, List<BaseViewModel>>(
    true,
    "",
    null,
    iBaseModelListener = iBaseModelListener
) {
    /**
     * "0" is sent when the latest sort is chosen and "1" otherwise, as set by setLatest.
     */
    var order = "0"
    var page = "1"
    fun toViewModels(witnessListBean: WitnessListBean?): ArrayList<BaseViewModel> {
        val witnessList = ArrayList<BaseViewModel>()
        // A null bean, null data or null or empty list skips mapping and yields an empty list.
        if (witnessListBean?.data?.value?.isNotEmpty() == true && witnessListBean?.data?.value != null) {

            for (witnessItem in witnessListBean?.data?.value!!) {
                val witness = Witness()
                witness.id = witnessItem.id
                // If parsing throws, the fields assigned after addtime stay unset, but the Witness
                // is still added with its id.
                try {
                    // Single-letter minute and second fields accept both one- and two-digit
                    // values, so both 08:5:7 and 08:05:07 parse; a new formatter is made for each
                    // item.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:m:s")
                    if (witnessItem.addtime != null) {
                        val date = sdf.parse(witnessItem.addtime)
                        // DateUtil receives seconds, so milliseconds are divided by 1000:
                        // 1,700,000,000,000 ms becomes 1,700,000,000.
                        val time = date.time / 1000
                        witness.addtime = DateUtil.formatListTime(time)
                    }
                    witness.video = witnessItem.video
                    witness.avator = witnessItem.avator
                    witness.classname = witnessItem.classname
                    witness.picture = witnessItem.picture
                    witness.title = witnessItem.title
                    witness.username = witnessItem.username
                    witness.classid = witnessItem.classid
                    witness.is_jing = witnessItem.isJing
                    witness.is_top = witnessItem.isTop
                    witness.is_vip = witnessItem.isVip
                    witness.upvote = witnessItem.upvote
                } catch (e: ParseException) {
                    e.printStackTrace()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                witnessList.add(witness)
            }
        }
        return witnessList
    }
    fun setLatest(isLatest:Boolean){
        order = if(isLatest){
            "0"
        }else{
            "1"
        }
    }

    override fun onData(t: WitnessListBean, isFromCache: Boolean) {
        val listOfViewModels = ArrayList<BaseViewModel>()
        listOfViewModels.addAll(toViewModels(t))
        notifyResultToListeners(t, listOfViewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val params = ApixhncloudApi.getAppIdParams()
        params["classid"] = classId
        // currentPage is kept by the base model; page copies it so that getPage in the view model
        // can report the last requested page.
        params["page"] = currentPage.toString()
        params["order"] = order
        // remembered so the view model can report the last requested page
        page = currentPage.toString()
        // When isChannelNine is false, the request goes to ApixhncloudApi's
        // getWitnessListRelative; otherwise it goes to XhnRmtApi's getWitnessList, through the
        // same interface.
        val api = if (!ComposeBaseApplication.isChannelNine) {
            ApixhncloudApi.createService(MediaApiInterface::class.java)
                .getWitnessListRelative(params)
        } else {
            XhnRmtApi.createService(MediaApiInterface::class.java)
                .getWitnessList(params)
        }
        // ApiError reports the string form of its body, while both error variants report their
        // exception message.
        when (api) {
            is NetworkResponse.ApiError -> {
                loadFail(api.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(api.error.message)
            }
            is NetworkResponse.Success -> {
                onData(api.body, false)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(api.error.message)
            }
        }
    }


}
