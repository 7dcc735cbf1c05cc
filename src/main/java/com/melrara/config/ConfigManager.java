/*
 * Keeps the remote switches in one shared ConfigProperties and holds listeners back until the
 * first update arrives. load either calls the listener at once or queues it; update replaces every
 * switch, marks the manager loaded and empties the queue, so each queued listener hears once.
 * getBoolean reads a switch as true only for the text "true" in any case, and as false when the
 * switch is absent.
 */
package com.melrara.config;

import com.melrara.theme.ConfigLoadListener;
import com.melrara.theme.ConfigProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the remote switches. Listeners given to load hear once the switches are there.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    private final ConfigProperties config = new ConfigProperties();
    private final List<ConfigLoadListener> pending = new ArrayList<>();
    private boolean loaded;

    public static ConfigManager getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(config.properties.getProperty(key));
    }

    void update(Map<String, String> switches) {
        config.properties.clear();
        config.properties.putAll(switches);
        loaded = true;
        List<ConfigLoadListener> listeners = new ArrayList<>(pending);
        // Cleared before the calls, so a later update calls only the listeners queued after this
        // one.
        pending.clear();
        for (ConfigLoadListener listener : listeners) {
            listener.onConfigLoaded();
        }
    }

    public static void load(ConfigLoadListener listener) {
        if (instance.loaded) {
            listener.onConfigLoaded();
        } else {
            instance.pending.add(listener);
        }
    }
}
