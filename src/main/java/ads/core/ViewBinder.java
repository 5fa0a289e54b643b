package ads.core;

/**
 * A self-render ad's content, handed to the ad views to bind into their container.
 */
public class ViewBinder {
}
