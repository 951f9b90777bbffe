/*
 * Wraps List.of, so the result is an immutable one-element list.
 */
package unnamed;

import java.util.List;

public final class SingletonLists {
    public static List singletonList(Object obj) {
        return List.of(obj);
    }
}
