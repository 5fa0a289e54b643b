/*
 * Carries a JS method name, an integer code and data for a Cocos call; the boolean constructor
 * maps true to 1 and false to 0.
 */
package game.payload;

/** JavaScript调用数据载体 */
public class JsCallPayload<T> {

    public String method;

    public int code;

    public T data;

    public JsCallPayload(String method, boolean code, T data) {
        this(method, code ? 1 : 0, data);
    }

    public JsCallPayload(String method, int code, T data) {
        this.method = method;
        this.data = data;
        this.code = code;
    }
}
