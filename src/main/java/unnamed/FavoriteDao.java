/*
 * The Room DAO for favourites: the inherited replacing insert, plus a query that returns every
 * stored row.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Query;

import com.rensanix.android.tv.bean.Favorite;

import java.util.List;

@Dao public abstract class FavoriteDao extends BaseDao<Favorite> {
    @Query("SELECT * FROM Favorite")
    public abstract List<Favorite> findAll();
}
