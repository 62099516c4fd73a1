/*
 * Mutable holder for one boolean flag, false until set.
 */
package unnamed;

public final class FlagHolder {
    public boolean enabled;
}
