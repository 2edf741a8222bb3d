package unnamed

/**
 * Empty class whose private constructor allows no instances from outside.
 */
class NonInstantiable3 private constructor()
