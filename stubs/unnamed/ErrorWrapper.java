// Stand-in for DataStore's internal Final state: the store has ended with an error.
package unnamed;

public final class ErrorWrapper extends FlowNode {
    public final Throwable error;

    public ErrorWrapper(Throwable error) {
        this.error = error;
    }
}
