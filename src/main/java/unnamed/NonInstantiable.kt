/*
 * Has only a private constructor, so no outside code can create one.
 */
package unnamed

class NonInstantiable private constructor()
