/*
 * Keeps the channels of one named group in insertion order; LiveParser appends them with add and
 * looks them up by channel name with find.
 */
package com.rensanix.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

import unnamed.Channel;

/**
 * A group of channels. keep marks the favourites group that a live screen puts first; a hidden
 * group's channels are not saved in the history.
 */
public class Group {
    private final String name;
    /**
     * getChannels returns this list itself, so callers change it in place.
     */
    private final List<Channel> channels = new ArrayList<>();
    public boolean keep;
    public boolean hidden;

    public Group(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public boolean isKeep() {
        return keep;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void add(Channel channel) {
        channels.add(channel);
    }

    /**
     * The index of the channel with this name, or -1.
     */
    public int find(String name) {
        // A linear scan that returns the first exact, case-sensitive match; for channels [A, B,
        // A], find("A") gives 0.
        for (int i = 0; i < channels.size(); i++) if (channels.get(i).getName().equals(name)) return i;
        return -1;
    }
}
