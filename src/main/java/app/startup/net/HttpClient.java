/*
 * get and post both end in send, which queues the request on a shared pool of daemon threads,
 * resolves the URL, writes any body, reads the whole reply and parses it with one shared Gson.
 * Success or failure is posted to the main looper, so callbacks always run on the UI thread.
 */
package app.startup.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.startup.SdkApplication;
import app.startup.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * JSON over HTTP: requests run on a background thread, replies are parsed by Gson into the given
 * class and handed to the callback on the main thread.
 * <p>
 * One setting, the system property {@code game.server.base.url} or else the manifest meta-data
 * {@code game_server_base_url}, when set replaces the scheme and host of {@code https://<host>}
 * URLs with that base URL.
 */
public class HttpClient {
    private static final HttpClient instance = new HttpClient();

    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool reuses idle threads and adds new ones as needed; daemon threads never keep the
     * process alive.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "HttpClient");
        thread.setDaemon(true);
        return thread;
    });

    public interface HttpCallback {
        void onSuccess(Object result);

        void onError(String message);
    }

    public static HttpClient getInstance() {
        return instance;
    }

    public void get(String url, Map<String, String> headers, Class<?> responseClass, HttpCallback callback) {
        send("GET", url, null, headers, responseClass, callback);
    }

    /**
     * POSTs the body as JSON.
     */
    public void post(String url, Object body, Map<String, String> headers, Class<?> responseClass, HttpCallback callback) {
        // The body is serialized on the caller's thread before queueing, so later changes to it do
        // not reach the request.
        send("POST", url, gson.toJson(body), headers, responseClass, callback);
    }

    static String baseUrl() {
        // The system property wins over manifest meta-data; an empty property counts as unset, and
        // with no application yet the result is null.
        String base = System.getProperty("game.server.base.url");
        if (TextUtils.isEmpty(base)) {
            Context context = SdkApplication.application;
            Object meta = context != null ? AppUtils.getMetaData(context, "game_server_base_url") : null;
            base = meta != null ? meta.toString() : null;
        }
        return base;
    }

    static String resolve(String url) {
        String base = baseUrl();
        if (TextUtils.isEmpty(base) || !url.startsWith("https://")) {
            return url;
        }
        // With no slash after the host, everything after it is dropped and the base alone is
        // returned.
        int pathStart = url.indexOf('/', "https://".length());
        String path = pathStart < 0 ? "" : url.substring(pathStart);
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path;
    }

    private void send(String method, String url, String body, Map<String, String> headers,
                      Class<?> responseClass, HttpCallback callback) {
        // send returns at once; all network work happens on the pool.
        executor.execute(() -> {
            Object result;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(resolve(url)).openConnection();
                conn.setRequestMethod(method);
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                // Caller headers are applied after Accept, so they can replace it; Content-Type is
                // set after them, so a body always goes out as JSON.
                conn.setRequestProperty("Accept", "application/json");
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        conn.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                if (body != null) {
                    // Output must be enabled before getOutputStream; GET passes a null body and
                    // skips this step.
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = conn.getResponseCode();
                // A non-2xx status throws, so the catch reports "HTTP <code>" through onError
                // without reading the error body.
                if (code < 200 || code >= 300) {
                    conn.disconnect();
                    throw new RuntimeException("HTTP " + code);
                }
                String text;
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        bytes.write(buffer, 0, n);
                    }
                    // The text is decoded only after every byte is gathered, so multibyte
                    // characters split across buffers decode correctly.
                    text = bytes.toString("UTF-8");
                }
                // Malformed JSON throws here and reaches onError.
                result = gson.fromJson(text, responseClass);
            } catch (Throwable e) {
                // Falls back to toString when an exception has no message.
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                // The return ensures onSuccess never runs after onError.
                mainHandler.post(() -> callback.onError(message));
                return;
            }
            Object reply = result;
            // onSuccess is posted outside the try, so an exception thrown by the callback is never
            // turned into onError.
            mainHandler.post(() -> callback.onSuccess(reply));
        });
    }
}
