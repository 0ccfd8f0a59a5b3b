/*
 * Response wrapper for posting a comment that adds no fields of its own beyond what BaseBean
 * holds.
 */
package cn.com.elrotor.mobile.zhengwu.bean.wenzheng;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

@NotProguard
public class WenzhengPostCommentPackage extends BaseBean {

    public WenzhengPostCommentPackage(BaseBean baseBean) {
        super(baseBean);
    }
}
