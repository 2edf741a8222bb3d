/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.ag.calltheme4;

public final class R$xml {
}
