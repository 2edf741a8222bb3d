/*
 * Each new instance adds itself to ModuleBase's shared registeredModules collection when
 * constructed.
 */
package unnamed;

public final class RegisteredModule extends ModuleBase {
    public RegisteredModule() {
        ModuleBase.registeredModules.add(this);
    }
}
