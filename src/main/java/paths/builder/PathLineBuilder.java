/*
 * Creates a new Compose PathBuilder, calls k(x1, y1) then j(x2, y2) on it, and returns it to the
 * caller.
 */
package paths.builder;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineBuilder {
  public static PathBuilder moveAndLine(float x1, float y1, float x2, float y2) {
    PathBuilder builder = new PathBuilder();
    builder.k(x1, y1);
    builder.j(x2, y2);
    return builder;
  }
}
