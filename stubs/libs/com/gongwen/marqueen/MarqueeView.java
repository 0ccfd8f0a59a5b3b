// Stand-in for Marqueen (com.gongwen.marqueen.MarqueeView): a ViewFlipper over the item views of a MarqueeFactory,
// with in/out animations and an item click listener that gets the shown view, its data and position.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MarqueeView<T extends View, E> extends ViewFlipper implements Observer {
    private MarqueeFactory<T, E> factory;
    private OnItemClickListener<T, E> onItemClickListener;

    public interface OnItemClickListener<V extends View, D> {
        void onItemClickListener(V mView, D mData, int mPosition);
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores attrs and always flips every 3000 ms; the library reads the interval and the
        // in/out animations from XML attributes.
        setFlipInterval(3000);
    }

    public void setAnimInAndOut(int inAnimResId, int outAnimResID) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResID));
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        if (this.factory != null) {
            this.factory.deleteObserver(this);
        }
        this.factory = factory;
        factory.addObserver(this);
        refreshChildViews();
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void update(Observable o, Object arg) {
        refreshChildViews();
    }

    private void refreshChildViews() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        List<T> views = factory.getMarqueeViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            T view = views.get(i);
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(view, factory.getData().get(position), position);
                }
            });
            addView(view);
        }
    }
}
