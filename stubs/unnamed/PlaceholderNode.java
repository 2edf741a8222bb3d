// Stand-in for DataStore's internal UnInitialized state: no data has been read yet.
package unnamed;

public final class PlaceholderNode extends FlowNode {
}
