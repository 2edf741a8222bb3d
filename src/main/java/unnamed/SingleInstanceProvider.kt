/*
 * Holds one lazily created object for a dependency definition, cached in instance until drop or
 * dropAll clears it.
 */
package unnamed

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext
import org.koin.core.instance.InstanceFactory
import org.koin.core.scope.Scope

class SingleInstanceProvider(definition: BeanDefinition<Any?>) : InstanceFactory<Any?>(definition) {
    var instance: Any? = null
    /**
     * Returns the cached object if present; otherwise it creates one without caching it, so only
     * getSynchronized fills the cache.
     */
    override fun get(context: InstanceContext): Any? =
        instance ?: super.create(context)

    // Creates the instance at most once, under a lock on this provider
    fun getSynchronized(context: InstanceContext): Any? {
        synchronized(this) {
            if (instance == null) {
                instance = super.create(context)
            }
        }
        // Throws when create produced null, since a null result leaves instance unset.
        return instance ?: throw IllegalStateException("Single instance created couldn't return value")
    }

    override fun isCreated(context: InstanceContext?): Boolean = instance != null

    override fun drop(scope: Scope?) {
        instance = null
    }

    override fun dropAll() {
        instance = null
    }
}
