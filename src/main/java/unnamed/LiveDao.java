/*
 * Room lookup of a Live row by name, giving null when no row matches.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Query;

import com.rensanix.android.tv.bean.Live;

@Dao public abstract class LiveDao extends BaseDao<Live> {
    @Query("SELECT * FROM Live WHERE name = :name")
    public abstract Live findByName(String name);
}
