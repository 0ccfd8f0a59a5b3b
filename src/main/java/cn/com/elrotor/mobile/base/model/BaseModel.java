package cn.com.elrotor.mobile.base.model;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Older model base: keeps the subscriptions of its requests so they can be cleared together.
 */
public class BaseModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    // set by the models that load through it (the database, shared preferences)
    protected Context context;

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void clear() {
        compositeDisposable.clear();
    }
}
