// Stand-in for the string helper that AutoValue-generated toString() code calls.
package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
