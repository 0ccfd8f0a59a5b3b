/*
 * A model with an empty reset and no state beyond BaseModel.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.model;

import cn.com.elrotor.mobile.base.model.BaseModel;

public class WZDetailModel extends BaseModel {

    public void reset(){

    }
}
