package app.startup.net;

/**
 * Base of the JSON replies HttpClient parses.
 */
public class BaseResponse {
}
