/*
 * Plain base class with no state; its int constructor ignores its argument.
 */
package unnamed;

public class OptionsHolder {
    public OptionsHolder() {
    }

    public OptionsHolder(int i) {
    }
}
