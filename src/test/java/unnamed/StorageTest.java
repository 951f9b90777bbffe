/*
 * Checks the stored configs and lives and the rule that enables the home live. Config ids come
 * from the url item and the type. getDefault returns the stored config with the latest time, and
 * delete removes a config by URL. A Live's boot flag is read back by name through sync.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rensanix.android.tv.bean.Config;
import com.rensanix.android.tv.bean.Live;
import com.rensanix.android.tv.bean.UrlItem;
import com.rensanix.android.tv.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void configsAndLivesAreStored() {
        ConfigDao dao = AppDatabase.get().getConfigDao();
        // With nothing stored, the default config has an empty URL.
        assertEquals("", Config.getDefault().getUrl());
        UrlItem item = UrlItem.arrayFrom("[{\"name\":\"一\",\"url\":\"http://one\"}]").get(0);
        Config one = Config.create(item, 1);
        // Ids are stable: the same item and type give the same id, and another type gives another
        // id.
        assertEquals(one.id, Config.create(item, 1).id);
        assertNotEquals(one.id, Config.create(item, 2).id);
        Config two = new Config("http://two", "二", 1).save();
        // Giving one a time later than two makes one the default. After it is deleted, two is the
        // default again, and its key is its URL.
        one.time = two.time + 1;
        dao.insert(one);
        assertEquals("http://one", Config.getDefault().getUrl());
        assertEquals("二", dao.findByUrlAndType("http://two", 1).name);

        Config.delete("http://one");
        assertNull(dao.findByUrlAndType("http://one", 2));
        assertEquals("http://two", Config.getDefault().getKey());

        Live stored = new Live("L");
        stored.boot = true;
        AppDatabase.get().getLiveDao().insert(stored);
        // L was stored with boot set and M was never stored, so only L syncs to boot true.
        assertTrue(new Live("L").sync().isBoot());
        assertFalse(new Live("M").sync().isBoot());
    }

    @Test
    public void homeLiveNeedsTheSwitchAndASiteUrl() {
        // Replaces the singleton so that a site set earlier does not carry over.
        LiveManager.InstanceHolder.INSTANCE = new LiveManager();
        LiveManager.getInstance().setSite(new Config("http://site", "", 1));
        assertFalse(LiveManager.isHomeLiveEnabled());
        // The home live needs both the home_live preference and a non-empty site URL; each
        // assertion changes one of the two.
        Setting.prefs().edit().putBoolean("home_live", true).apply();
        assertTrue(LiveManager.isHomeLiveEnabled());
        LiveManager.getInstance().setSite(new Config("", "", 1));
        assertFalse(LiveManager.isHomeLiveEnabled());
    }
}
