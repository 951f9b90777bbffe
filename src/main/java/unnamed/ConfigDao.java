/*
 * Room queries on the Config table, matched by id, url or type; queries by type list the newest
 * time first.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Query;

import com.rensanix.android.tv.bean.Config;

import java.util.List;

@Dao public abstract class ConfigDao extends BaseDao<Config> {
    @Query("SELECT * FROM Config WHERE id = :id")
    public abstract Config findById(int id);
    
    /**
     * With LIMIT 1 this gives the single newest row of the type, or null when no row has that
     * type.
     */
    @Query("SELECT * FROM Config WHERE type = :type ORDER BY time DESC LIMIT 1")
    public abstract Config findLatestByType(int type);
    
    @Query("SELECT * FROM Config WHERE url = :url AND type = :type")
    public abstract Config findByUrlAndType(String url, int type);
    
    @Query("SELECT * FROM Config WHERE type = :type ORDER BY time DESC")
    public abstract List<Config> findAllByType(int type);
    
    @Query("DELETE FROM Config WHERE url = :url AND type = :type")
    public abstract void deleteByUrlAndType(String url, int type);
    
    @Query("DELETE FROM Config WHERE url = :url")
    public abstract void deleteByUrl(String url);
    
    @Query("DELETE FROM Config WHERE type = :type")
    public abstract void deleteByType(int type);

    /**
     * Only four columns are selected, so any other Config fields are left at their defaults in the
     * returned objects.
     */
    @Query("SELECT id, url, type, time FROM Config WHERE type = :type ORDER BY time DESC")
    public abstract List<Config> findSummariesByType(int type);
}
