/*
 * Provides static DrawContext accessors that ignore the context passed in. The getters return
 * fixed results: a new EmptyCanvas on each call, the density from DrawContextKt.a, and
 * left-to-right layout. Every setter discards its argument, so a value set is never read back.
 */
package drawscope;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawContextKt;
import androidx.compose.ui.graphics.drawscope.EmptyCanvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import org.jetbrains.annotations.NotNull;

public final class DrawContextDelegates {
  @NotNull
  public static Canvas getCanvas(DrawContext drawContext) {
    return new EmptyCanvas();
  }

  /**
   * Discards the canvas, and getCanvas still returns an EmptyCanvas afterwards.
   */
  public static void setCanvas(DrawContext drawContext, @NotNull Canvas canvas) {
  }

  @NotNull
  public static Density getDensity(DrawContext drawContext) {
    return DrawContextKt.a();
  }

  public static void setDensity(DrawContext drawContext, @NotNull Density density) {
  }

  @NotNull
  public static LayoutDirection getLayoutDirection(DrawContext drawContext) {
    return LayoutDirection.Ltr;
  }

  public static void setLayoutDirection(DrawContext drawContext, @NotNull LayoutDirection layoutDirection) {
  }
}
