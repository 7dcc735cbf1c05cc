/*
 * Holds one java.util.Properties, created empty with the object and never reassigned.
 */
package com.melrara.theme;

import java.util.Properties;

public final class ConfigProperties {

    public final Properties properties;

    public ConfigProperties() {
        this.properties = new Properties();
    }
}
