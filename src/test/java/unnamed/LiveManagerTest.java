/*
 * Drives LiveManager against a MockWebServer and Robolectric's main looper, recording each outcome
 * as "success" or "error:<msg>" in results. Each test puts a new manager into
 * InstanceHolder.INSTANCE, so getInstance and the static helpers see it. The tests cover lists of
 * lives with repeated names, a urls list that replaces the site, msg replies, M3U and comma lists,
 * load errors, boot lives, history and LiveActivity.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.rensanix.android.tv.App;
import com.rensanix.android.tv.bean.Config;
import com.rensanix.android.tv.bean.Favorite;
import com.rensanix.android.tv.bean.Group;
import com.rensanix.android.tv.bean.Live;
import com.rensanix.android.tv.db.AppDatabase;
import com.rensanix.android.tv.impl.Callback;
import com.rensanix.android.tv.ui.activity.LiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LiveManagerTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> results = new ArrayList<>();
    private final Callback callback = new Callback() {
        @Override
        public void success() {
            results.add("success");
        }

        @Override
        public void error(String msg) {
            results.add("error:" + msg);
        }
    };
    private LiveManager manager;

    @Before
    public void setUp() {
        // A new instance in the holder means no lives or site carry over from an earlier test.
        LiveManager.InstanceHolder.INSTANCE = manager = new LiveManager();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String serve(String path, String body) {
        // Each call queues one response, and the server answers requests in queue order whatever
        // their path, so the path only labels the url.
        server.enqueue(new MockResponse().setBody(body));
        return server.url(path).toString();
    }

    private void fetch(Config site) {
        manager.setSite(site).fetch(callback);
        // Idling runs whatever the fetch posted to the main looper before the test asserts on
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Three lives, two of them named A; since equality is by name, the manager is expected to keep
     * two.
     */
    private static final String LIVES = "{\"lives\":[{\"name\":\"A\",\"url\":\"a\"},{\"name\":\"B\",\"url\":\"b\"},{\"name\":\"A\",\"url\":\"a2\"}]}";

    @Test
    public void livesAreAddedOnceAndTheHomeLiveIsChosen() {
        // setHome("B") asks for live B instead of the first live.
        Config site = new Config(serve("/lives.json", LIVES), "", 1).setHome("B");
        fetch(site);
        assertEquals(Arrays.asList("success"), results);
        assertEquals(2, manager.getLives().size());
        assertEquals("B", manager.getCurrentLive().getName());
        // The chosen live's name is saved as the site's home, so the newest stored config reports
        // it.
        assertEquals("B", Config.getDefault().getHome());

        // After reset, a site without a home falls back to the first live, A, and A is saved as
        // home.
        manager.reset();
        fetch(new Config(serve("/lives.json", LIVES), "", 1));
        assertEquals("A", manager.getCurrentLive().getName());
        assertEquals("A", Config.getDefault().getHome());
    }

    @Test
    public void urlsReplaceTheSiteAndAreFetched() {
        String lives = server.url("/lives.json").toString();
        // The site serves a urls list whose only entry points at the lives list; saving the site
        // first lets the test see that its row is deleted.
        Config old = new Config(serve("/urls.json", "{\"urls\":[{\"name\":\"N\",\"url\":\"" + lives + "\"}]}"), "", 1).save();
        serve("/lives.json", LIVES);
        fetch(old);
        // The old row is gone, and the entry's url has become both the manager's site and the
        // newest saved config.
        assertNull(AppDatabase.get().getConfigDao().findByUrlAndType(old.getUrl(), 1));
        assertEquals(lives, manager.getSite().getUrl());
        assertEquals(lives, Config.getDefault().getUrl());
        assertEquals(2, manager.getLives().size());
        assertEquals(Arrays.asList("success"), results);
    }

    @Test
    public void messageGoesToTheCallback() {
        // A reply holding only msg ends in an error carrying that text, not in success.
        fetch(new Config(serve("/msg.json", "{\"msg\":\"维护中\"}"), "", 1));
        assertEquals(Arrays.asList("error:维护中"), results);
    }

    @Test
    public void plainTextListsBecomeOneLiveForTheSite() {
        String url = serve("/live.m3u", "#EXTM3U\n#EXTINF:-1 tvg-id=\"1\" group-title=\"央视\",CCTV-1\nhttp://x/1a\n"
                + "#EXTINF:-1 group-title=\"央视\",CCTV-1\nhttp://x/1b\n#EXTINF:-1 group-title=\"卫视\",湖南卫视\nhttp://x/hn\n");
        fetch(new Config(url, "", 1));
        assertEquals(1, manager.getLives().size());
        Live live = manager.getCurrentLive();
        assertEquals(url, live.getName());
        assertEquals(2, live.getGroups().size());
        assertEquals("央视", live.getGroup().getName());
        assertEquals(Arrays.asList("http://x/1a", "http://x/1b"), live.getGroup().getChannels().get(0).getUrls());
        assertEquals("湖南卫视", live.getGroups().get(1).getChannels().get(0).getName());

        manager.parseContent("央视,#genre#\nCCTV-1,http://x/1a#http://x/1b\nCCTV-2,http://x/2\n卫视,#genre#\n湖南卫视,http://x/hn\n", callback);
        live = manager.getCurrentLive();
        assertEquals(1, manager.getLives().size());
        assertEquals(Arrays.asList("央视", "卫视"), Arrays.asList(live.getGroups().get(0).getName(), live.getGroups().get(1).getName()));
        assertEquals(2, live.getGroup().getChannels().size());
        assertEquals("http://x/1b", live.getGroup().getChannels().get(0).getUrls().get(1));
    }

    @Test
    public void loadErrorsReachTheCallback() {
        // An empty url ends in an error whose message is empty.
        fetch(new Config("", "", 1));
        server.enqueue(new MockResponse().setResponseCode(404));
        fetch(new Config(server.url("/gone").toString(), "", 1));
        assertEquals("error:", results.get(0));
        // The 404 reaches the callback in Notify.getError's form: the resource text, a full-width
        // colon, then "HTTP 404".
        assertEquals("error:配置获取失败：HTTP 404", results.get(1));
    }

    @Test
    public void bootLiveOpensLiveActivityUnlessItIsInFront() {
        Live boot = new Live("A");
        boot.boot = true;
        // Stores live A with boot set; after the fetch, live A's stored boot flag makes the
        // manager open LiveActivity.
        AppDatabase.get().getLiveDao().insert(boot);
        fetch(new Config(serve("/lives.json", LIVES), "", 1));
        // With no activity in front, LiveActivity is started from the application context.
        assertEquals(LiveActivity.class.getName(), shadowOf(App.get()).getNextStartedActivity().getComponent().getClassName());

        // The resumed LiveActivity becomes App.activity(). Selecting a live with true then starts
        // nothing, and the boot_live setting stays on.
        Robolectric.buildActivity(LiveActivity.class).setup();
        Setting.putBootLive(true);
        manager.selectLive(new Live("B"), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(App.get()).getNextStartedActivity());
        assertTrue(Setting.isBootLive());
    }

    @Test
    public void historyIsSavedAndLocated() {
        // Sets site s and current live L without a fetch; the saved history key starts with the
        // live's name.
        manager.setSite(new Config("s", "", 1)).selectLiveSilently(new Live("L"));
        Group keep = new Group("收藏"), other = new Group("其他"), news = new Group("新闻"), hidden = new Group("隐藏");
        keep.keep = true;
        hidden.hidden = true;
        Channel channel = new Channel("CCTV-13", news), secret = new Channel("X", hidden);
        channel.getUrls().addAll(Arrays.asList("u1", "u2"));
        secret.getUrls().add("x");
        news.add(channel);
        hidden.add(secret);
        channel.setLine("u2");
        manager.saveHistory(channel);
        // The hidden group's channel is not saved, so the history still names CCTV-13 on line u2.
        manager.saveHistory(secret);
        assertEquals("L@@@新闻@@@CCTV-13@@@u2", Setting.getLastChannel());

        channel.setLine("u1");
        Favorite favorite = new Favorite();
        favorite.key = "CCTV-13";
        AppDatabase.get().getFavoriteDao().insert(favorite);
        List<Group> groups = Arrays.asList(keep, other, news);
        // locate finds the saved channel at group 2, channel 0, and restores its line to u2. It
        // also fills the keep group with the favourite channel.
        assertArrayEquals(new int[]{2, 0}, manager.locate(groups));
        assertEquals("u2", channel.getCurrent());
        assertEquals(Arrays.asList(channel), keep.getChannels());

        manager.selectLiveSilently(new Live("M"));
        // Once live M is current, the entry saved under L no longer matches, and the expected
        // position is group 1, channel 0.
        assertArrayEquals(new int[]{1, 0}, manager.findSavedPosition(groups));
    }

    @Test
    public void liveActivityShowsTheLoadedLive() throws Exception {
        // Saving this site first makes it the newest type-1 config, so the activity's reload
        // fetches these lives and picks home B.
        new Config(serve("/lives.json", LIVES), "", 1).setHome("B").save();
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        TextView text = (TextView) ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The activity's load posts its result back later, so the test waits with Await instead of
        // a single idle.
        Await.until(() -> text.getText().length() > 0);
        assertEquals("B", text.getText().toString());
    }
}
