/*
 * An empty final class with no members of its own.
 */
package cn.com.elrotor.composebase.utils;

public final class ReservedUtils {
}
