package cn.com.elrotor.mobile.common.rxbusevent

/**
 * @Despciption : 杂家随记，添加评论后
 */
class WitnessAddCommentEvent(val witnessId:String)
