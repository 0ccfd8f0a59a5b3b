package stroke;

import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

public final class StrokeStyles {
  // Both companions are only null-checked; the result is the stroke cap value.
  public static int strokeCapValue(StrokeCap.Companion capCompanion, StrokeJoin.Companion joinCompanion) {
    // Each getClass call throws NullPointerException when its companion is null.
    capCompanion.getClass();
    int value = StrokeCap.a();
    joinCompanion.getClass();
    return value;
  }
}
