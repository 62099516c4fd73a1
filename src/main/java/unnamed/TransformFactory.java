/*
 * Creates a ValueAdapter for a given parser and type descriptor.
 */
package unnamed;

public interface TransformFactory {
    ValueAdapter create(GsonParser gsonParser, TypeDescriptor type);
}
