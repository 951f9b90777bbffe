/*
 * Static wrapper that returns an immutable one-element list; a null item throws.
 */
package unnamed;

import java.util.List;

public final class ListWrapper {
    public static List of(Object item) {
        return List.of(item);
    }
}
