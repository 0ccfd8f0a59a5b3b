/*
 * Appends two Strings, an Integer, then a String to the given builder in order; a null appends
 * "null".
 */
package cn.com.elrotor.loginutil.bean;

public final class AppendStrStrIntStr {
    public static void appendFields(StringBuilder builder, String first, String second, Integer third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
