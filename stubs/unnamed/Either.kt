// Stand-in for the base class of an unidentified library's Either (EitherRight is its right side).
package unnamed

abstract class Either
