/*
 * Holds one eagerly created, shared instance of a class with no members.
 */
package ad.config;

/**
 * 持有单例实例的类
 */
public final class AdSingleton {
    public static final AdSingleton INSTANCE = new AdSingleton();
}
