/*
 * Calls i(x, y), then t(verticalY), then c on the caller's Compose PathBuilder, returning nothing.
 */
package paths.builder;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedVerticalPath {
  public static void lineVerticalAndClose(PathBuilder builder, float x, float y, float verticalY) {
    builder.i(x, y);
    builder.t(verticalY);
    builder.c();
  }
}
