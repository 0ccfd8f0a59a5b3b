/*
 * Provides static helpers that take a ContentDrawScope and forward to other routines. Image
 * drawing, size and center go to DrawScopeDefaults with the arguments unchanged. Most unit
 * conversions call functions in the androidx.compose.ui.unit package with the scope as the first
 * argument. One conversion multiplies by the scope's density directly. The long parameters and
 * results are packed Compose values passed as raw longs, and nothing here checks that a caller
 * passes the right kind.
 */
package drawscope;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.unit.DpRect;

public final class DrawScopeDelegates {
  /**
   * Passes all eleven arguments straight through in the same order. blendMode and filterQuality
   * arrive as plain ints, not wrapped values.
   */
  public static void drawImageWith(ContentDrawScope contentDrawScope, ImageBitmap imageBitmap, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int blendMode, int filterQuality) {
    DrawScopeDefaults.drawImage(contentDrawScope, imageBitmap, srcOffset, srcSize, dstOffset, dstSize, alpha, drawStyle, colorFilter, blendMode, filterQuality);
  }

  public static long getSize(ContentDrawScope contentDrawScope) {
    return DrawScopeDefaults.getSize(contentDrawScope);
  }

  public static long getCenter(ContentDrawScope contentDrawScope) {
    return DrawScopeDefaults.getCenter(contentDrawScope);
  }

  public static int roundToPxFromSp(ContentDrawScope contentDrawScope, long sp) {
    return androidx.compose.ui.unit.a_2.a(contentDrawScope, sp);
  }

  public static int roundToPxFromDp(ContentDrawScope contentDrawScope, float dp) {
    return androidx.compose.ui.unit.a_2.b(contentDrawScope, dp);
  }

  /**
   * This method and toDpSizeFromPx call the unit package's b class, while the other conversions
   * call a_2.
   */
  public static float toDpFromSp(ContentDrawScope contentDrawScope, long sp) {
    return androidx.compose.ui.unit.b.a(contentDrawScope, sp);
  }

  public static float toDpFromPx(ContentDrawScope contentDrawScope, float px) {
    return androidx.compose.ui.unit.a_2.c(contentDrawScope, px);
  }

  public static float toDpFromIntPx(ContentDrawScope contentDrawScope, int px) {
    return androidx.compose.ui.unit.a_2.d(contentDrawScope, px);
  }

  public static long toSpFromPx(ContentDrawScope contentDrawScope, long value) {
    return androidx.compose.ui.unit.a_2.e(contentDrawScope, value);
  }

  public static float toSpFromDp(ContentDrawScope contentDrawScope, long value) {
    return androidx.compose.ui.unit.a_2.f(contentDrawScope, value);
  }

  /**
   * Computed here rather than delegated: pixels are dp times the scope's density. For example, a
   * density of 2.5 and 16 dp give 40.0. No rounding is applied and the result stays a float.
   */
  public static float toPxFromDp(ContentDrawScope contentDrawScope, float dp) {
    return contentDrawScope.getDensity() * dp;
  }

  public static Rect toRect(ContentDrawScope contentDrawScope, DpRect dpRect) {
    return androidx.compose.ui.unit.a_2.h(contentDrawScope, dpRect);
  }

  public static long toSizeFromDpSize(ContentDrawScope contentDrawScope, long dpSize) {
    return androidx.compose.ui.unit.a_2.i(contentDrawScope, dpSize);
  }

  public static long toDpSizeFromPx(ContentDrawScope contentDrawScope, float value) {
    return androidx.compose.ui.unit.b.b(contentDrawScope, value);
  }

  public static long toSizeFromDp(ContentDrawScope contentDrawScope, float value) {
    return androidx.compose.ui.unit.a_2.j(contentDrawScope, value);
  }

  public static long toSizeFromIntPx(ContentDrawScope contentDrawScope, int px) {
    return androidx.compose.ui.unit.a_2.k(contentDrawScope, px);
  }
}
