/*
 * Loads one page of complaints for the list screen and turns each into a row view model. loadData
 * picks one of five service calls by the type fixed at construction: the TYPE_ALL and TYPE_REGION
 * calls send the stored area, realm and reply filters, and the other three send only the page
 * number and the stored oauth_token. Results are handled in onData, which converts the complaints
 * and hands the bean and rows to notifyResultToListeners, while onError passes the message to
 * loadFail. The area and realm setters start a refresh at once, but setReply only stores its value
 * for the next load.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.list

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenHomeBean
import cn.com.elrotor.mobile.xiangwen.complaint.bean.Complaint
import cn.com.elrotor.mobile.xiangwen.utils.CommonViewModelConvertUtils

class ComplaintListModel(
    val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    private var type: Int,
    private var areaId: String,
    private var realmId: String
) : MvvmBaseModel<XiangWenHomeBean, List<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {


    /**
     * Reply filter sent only by the TYPE_ALL and TYPE_REGION requests; it stays empty until
     * setReply is called, and changing it starts no reload by itself.
     */
    private var reply: String = ""

    override fun onData(bean: XiangWenHomeBean, isFromCache: Boolean) {
        val listViewModels = ArrayList<BaseViewModel>()
        val complaintList: List<Complaint>? = bean.data?.complaint
        // A null data block, a null list or an empty list yields an empty row list, which is still
        // passed on, so listeners receive an empty result rather than none.
        if (complaintList != null && complaintList.size > 0) {
            for (complaint in complaintList) {
                listViewModels.add(CommonViewModelConvertUtils.convertComplaint(complaint, true))
            }
        }
        notifyResultToListeners(bean, listViewModels, isFromCache)
    }

    fun setAreaId(areaId: Int) {
        // The Int is stored as its decimal text, so 12 becomes "12", because the requests take the
        // area id as a string.
        this.areaId = areaId.toString() + ""
        refresh()
    }

    fun setRealmId(realmId: Int) {
        this.realmId = realmId.toString() + ""
        refresh()
    }

    fun setReply(reply: String) {
        this.reply = reply
    }


    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // A type that matches none of the five constants sends no request.
        if (type == XiangWenComplaintListActivity.TYPE_ALL) {
            TsApi.getService(XiangWenApiInterface::class.java)
                .getQuestions(currentPage.toString(),areaId,realmId,reply,SharedPreferencesTools.getUserInfo("oauth_token"))
                .subscribe(BaseObserver(this, this))
        } else if (type == XiangWenComplaintListActivity.TYPE_REGION) {
            TsApi.getService(XiangWenApiInterface::class.java)
                .getAreaQuestions(currentPage.toString(),areaId,realmId,reply,SharedPreferencesTools.getUserInfo("oauth_token"))
                .subscribe(BaseObserver(this, this))
        } else if (type == XiangWenComplaintListActivity.TYPE_SELECTED) {
            // The selected, department-reply and complaint lists ignore areaId, realmId and reply.
            TsApi.getService(XiangWenApiInterface::class.java)
                .getScreenPushList(currentPage.toString(),SharedPreferencesTools.getUserInfo("oauth_token"))
                .subscribe(BaseObserver(this, this))
        } else if (type == XiangWenComplaintListActivity.TYPE_DEPARTMENT_REPLY) {
            TsApi.getService(XiangWenApiInterface::class.java)
                .getScreenReplyList(currentPage.toString(),SharedPreferencesTools.getUserInfo("oauth_token"))
                .subscribe(BaseObserver(this, this))
        } else if (type == XiangWenComplaintListActivity.TYPE_COMPLAINT) {
            TsApi.getService(XiangWenApiInterface::class.java)
                .getScreenSpecialList(currentPage.toString(),SharedPreferencesTools.getUserInfo("oauth_token"))
                .subscribe(BaseObserver(this, this))
        }
    }
}
