/*
 * Holds mutable flags, string identifiers and a list of Witness objects together, so the whole set
 * can be passed as one Serializable value.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail

import cn.com.elrotor.mobile.common.beans.Witness
import java.io.Serializable

class WitnessDetailParams : Serializable {
    var isSingle = false
    var isFromSearch:Boolean = false
    var isFromPersonal:Boolean = false
    var isFromManage:Boolean = false
    var isFromNewsList:Boolean = false
    var keyword = ""
    var uid = ""
    var page = "0"
    var index = "0"
    var order = "0"
    var rTime = ""
    var classId = ""
    var witnessId = ""
    var status = "0"
    var witnessList=ArrayList<Witness>()
}
