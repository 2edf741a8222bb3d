// Stand-in for the result type of an unidentified library callback (ResultCallback.onResult); its
// callers use no member of it.
package unnamed;

public class ResultValue {
}
