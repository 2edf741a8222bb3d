package unnamed

class SingleInstanceProvider(definition: ProviderDefinition) : InstanceProvider(definition) {
    var instance: Any? = null
    /**
     * On this unsynchronized path, a missing instance is created but never cached.
     */
    override fun get(context: FactoryContext): Any? =
        instance ?: super.get(context)

    // Creates the instance at most once, under a lock on this provider
    override fun getSynchronized(context: FactoryContext): Any? {
        synchronized(this) {
            if (instance == null) {
                instance = super.get(context)
            }
        }
        return instance ?: throw IllegalStateException("Single instance created couldn't return value")
    }
}
