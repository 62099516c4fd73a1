/*
 * Plain mutable holder for a count, a name and a ratio.
 */
package unnamed;

public final class TypedValue {

    public int count;
    public String name;

    public double ratio;

}
