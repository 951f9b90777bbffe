/*
 * Holds the live-TV source state in one shared instance: the source Config, the loaded Live list
 * and the selected Live. loadAsync runs fetch on a background executor, and fetch hands the
 * downloaded text to parseContent. Non-JSON text becomes a single Live; JSON goes to dispatch,
 * which reports a "msg", follows "urls" by replacing the site and fetching again, or reads
 * "lives". Selecting a Live saves its name as the site's home and may start LiveActivity. The last
 * channel is stored in Setting as one "@@@"-joined string and is read back by findSavedPosition.
 */
package unnamed;

import android.text.TextUtils;

import com.rensanix.android.tv.App;
import com.rensanix.android.tv.bean.Config;
import com.rensanix.android.tv.bean.Favorite;
import com.rensanix.android.tv.bean.Group;
import com.rensanix.android.tv.bean.Live;
import com.rensanix.android.tv.bean.UrlItem;
import com.rensanix.android.tv.impl.Callback;
import com.rensanix.android.tv.lvdou.HawkCustom;
import com.rensanix.android.tv.ui.activity.LiveActivity;
import com.github.catvod.utils.Json;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.liluo.ysqpp.R;

import java.util.ArrayList;
import java.util.List;

public class LiveManager {
    public boolean isDefaultSite;
    public List<Live> lives;
    public Live currentLive;
    public Config site;

    /**
     * 判断是否应该在首页启动直播
     * 同时检查直播开关和地址是否为空
     *
     * @return 如果应该启动直播则返回true
     */
    public static boolean isHomeLiveEnabled() {
        // 先检查直播开关是否开启
        if (!HawkCustom.get().getConfig("home_live", false)) {
            // The home_live switch defaults to false when it was never set.
            return false;
        }
        
        // 再检查直播地址是否为空
        return getSiteUrl() != null && getSiteUrl().length() > 0;
    }

    /**
     * Runs on the calling thread; results reach the callback through App.post.
     */
    public final void fetch(Callback callback) {
        try {
            parseContent(ContentFetcher.fetch(site.getUrl()), callback);
        } catch (Throwable e) {
            if (callback != null) {
                // An empty site URL reports error("") instead of the load error.
                if (TextUtils.isEmpty(site.getUrl()))
                    App.post(() -> notifyEmpty(callback));
                else
                    App.post(() -> notifyLoadError(callback, e));
            }
            e.printStackTrace();
        }
    }

    public final void parseLives(JsonObject object, Callback callback) {
        List<JsonElement> list = Json.safeListElement(object, "lives");
        // addLive skips a Live already in the list, so a repeated entry is kept once.
        if (list.size() > 0) for (JsonElement element : list) addLive(Live.objectFrom(element).check());
        // Each Live named like the saved home is selected in turn, so the last match stays
        // current.
        for (Live live : getLives()) if (live.getName().equals(site.getHome())) selectLive(live, true);
        // Falls back to the first Live, or to an empty new Live when none loaded, so currentLive
        // is set after this line.
        if (currentLive == null) selectLive(getLives().isEmpty() ? new Live() : getLives().get(0), true);
        if (callback != null) App.post(() -> callback.success());
    }

    public final void parseContent(String content, Callback callback) {
        // Text that is not valid JSON is treated as a plain channel list.
        if (Json.invalid(content)) {
            parseText(content, callback);
        } else {
            dispatch(Json.parse(content).getAsJsonObject(), callback);
        }
    }

    public final void parseUrls(JsonObject object, Callback callback) {
        // Every URL becomes a Config with type 1, the old site is deleted, and the first new one
        // is fetched through the same fetch path.
        List<UrlItem> urls = UrlItem.arrayFrom(object.getAsJsonArray("urls").toString());
        List<Config> sites = new ArrayList<>();
        for (UrlItem url : urls) sites.add(Config.create(url, 1));
        Config.delete(site.getUrl());
        site = sites.get(0);
        fetch(callback);
    }

    public final void parseText(String text, Callback callback) {
        Live live = new Live(site.getUrl()).sync();
        LiveParser.parse(live, text);
        // Removing before adding replaces any equal Live and moves it to the end of the list.
        getLives().remove(live);
        getLives().add(live);
        selectLive(live, true);
        App.post(callback::success);
    }

    public final void selectLive(Live live, boolean notify) {
        currentLive = live;
        live.setActivated(true);
        site.setHome(live.getName()).save();
        for (Live item : getLives()) item.syncActivated(live);
        // LiveActivity is started only outside LiveActivity, only when notify is true, and only
        // when the Live or the setting asks for boot start.
        if (App.activity() == null || !(App.activity() instanceof LiveActivity)) {
            if (notify && (live.isBoot() || Setting.isBootLive())) App.post(this::startLiveActivity);
        }
    }

    public void saveHistory(Channel history) {
        if (currentLive == null || history.getGroup().isHidden() || history.getUrls().isEmpty()) return;
        // Example: "CCTV@@@News@@@Channel1@@@2", which is the live name, group, channel and
        // current line.
        Setting.putLastChannel(currentLive.getName() + "@@@" + history.getGroup().getName() + "@@@" + history.getName() + "@@@" + history.getCurrent());
    }

    public final void markFavorites(List<Group> groups) {
        List<String> favorite = new ArrayList<>();
        for (Favorite item : Favorite.getAll()) favorite.add(item.getKey());
        for (Group group : groups) {
            // Groups marked keep are skipped; favourite channels from the other groups are added
            // to the first group.
            if (group.isKeep()) continue;
            for (Channel channel : group.getChannels()) if (favorite.contains(channel.getName()))
                groups.get(0).add(channel);
        }
    }

    public final void startLiveActivity() {
        // The boot flag is cleared before the launch, so a later selection does not start
        // LiveActivity again.
        Setting.putBootLive(false);
        LiveActivity.start(App.get());
    }

    public static void notifyEmpty(Callback callback) {
        callback.error("");
    }

    public static void notifyLoadError(Callback callback, Throwable e) {
        callback.error(Notify.getError(R.string.error_config_get, e));
    }

    public static void notifyMessage(Callback callback, JsonObject object) {
        callback.error(object.get("msg").getAsString());
    }

    public final void dispatch(JsonObject object, Callback callback) {
        // With a null callback a "msg" object is not reported and falls through to the urls or
        // lives handling.
        if (object.has("msg") && callback != null) App.post(() -> notifyMessage(callback, object));
        else if (object.has("urls")) parseUrls(object, callback);
        else parseLives(object, callback);
    }

    public static void reloadSite(Config site, Callback callback) {
        // Clears the lives, sets the site, then loads in the background, in that order.
        getInstance().reset().setSite(site).loadAsync(callback);
    }

    /**
     * 重置直播源配置
     * 清空直播列表并将 currentLive 置空
     */
    public LiveManager reset() {
        getLives().clear();
        currentLive = null;
        return this;
    }

    public static LiveManager getInstance() {
        return LiveManager.InstanceHolder.INSTANCE;
    }

    public static String getSiteKey() {
        return getInstance().getSite().getKey();
    }

    public static int currentIndex() {
        // Gives -1 when the current Live is not in the list, for example the empty Live returned
        // when nothing is selected.
        return getInstance().getLives().indexOf(getInstance().getCurrentLive());
    }

    public static String getCurrentGroupName() {
        return getInstance().getCurrentLive().getGroup().getName();
    }

    public static String getSiteUrl() {
        return getInstance().getSite().getUrl();
    }

    public static boolean isCurrentLiveDefault() {
        return getInstance().getCurrentLive().isEmpty();
    }

    public static boolean isSingleLive() {
        return getInstance().getLives().size() == 1;
    }

    public LiveManager setSite(Config site) {
        this.site = site;
        // A null URL leaves isDefaultSite unchanged.
        if (site.getUrl() == null) return this;
        this.isDefaultSite = site.getUrl().equals(Defaults.getLiveUrl());
        return this;
    }

    private void reloadInternal(Callback callback) {
        fetch(callback);
    }

    public void reloadIfDefault() {
        // A fresh Callback is passed so the parse paths always have a non-null receiver.
        if (isCurrentLiveDefault()) loadAsync(new Callback());
    }

    public void loadAsync(Callback callback) {
        App.execute(() -> reloadInternal(callback));
    }

    public boolean isSiteAllowed(String key) {
        // Allowed for the default site, for a site with no URL, or when key equals the site URL
        // exactly.
        return isDefaultSite || TextUtils.isEmpty(site.getUrl()) || key.equals(site.getUrl());
    }

    public int[] locate(List<Group> groups) {
        // Favourites are merged first, so the returned indices refer to the groups after that
        // merge.
        markFavorites(groups);
        return findSavedPosition(groups);
    }

    public final int[] findSavedPosition(List<Group> groups) {
        String data = Setting.getLastChannel();
        String[] split = data.split("@@@");
        // Fewer than four parts, or a different live name, falls back to {1, 0}: group 1, channel
        // 0.
        if (split.length < 4 || !getCurrentLive().getName().equals(split[0])) return new int[]{1, 0};
        for (int i = 0; i < groups.size(); i++) {
            Group group = groups.get(i);
            if (group.getName().equals(split[1])) {
                int index = group.find(split[2]);
                // A missing channel goes on to later groups with the same name.
                if (index == -1) continue;
                // The saved line is applied only when there are exactly four parts.
                if (split.length == 4) group.getChannels().get(index).setLine(split[3]);
                return new int[]{i, index};
            }
        }
        return new int[]{1, 0};
    }

    public LiveManager useDefaultSite() {
        currentLive = null;
        return setSite(Config.getDefault());
    }

    public void parseLivesSilently(JsonObject object) {
        parseLives(object, null);
    }

    public void selectLiveSilently(Live live) {
        selectLive(live, false);
    }

    public final void addLive(Live live) {
        // sync runs only when the Live is first added.
        if (!getLives().contains(live)) getLives().add(live.sync());
    }

    public Config getSite() {
        // The default Config is returned but not stored, so site stays null.
        return site == null ? Config.getDefault() : site;
    }

    public Live getCurrentLive() {
        return currentLive == null ? new Live() : currentLive;
    }

    public List<Live> getLives() {
        // The list is created on first access, so this getter never returns null.
        return lives == null ? lives = new ArrayList<>() : lives;
    }

    public static class InstanceHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance
         * call.
         */
        public static volatile LiveManager INSTANCE = new LiveManager();
    }
}
