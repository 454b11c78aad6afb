package com;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Synchronous HTTP call to the app-list server: the answer has been handed to the listener when
 * {@link #request} returns, so call it off the main thread. The server's base URL is the system
 * property {@value #BASE_URL_PROPERTY} (default {@value #DEFAULT_BASE_URL}).
 */
public class ServerRequest {
    public static final String BASE_URL_PROPERTY = "appserver.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080";

    /** Answer of a request: a 2xx/3xx status to onResponse, an error status or failed connection to onError. */
    public interface ResponseListener {
        void onResponse(int code, String body);

        void onError(int code, String body);
    }

    /**
     * Sends params to {@code <base URL>/<endpoint>}: as a form body when post is true, else as the
     * query of a GET (none when params is empty). A failed connection reaches onError with code -1.
     */
    public static void request(String params, String endpoint, boolean post, ResponseListener listener) {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + "/" + endpoint;
        if (!post && !params.isEmpty()) url += "?" + params;
        int code;
        String body;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBytes("UTF-8"));
                }
            }
            code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            body = in == null ? "" : readAll(in);
            connection.disconnect();
        } catch (IOException e) {
            listener.onError(-1, String.valueOf(e.getMessage()));
            return;
        }
        if (code < 400) listener.onResponse(code, body);
        else listener.onError(code, body);
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        }
    }
}
