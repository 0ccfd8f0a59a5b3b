/*
 * Wraps RxJava timers that deliver ticks to an RxAction on the Android main thread. One Disposable
 * field is shared by both kinds of timer. Starting either timer first cancels whatever was
 * running, so each instance runs at most one timer at a time.
 */
package cn.com.elrotor.mobile.wxhn.ad;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimer {
    /**
     * Set in onSubscribe, which runs during subscribe(), so cancel() works right after a start
     * call returns.
     */
    private Disposable disposable;

    /**
     * 启动延时
     */
    public void startTimer(long delayMillis, final RxAction callback) {
        cancel();
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long value) {
                        if (null != callback){
                            callback.onTick(value);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }
                });

    }

    /**
     * 启动间隔定时
     */
    public void startInterval(long initialDelayMillis, long periodMillis, final RxAction callback) {
        cancel();
        Observable.interval(initialDelayMillis, periodMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long value) {
                        if (null != callback){
                            callback.onTick(value);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Safe to call repeatedly: an already disposed or never-started timer is skipped.
     */
    public void cancel(){
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    public interface RxAction {
        void onTick(long tick);
    }
}
