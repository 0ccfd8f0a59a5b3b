/*
 * Holds a response's leader rows as XhnCloud_XZ_leader objects and, on request, converts them into
 * a new list of XZ_leader objects by copying fields one at a time.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.db.tables.XZ_leader;
import cn.com.elrotor.mobile.common.db.tables.XhnCloud_XZ_leader;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class XhnCloudXiangZhengLeadBean extends VocBaseResponse {

    /**
     * Starts empty, so getLeaderData on a fresh bean returns an empty list.
     */
    private List<XhnCloud_XZ_leader> data = new ArrayList<>();

    public List<XhnCloud_XZ_leader> getData() {
        return data;
    }

    /**
     * Builds a new list on every call and leaves data untouched; each output row matches the input
     * row at the same index, so order and size are kept.
     */
    public List<XZ_leader> getLeaderData() {
        List<XZ_leader> dataBeanList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            XZ_leader dataBean = new XZ_leader();
            dataBean.setAbsContent(data.get(i).getAbsContent());
            dataBean.setClassID(data.get(i).getClassID());
            dataBean.setDid(data.get(i).getDid());
            dataBean.setId(data.get(i).getId());
            dataBean.setKeyWords(data.get(i).getKeyWords());
            dataBean.setNewsList(data.get(i).getNewsList());
            dataBean.setPicUrl(data.get(i).getPicUrl());
            dataBean.setRelated(data.get(i).getRelated());
            dataBean.setRelatedString(data.get(i).getRelatedString());
            dataBean.setTitle(data.get(i).getKeyWords());
            dataBean.setClass_status(data.get(i).getClass_status());
            dataBean.setShow_resume(data.get(i).getShow_resume());
            // leaderId is copied as a direct field access, not through a setter.
            dataBean.leaderId = data.get(i).leaderId;
            dataBeanList.add(dataBean);
        }
        return dataBeanList;
    }

    /**
     * Stores the given list by reference; later getLeaderData calls read whatever list is set
     * here.
     */
    public void setData(List<XhnCloud_XZ_leader> data) {
        this.data = data;
    }

}
