package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object x40 {
    /** Koin's module { } builder. */
    @JvmStatic
    fun F(declaration: (Module) -> Unit): Module = module(moduleDeclaration = declaration)
}
