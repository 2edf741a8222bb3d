// Stand-in for DataStore's internal State, the value its data flow carries (androidx.datastore is
// not in the build; its State classes are internal).
package unnamed;

public abstract class FlowNode {
}
