/*
 * Holds a single shared static array of seven fixed int values, exposed as attrs.
 */
package unnamed;

public abstract class AttrIds {

    public static final int[] attrs = {2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903947};

}
