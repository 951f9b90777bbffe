package unnamed;

import java.util.List;

public final class ListWrapper {
    /**
     * Places the single item in a one-element array for List.of.
     */
    public static List of(Object item) {
        return List.of(new Object[]{item});
    }
}
