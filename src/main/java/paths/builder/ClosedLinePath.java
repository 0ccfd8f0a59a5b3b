/*
 * Calls j(x1, y1), then j(x2, y2), then c on the caller's Compose PathBuilder, changing it in
 * place.
 */
package paths.builder;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedLinePath {
  public static void lineTwiceAndClose(PathBuilder builder, float x1, float y1, float x2, float y2) {
    builder.j(x1, y1);
    builder.j(x2, y2);
    builder.c();
  }
}
