package unnamed;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

/**
 * Static forwarders to the table's rowKeySet_2 and rowMap_2 views.
 */
public final class RowSortedTableViews<R, C, V> {
    public static Set rowKeySet(RowSortedTable table) {
        return table.rowKeySet_2();
    }

    public static Map rowMap(RowSortedTable table) {
        return table.rowMap_2();
    }
}
