/*
 * Posts the outcome of adding a comment to the target given by targetId and targetType.
 * createModel builds the comment list model, and the constructor builds a separate add-comment
 * model; both are fed the same id and type. submitComment hands text to the add-comment model,
 * whose results arrive through loadListener. On success the result string goes to resultData and
 * the list model reloads. On failure the server message, or an empty string, goes to resultData
 * instead.
 */
package cn.com.elrotor.mobile.xiangwen.comment;

import androidx.lifecycle.MutableLiveData;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class XiangWenCommentActViewModel extends MvvmBaseViewModel<BaseViewModel> {

    public String targetId,targetType;
    public XiangWenAddCommentModel addCommentModel;
    public MutableLiveData<String> resultData = new MutableLiveData<>();
    /**
     * Shared by the add-comment model only; postValue lets the callbacks arrive on any thread, and
     * observers see the value later on the main thread.
     */
    public IBaseModelListener<String> loadListener = new IBaseModelListener<String>() {
        @Override
        public void onLoadFinish(MvvmBaseModel<?, ?> model, String result, PagingResult... pagingResult) {
            resultData.postValue(result);
            // reload the comment list after a comment was added
            XiangWenCommentActViewModel.this.model.refresh();
        }

        @Override
        public void onLoadFail(MvvmBaseModel<?, ?> model, VocBaseResponse orginData, PagingResult... pagingResult) {
            // Empty string stands in when the response or its message is null, so observers always
            // receive a non-null String.
            resultData.postValue(orginData==null||orginData.message==null?"":orginData.message);
        }
    };
    public XiangWenCommentActViewModel(String targetId,String targetType) {
        this.targetId = targetId;
        this.targetType = targetType;
        // loadListener is a field initializer, so it already exists when the constructor passes it
        // here.
        this.addCommentModel = new XiangWenAddCommentModel(loadListener,targetId,targetType);
    }

    public void submitComment(String content){
        addCommentModel.submitContent(content);
    }
    @Override
    public XiangWenCommentListModel createModel() {
        return new XiangWenCommentListModel(this,targetId,targetType);
    }
}
