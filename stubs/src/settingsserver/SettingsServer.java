// Stand-in for the app's settings server: serves a JSON file read from disk on every request at
// http://127.0.0.1:<port>/settings.json (the app's string resource settings_url points here).
// Run: java settingsserver.SettingsServer [port, default 8765] [file, default stubs/settings.json]
package settingsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SettingsServer {
    private static HttpServer server;

    public static void start(int port, final String file) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/settings.json", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get(file));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String file = args.length > 1 ? args[1] : "stubs/settings.json";
        start(port, file);
        System.out.println("Settings server: http://127.0.0.1:" + port + "/settings.json serving " + file);
    }
}
