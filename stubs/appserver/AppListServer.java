// Small working replacement for the app-list server behind prank_zone.php (the app's own server is
// not part of this project): serves apps.json and the icons it names from stubs/appserver on this
// machine, with the JDK's com.sun.net.httpserver.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * App-list server: GET /prank_zone.php answers apps.json ({"details":[{app_name, app_links,
 * app_icon, acc_link}, ...]}) with "{base}" replaced by this server's base URL, and GET
 * /icons/NAME.png answers the icon files next to it. Files are read from stubs/appserver under the
 * working directory (the project root).
 */
public final class AppListServer {
    static final File DIR = new File("stubs/appserver");
    private static HttpServer server;

    private AppListServer() {
    }

    /** Starts serving on port (0 for any free port) and returns the base URL, e.g. http://localhost:8080. */
    public static synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final String base = "http://localhost:" + server.getAddress().getPort();
        server.createContext("/prank_zone.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String json = new String(Files.readAllBytes(new File(DIR, "apps.json").toPath()), StandardCharsets.UTF_8);
                send(exchange, 200, "application/json", json.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/icons/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File icon = new File(new File(DIR, "icons"), new File(exchange.getRequestURI().getPath()).getName());
                if (icon.getName().endsWith(".png") && icon.isFile())
                    send(exchange, 200, "image/png", Files.readAllBytes(icon.toPath()));
                else
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return base;
    }

    /** Stops the server started by {@link #start}. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server until stopped: {@code java appserver.AppListServer [port]} (default 8080) from the project root. */
    public static void main(String[] args) throws IOException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App-list server at " + base + "/prank_zone.php");
    }
}
