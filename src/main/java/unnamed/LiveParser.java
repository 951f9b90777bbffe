/*
 * Turns a channel list into groups and channels on the given live, appending to any groups the
 * live already has. parse picks the format from the text's start. Both readers pass each entry to
 * add. add finds or creates the group by name, then the channel by name within it, so a repeated
 * channel gains extra lines instead of becoming a new channel.
 */
package unnamed;

import com.rensanix.android.tv.bean.Group;
import com.rensanix.android.tv.bean.Live;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the plain-text channel lists into a live's groups: M3U (#EXTINF lines with group-title,
 * each followed by its url) and the comma list ("Group,#genre#" lines, then "Name,url#url" lines).
 */
public class LiveParser {

    /**
     * Captures the quoted value after group-title=; an empty pair of quotes captures "".
     */
    private static final Pattern GROUP = Pattern.compile("group-title=\"([^\"]*)\"");

    public static void parse(Live live, String text) {
        // text must not be null; whitespace before the #EXTM3U header is ignored.
        if (text.trim().startsWith("#EXTM3U")) m3u(live, text);
        else txt(live, text);
    }

    private static void m3u(Live live, String text) {
        String group = "", name = null;
        for (String line : text.split("\r?\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                Matcher matcher = GROUP.matcher(line);
                // An #EXTINF line without group-title resets the group to "" instead of keeping
                // the previous one.
                group = matcher.find() ? matcher.group(1) : "";
                // Takes everything after the last comma, so `#EXTINF:-1 group-title="a",B` gives
                // B; a line with no comma gives the whole line, because -1 + 1 is 0.
                name = line.substring(line.lastIndexOf(',') + 1).trim();
            } else if (name != null && !line.isEmpty() && !line.startsWith("#")) {
                add(live, group, name, line);
                // Clearing the name means only the first url after an #EXTINF is taken; further
                // urls before the next #EXTINF are skipped.
                name = null;
            }
        }
    }

    private static void txt(Live live, String text) {
        String group = "";
        for (String line : text.split("\r?\n")) {
            int comma = line.indexOf(',');
            // Lines without a comma, blank lines included, are skipped and leave the current group
            // as it is.
            if (comma == -1) continue;
            String name = line.substring(0, comma).trim(), value = line.substring(comma + 1).trim();
            // The check runs on the trimmed value, so "News, #genre#" also starts a group. Any
            // other value is split on '#', so "a#b" adds lines a and b to the channel, and empty
            // pieces are dropped.
            if (value.startsWith("#genre#")) group = name;
            else for (String url : value.split("#")) if (!url.trim().isEmpty()) add(live, group, name, url.trim());
        }
    }

    /**
     * A channel seen again in its group gets the url as one more line.
     */
    private static void add(Live live, String groupName, String name, String url) {
        Group group = null;
        // Keeps the last match; when add alone builds the groups, each name appears only once.
        for (Group item : live.getGroups()) if (item.getName().equals(groupName)) group = item;
        if (group == null) live.getGroups().add(group = new Group(groupName));
        int index = group.find(name);
        Channel channel = index == -1 ? new Channel(name, group) : group.getChannels().get(index);
        if (index == -1) group.add(channel);
        // A url seen twice for the same channel is appended twice, not merged.
        channel.getUrls().add(url);
    }
}
