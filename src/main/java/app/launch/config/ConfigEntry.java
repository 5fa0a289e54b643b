/*
 * Mutable holder for one config string value, which starts as null.
 */
package app.launch.config;

public class ConfigEntry {
    public String value;
}
