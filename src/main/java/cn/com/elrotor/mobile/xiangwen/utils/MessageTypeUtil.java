/*
 * Sends a read-status update for a message tag through one static model built at class load, whose
 * listener takes no action on success.
 */
package cn.com.elrotor.mobile.xiangwen.utils;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

public class MessageTypeUtil {
    public static IBaseModelListener<VocBaseResponse> loadListener = new IBaseModelListener<VocBaseResponse>() {

        @Override
        public void onLoadFinish(MvvmBaseModel<?, ?> model, VocBaseResponse data, PagingResult... pagingResults) {

        }

        @Override
        public void onLoadFail(MvvmBaseModel<?, ?> model, VocBaseResponse data, PagingResult... pagingResults) {
            if (data != null) {
                data.toString();
            }
        }
    };

    /**
     * Shared by every call, so all updates go through this single instance.
     */
    public static UpdateMessageTypeReadStatusModel readStatusModel = new UpdateMessageTypeReadStatusModel(loadListener);

    /**
     * The tag is passed on as given, including null.
     */
    public static void updateReadStatus(String messageTagId){
        readStatusModel.updateMessageTypeReadStatus(messageTagId);
    }
}
