package unnamed;

/**
 * The binding type the generated binding classes implement; it is androidx's ViewBinding, which
 * other files import directly.
 */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
