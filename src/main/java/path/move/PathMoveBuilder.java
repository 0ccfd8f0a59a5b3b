/*
 * Creates a new Compose PathBuilder, calls k(x, y) on it, and returns it.
 */
package path.move;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveBuilder {
  public static PathBuilder moveTo(float x, float y) {
    PathBuilder builder = new PathBuilder();
    builder.k(x, y);
    return builder;
  }
}
