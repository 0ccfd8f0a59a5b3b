/*
 * Provides a static method that does nothing and returns at once.
 */
package io.error;

public final class NoOps {
  public static void noOp() { }
}
