/*
 * Holds a channel's name, its owning group and an ordered list of line urls, plus the index of the
 * line in use. setLine moves that index by url, and getCurrent reads through it.
 */
package unnamed;

import com.rensanix.android.tv.bean.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel of a group, with its lines (urls) and the index of the line in use.
 */
public class Channel {
    private final String name;
    private final Group group;
    private final List<String> urls = new ArrayList<>();
    /**
     * Starts at 0; only setLine changes it, and only to an index that was found in urls.
     */
    private int line;

    public Channel(String name, Group group) {
        this.name = name;
        this.group = group;
    }

    public String getName() {
        return name;
    }

    public Group getGroup() {
        return group;
    }

    public List<String> getUrls() {
        return urls;
    }

    /**
     * The line in use, or "" when the channel has none.
     */
    public String getCurrent() {
        return urls.isEmpty() ? "" : urls.get(line);
    }

    /**
     * Chooses the line with this url; an unknown url leaves the line as it is.
     */
    public void setLine(String url) {
        // indexOf picks the first equal url, so a url listed twice selects the earlier line.
        int index = urls.indexOf(url);
        if (index != -1) line = index;
    }
}
