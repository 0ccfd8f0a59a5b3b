package cn.com.elrotor.composebase.mvvm.model;

/**
 * Callback contract that receives either network data with an emptiness flag, or a
 * ResponseThrowable.
 */
public interface MvvmNetworkObserver<NETWORK_DATA> {

	void onData(NETWORK_DATA netWorkData,boolean isEmpty);

	void onError(ResponseThrowable responseThrowable);

}
