/*
 * Emits a fixed-width Compose Spacer in an action bar from a width given in dp units.
 */
package cn.com.elrotor.mobile.common.actionbar.composables;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cn.com.elrotor.composebase.dimen.DimenKt;

public final class ActionBarSpacer {

    // 添加 Spacer 的方法
    public static void addSpacer(int widthDp, Composer composer,int changed,Modifier.Companion companion,Composer spacerComposer,int spacerChanged ) {
        // The width goes through DimenKt.toDp with composer and changed, then SizeKt.B on the
        // companion modifier, while the Spacer itself uses spacerComposer and spacerChanged.
        SpacerKt.Spacer(
                SizeKt.B(
                        companion,
                        DimenKt.toDp(widthDp,composer,changed)
                ),
                spacerComposer,
                spacerChanged
        );
    }
}
