package cn.com.elrotor.mobile.common.views.fab;

/**
 * fab的自动隐藏的回调接口
 */
public interface IAutoHideCallback {

        /**
         * 是否能够自动隐藏fab
         * @return true表示能够隐藏，false则不能隐藏
         */
        boolean canAutoHide();
}
