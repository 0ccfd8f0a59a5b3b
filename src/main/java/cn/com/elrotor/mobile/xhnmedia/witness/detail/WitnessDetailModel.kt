/*
 * Relays witness video, comment and reply requests from callers to WitnessApi and
 * WitnessDetailApi, and turns each network observer's callbacks into calls on a
 * BaseCallbackInterface. Every method starts exactly one request and hands it an anonymous
 * NetworkObserver built with this model. That observer forwards onSuccess, onBeanResult and
 * onFinish to the caller's callback. Except in loadWitnessDetail, the error bean from onBeanResult
 * is rebuilt through a constructor of the callback's own result type before it reaches onFailure,
 * so failures arrive in the same type as successes. The model keeps no state between calls.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.model.BaseModel
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.network.observer.NetworkObserver
import cn.com.elrotor.mobile.xhnmedia.witness.api.WitnessApi
import cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessVideoListBean
import cn.com.elrotor.mobile.xhnmedia.witness.detail.api.WitnessDetailApi
import cn.com.elrotor.mobile.xhnmedia.witness.detail.bean.WitnessCommentPackage
import cn.com.elrotor.mobile.xhnmedia.witness.detail.bean.WitnessReplyPackage

class WitnessDetailModel : BaseModel() {
    /**
     * Asks getWitnessVideo for the page at index of the witness with witnessId, and success data
     * reaches the callback unchanged.
     */
    fun loadWitnessVideo(index: Int, witnessId: String, callbackInterface: BaseCallbackInterface<WitnessVideoListBean>) {
        WitnessApi.getWitnessVideo(index, witnessId,
                object : NetworkObserver<WitnessVideoListBean>(this) {
                    override fun onSuccess(data: WitnessVideoListBean) {
                        callbackInterface.onSuccess(data)
                    }

                    override fun onBeanResult(error: BaseBean) {
                        // Wrapping the BaseBean in a WitnessVideoListBean lets it pass to
                        // onFailure, whose parameter takes the callback's type rather than a plain
                        // BaseBean.
                        var bean = WitnessVideoListBean(error)
                        callbackInterface.onFailure(bean)
                    }

                    // onFinish is relayed as its own call, apart from onSuccess or onFailure, and
                    // the model adds nothing to it.
                    override fun onFinish() {
                        callbackInterface.onFinish()
                    }
                })
    }

    /**
     * 回复评论
     */
    fun replyComment(id: String, cid: String, content: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        // Forwards id, cid and content in that order to replyComment, and a failure bean is copied
        // into a new BaseBean before onFailure.
        WitnessDetailApi.replyComment(id, cid, content, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(data: BaseBean) {
                callbackInterface.onSuccess(data)
            }

            override fun onBeanResult(error: BaseBean) {
                var bean = BaseBean(error)
                callbackInterface.onFailure(bean)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    fun loadUserWitness(uId: String, index: Int,rTime: String, callbackInterface: BaseCallbackInterface<WitnessVideoListBean>) {
        // uId, index and rTime are forwarded in the order they are received, and because uId and
        // rTime are both Strings, swapping them at a call site still compiles.
        WitnessApi.getUserWitness(uId, index,rTime,
                object : NetworkObserver<WitnessVideoListBean>(this) {
                    override fun onSuccess(data: WitnessVideoListBean) {
                        callbackInterface.onSuccess(data)
                    }

                    override fun onBeanResult(error: BaseBean) {
                        var bean = WitnessVideoListBean(error)
                        callbackInterface.onFailure(bean)
                    }

                    override fun onFinish() {
                        callbackInterface.onFinish()
                    }
                })
    }

    fun searchWitness(word: String, index: Int, callbackInterface: BaseCallbackInterface<WitnessVideoListBean>) {
        // The first argument is fixed to "1", so callers can vary only word and index, and search
        // failures arrive as WitnessVideoListBean like the other list loads.
        WitnessApi.searchWitness("1", word, index,
                object : NetworkObserver<WitnessVideoListBean>(this) {
                    override fun onSuccess(data: WitnessVideoListBean) {
                        callbackInterface.onSuccess(data)
                    }

                    override fun onBeanResult(error: BaseBean) {
                        var bean = WitnessVideoListBean(error)
                        callbackInterface.onFailure(bean)
                    }

                    override fun onFinish() {
                        callbackInterface.onFinish()
                    }
                })
    }

    /**
     * pageIndex and pageSize go straight to getWitnessList with no range check here, so zero or
     * negative values reach the API as given.
     */
    fun loadWitnessList(pageIndex:Int, pageSize:Int, callbackInterface: BaseCallbackInterface<WitnessVideoListBean>) {
        WitnessApi.getWitnessList(pageIndex, pageSize,
                object : NetworkObserver<WitnessVideoListBean>(this) {
                    override fun onSuccess(data: WitnessVideoListBean) {
                        callbackInterface.onSuccess(data)
                    }

                    override fun onBeanResult(error: BaseBean) {
                        var bean = WitnessVideoListBean(error)
                        callbackInterface.onFailure(bean)
                    }

                    override fun onFinish() {
                        callbackInterface.onFinish()
                    }
                })
    }

    fun deleteComment(id: String, commentID: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        WitnessDetailApi.deleteComment(id, commentID, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(data: BaseBean) {
                callbackInterface.onSuccess(data)
            }

            override fun onBeanResult(error: BaseBean) {
                // The copy is made inline here, matching the BaseBean rebuild in replyComment and
                // postComment.
                callbackInterface.onFailure(BaseBean(error))
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * 加载评论
     */
    fun loadComments(id: String, index: Int, callbackInterface: BaseCallbackInterface<WitnessCommentPackage>) {
        // Loads comments for id at page index, and a failure is rebuilt as a WitnessCommentPackage
        // so one callback type covers both outcomes.
        WitnessDetailApi.getComments(id, index, object : NetworkObserver<WitnessCommentPackage>(this) {
            override fun onSuccess(data: WitnessCommentPackage) {
                callbackInterface.onSuccess(data)
            }

            override fun onBeanResult(error: BaseBean) {
                var wcp = WitnessCommentPackage(error)
                callbackInterface.onFailure(wcp)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * 加载见证分类
     */
    fun loadClassWitness(classId:String,order:String, index: Int,rTime:String, callbackInterface: BaseCallbackInterface<WitnessVideoListBean>) {
        // classId, order, index and rTime pass through unchanged, and since three of them are
        // Strings, argument order is the only guard against mixing them up.
        WitnessApi.getClassWitness(classId,order, index, rTime,
                object : NetworkObserver<WitnessVideoListBean>(this) {
                    override fun onSuccess(data: WitnessVideoListBean) {
                        callbackInterface.onSuccess(data)
                    }

                    override fun onBeanResult(error: BaseBean) {
                        val bean = WitnessVideoListBean(error)
                        callbackInterface.onFailure(bean)
                    }

                    override fun onFinish() {
                        callbackInterface.onFinish()
                    }
                })
    }

    /**
     * 加载见证详情
     */
    fun loadWitnessDetail(id: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        // BaseApplication.sIsXinhunan is read on each call, so the endpoint follows the flag's
        // value at that moment, and both branches relay callbacks identically.
        if (BaseApplication.sIsXinhunan) {
            WitnessDetailApi.getXinhunanWitnessDetail(id,
                    object : NetworkObserver<BaseBean>(this) {
                        // Unlike the other methods, these overrides take nullable beans and pass
                        // on whatever they get, null included, so the callback receives the server
                        // bean itself rather than a copy.
                        override fun onSuccess(bean: BaseBean?) {
                            callbackInterface.onSuccess(bean)
                        }

                        override fun onBeanResult(bean: BaseBean?) {
                            callbackInterface.onFailure(bean)
                        }

                        override fun onFinish() {
                            callbackInterface.onFinish()
                        }
                    })
        } else {
            WitnessDetailApi.getWitnessDetail(id,
                    object : NetworkObserver<BaseBean>(this) {
                        override fun onSuccess(bean: BaseBean?) {
                            callbackInterface.onSuccess(bean)
                        }

                        // The failure bean is handed over directly here too, with no wrapping,
                        // because the callback already expects BaseBean.
                        override fun onBeanResult(bean: BaseBean?) {
                            callbackInterface.onFailure(bean)
                        }

                        override fun onFinish() {
                            callbackInterface.onFinish()
                        }
                    })
        }
    }

    /**
     * 加载回复
     */
    fun loadReplies(id: String, index: Int, callbackInterface: BaseCallbackInterface<WitnessReplyPackage>) {
        // Loads replies for id at page index, and failures are rebuilt as a WitnessReplyPackage,
        // mirroring loadComments.
        WitnessDetailApi.getReplies(id, index, object : NetworkObserver<WitnessReplyPackage>(this) {
            override fun onSuccess(data: WitnessReplyPackage) {
                callbackInterface.onSuccess(data)
            }

            override fun onBeanResult(error: BaseBean) {
                var wrp = WitnessReplyPackage(error)
                callbackInterface.onFailure(wrp)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     *  发布留言
     */
    fun postComment(id: String, content: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        // Posts content under id, and as in replyComment, the error bean is copied into a fresh
        // BaseBean for onFailure.
        WitnessDetailApi.postComment(id, content, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(data: BaseBean) {
                callbackInterface.onSuccess(data)
            }

            override fun onBeanResult(error: BaseBean) {
                var bean = BaseBean(error)
                callbackInterface.onFailure(bean)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }
}
