package unnamed;

import java.util.List;

public final class ListWrapper {
    /**
     * Places the single item in a one-element array for ImmutableLists.fromArray.
     */
    public static List of(Object item) {
        return ImmutableLists.fromArray(new Object[]{item});
    }
}
