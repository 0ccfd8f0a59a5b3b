/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package text.joiner;

public final class Filler {
}
