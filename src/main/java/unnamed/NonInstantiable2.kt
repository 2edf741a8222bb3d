/*
 * Empty class whose only constructor is private, so nothing can create one.
 */
package unnamed

class NonInstantiable2 private constructor()
