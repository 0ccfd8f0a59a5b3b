/*
 * Holds the search id and hands it, together with itself, to the LocalPoiModel it creates. The
 * nested factory lets the fragment pass that id in, which ViewModelProvider cannot do through a
 * no-argument constructor.
 */
package com.evnedor.wxhn.gaodemap.poilist.local;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class LocalPoiViewModel extends MvvmBaseViewModel<BaseViewModel> {

    public String searchId;

    public LocalPoiViewModel(String searchId) {
        this.searchId = searchId;
    }

    @Override
    public LocalPoiModel createModel() {
        return new LocalPoiModel(this, searchId);
    }

    public static class LocalPoiViewModelFactory implements ViewModelProvider.Factory {
        public String searchId;

        public LocalPoiViewModelFactory(String searchId) {
            this.searchId = searchId;
        }

        @NonNull
        @Override
        public  <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and a LocalPoiViewModel is always returned, so this factory
            // only suits requests for that class.
            return (T) new LocalPoiViewModel(searchId);
        }
    }
}
