/*
 * Calls i(x1, y1), then i(x2, y2), then c on the caller's Compose PathBuilder, changing it in
 * place.
 */
package paths.builder;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedCurvePath {
  public static void curveAndClose(PathBuilder builder, float x1, float y1, float x2, float y2) {
    builder.i(x1, y1);
    builder.i(x2, y2);
    builder.c();
  }
}
