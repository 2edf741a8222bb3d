// Stand-in for an unidentified library's module base class: every module made is kept in one
// shared registry list.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ModuleBase {
    public static final List<ModuleBase> registeredModules = new CopyOnWriteArrayList<>();
}
