/*
 * Forwards a view click to a Listener along with a position fixed at construction, so one Listener
 * can serve many items and tell them apart by index.
 */
package com.evnedor.wxhn.newslist.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener;
    public final int mPosition;

    public OnClickListener(Listener listener, int position) {
        mListener = listener;
        mPosition = position;
    }

    @Override
    public void onClick(android.view.View v) {
        // mListener must be non-null here, and the clicked view is passed on with the position.
        mListener.onItemClick(mPosition, v);
    }

    public interface Listener {
        void onItemClick(int position, android.view.View textView);
    }

}
