/*
 * Gives Gson a new, empty ArrayList each time construct is called, so list-typed values can be
 * built.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

public final class ArrayListFactory implements ObjectConstructor {
    @Override
    public final Object construct() {
        return new ArrayList<>();
    }
}
