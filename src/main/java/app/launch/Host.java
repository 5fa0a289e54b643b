/*
 * Marker interface with no methods, used as the type of GameEntryClickListener's host.
 */
package app.launch;

public interface Host {
}
