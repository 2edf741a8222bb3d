// Stand-ins for library internals that the multi-role MultiTaskFunction uses: Koin's private scope
// and scope-registry state (read and written through PrivateMembers), and an unidentified
// library's source wrapper.
package unnamed

import org.koin.core.Koin
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback

/** The Koin instance the scope belongs to. */
val Scope.koin: Koin get() = getKoin()

/** The callbacks told when the scope closes. */
@Suppress("UNCHECKED_CAST")
val Scope.callbacks: ArrayList<ScopeCallback>
    get() = PrivateMembers.get(this, Scope::class.java, "_callbacks") as ArrayList<ScopeCallback>

/** The object the scope was opened for. */
var Scope.sourceValue: Any?
    get() = PrivateMembers.get(this, Scope::class.java, "_source")
    set(value) = PrivateMembers.set(this, Scope::class.java, "_source", value)

/** Marks the scope closed. */
fun Scope.markClosed() = PrivateMembers.set(this, Scope::class.java, "_closed", true)

val ScopeRegistry.koin: Koin get() = PrivateMembers.get(this, ScopeRegistry::class.java, "_koin") as Koin

/** The open scopes by id. */
@Suppress("UNCHECKED_CAST")
val ScopeRegistry.scopes: MutableMap<String, Scope>
    get() = PrivateMembers.get(this, ScopeRegistry::class.java, "_scopes") as MutableMap<String, Scope>

/** The source a wrapper reads from. */
open class WrappedSource

class SourceWrapper(val source: WrappedSource)
