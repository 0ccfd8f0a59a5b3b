/*
 * Creates a StringJoiner with the given delimiter, prefix and suffix; any null argument throws
 * NullPointerException.
 */
package text.joiner;

import java.util.StringJoiner;

public final class JoinerFactory {
  public static StringJoiner newJoiner(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
    return new StringJoiner(delimiter, prefix, suffix);
  }
}
