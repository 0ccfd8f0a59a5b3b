/*
 * Declares an empty final class that has no fields or methods.
 */
package autofill;

public final class Blank {
}
