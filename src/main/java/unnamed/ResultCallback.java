/*
 * Single-method callback through which a ResultValue is delivered to the implementer.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResultValue value);
}
