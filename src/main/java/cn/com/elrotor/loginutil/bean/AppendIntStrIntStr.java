/*
 * Appends Integer, String, Integer, String to the given builder in argument order; a null appends
 * "null".
 */
package cn.com.elrotor.loginutil.bean;

public final class AppendIntStrIntStr {
    public static void appendFields(StringBuilder builder, Integer first, String second, Integer third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
