/*
 * Calls k(x, y), h(horizontalX), then t(verticalY) on the caller's Compose PathBuilder; unlike the
 * closing helpers, it never calls c.
 */
package paths.builder;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveHorizontalVerticalPath {
  public static void moveHorizontalVertical(PathBuilder builder, float x, float y, float horizontalX, float verticalY) {
    builder.k(x, y);
    builder.h(horizontalX);
    builder.t(verticalY);
  }
}
