// Stand-in for the signal object that SuspendingCollector emits into its owner's flow.
package unnamed

object FlowSignal
