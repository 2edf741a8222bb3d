/*
 * Unchecked Android runtime exception that only passes its message to the superclass.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class AdRuntimeException extends AndroidRuntimeException {
    public AdRuntimeException(String message) {
        super(message);
    }
}
