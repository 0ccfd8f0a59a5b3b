// Stand-in for RecyclerViewHelper (com.cncoderx.recyclerviewhelper.RecyclerViewHelper): sets an adapter on a
// RecyclerView (the app uses none of the library's header/footer extras).
package com.cncoderx.recyclerviewhelper;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHelper {
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }
}
