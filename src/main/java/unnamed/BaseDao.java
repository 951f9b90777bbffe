/*
 * A generic base that gives every DAO the same replacing Room insert; subclasses add only their
 * own queries.
 */
package unnamed;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

/**
 * The write that every DAO shares: insert replaces a row with the same primary key and returns the
 * row id.
 */
public abstract class BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(T item);
}
