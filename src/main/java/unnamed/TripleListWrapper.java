/*
 * Returns an immutable three-element list; any null item throws NullPointerException.
 */
package unnamed;

import java.util.List;

public final class TripleListWrapper {
    public static List listOfThree(Object item1, Object item2, Object item3) {
        return List.of(item1, item2, item3);
    }
}
