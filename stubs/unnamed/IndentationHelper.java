// Stand-in that hands Kotlin callers kotlinx.serialization-json's internal printQuoted: writes a
// string as a quoted, escaped JSON string.
package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class IndentationHelper {
    private IndentationHelper() {
    }

    public static void indent(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
