/*
 * Runs a fixed five-call sequence on the given Compose Composer, with no branching and no state of
 * its own.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage;

import androidx.compose.runtime.Composer;

public final class ComposerHelper {
    public static void apply(Composer $composer) {
        $composer.o0();
        $composer.o0();
        $composer.K();
        $composer.o0();
        $composer.o0();
    }
}
