/*
 * The private constructor and empty body mean no code outside the class can create one.
 */
package unnamed

class ConstructorlessHolder private constructor()
