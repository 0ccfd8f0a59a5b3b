/*
 * Calls j(x1, y1), then i(x2, y2), then c on the caller's Compose PathBuilder, in that order.
 */
package path.curve;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedCurveLinePath {
  public static void lineCurveClose(PathBuilder builder, float x1, float y1, float x2, float y2) {
    builder.j(x1, y1);
    builder.i(x2, y2);
    builder.c();
  }
}
