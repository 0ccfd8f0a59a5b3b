/*
 * Declares an empty final class that has no fields or methods.
 */
package placeholder;

public final class Blank {
}
