package unnamed

/**
 * Empty class with a private constructor, so callers cannot instantiate it.
 */
class NonInstantiableAlt private constructor()
