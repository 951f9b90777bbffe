package unnamed;

import java.util.List;

public final class SingletonLists {
    /**
     * The object is wrapped in a one-element array for ListFactory.of.
     */
    public static List singletonList(Object obj) {
        return ListFactory.of(new Object[]{obj});
    }
}
