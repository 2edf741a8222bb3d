// Stand-in for kotlinx.coroutines' private AwaitAll.AwaitAllNode: the completion handle that
// awaitAll installs on one Deferred.
package unnamed

import kotlinx.coroutines.DisposableHandle

class AwaitHandleNode(val handle: DisposableHandle)
