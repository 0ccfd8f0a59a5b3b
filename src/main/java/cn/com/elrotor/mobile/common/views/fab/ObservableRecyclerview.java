/*
 * A RecyclerView that republishes each scroll delta to any number of OnScrollChangedListener
 * objects. Every constructor calls initScrollListener, which builds one OnScrollListener. Its
 * onScrolled loops over the list in insertion order and passes this view along with dx and dy.
 */
package cn.com.elrotor.mobile.common.views.fab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 把RecyclerView的滚动事件暴露到外面去
 */
public class ObservableRecyclerview extends RecyclerView {
    /**
     * Holds every listener ever added, in order. Nothing shown removes one.
     */
    private List<OnScrollChangedListener> listeners = new ArrayList<>();

    public ObservableRecyclerview(Context context) {
        super(context);
        initScrollListener();
    }

    private void initScrollListener() {
        //添加一个滚动监听
        a(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 遍历监听集合，执行回调
                if (listeners != null) {
                    for (OnScrollChangedListener listener : listeners) {
                        listener.onScrollChanged(ObservableRecyclerview.this, dx, dy);
                    }
                }
            }
        });

    }

    /**
     * Appends rather than replaces. Adding the same listener twice makes it receive each delta
     * twice.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        // 保存监听器
        listeners.add(listener);
    }


    public ObservableRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public ObservableRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollListener();
    }


    public interface OnScrollChangedListener {
        void onScrollChanged(RecyclerView v, int dx, int dy);
    }
}
