/*
 * A shared instance of Host with no members of its own.
 */
package game.action;

import app.launch.Host;

/**
 * Host接口的空实现单例
 */
public final class NoopAction implements Host {
    public static final NoopAction INSTANCE = new NoopAction();
}
