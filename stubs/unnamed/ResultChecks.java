// Stand-in that hands Kotlin callers the Kotlin stdlib's internal Result helpers: throwOnFailure
// rethrows a failed result, createFailure makes one.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
