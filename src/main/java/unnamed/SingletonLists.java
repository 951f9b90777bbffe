package unnamed;

import java.util.List;

public final class SingletonLists {
    /**
     * The object is wrapped in a one-element array for List.of.
     */
    public static List singletonList(Object obj) {
        return List.of(new Object[]{obj});
    }
}
