/*
 * Maps one name string to another through its single method.
 */
package unnamed;

public interface NameMapper {
    String rename(String name);
}
