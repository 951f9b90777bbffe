package unnamed;

import java.util.List;

public final class TripleListWrapper {
    /**
     * Keeps the three items in argument order for List.of.
     */
    public static List listOfThree(Object item1, Object item2, Object item3) {
        return List.of(new Object[]{item1, item2, item3});
    }
}
