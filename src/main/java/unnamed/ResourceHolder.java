/*
 * Mutable holder for a single WrapperHolder reference, with no logic of its own.
 */
package unnamed;

public final class ResourceHolder {
    public WrapperHolder state;
}
