// Stand-in that hands Kotlin callers kotlinx.coroutines' internal NULL surrogate of its flow code
// (a stored null value).
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class Sentinels {
    public static final Object NULL = NullSurrogateKt.NULL;

    private Sentinels() {
    }
}
