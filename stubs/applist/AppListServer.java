/*
 * Stand-in for the app-list server, which can't be had here. It answers the POST to
 * /api/app_list.php with apps.json beside this file and serves the icons it names from /icons/.
 * The app reaches it through the JVM settings http.proxyHost=127.0.0.1 and http.proxyPort=<port>.
 * Run from the project's folder: java -cp target/classes applist.AppListServer <port>
 */
package applist;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AppListServer {
    public static final File DIR = new File("stubs/applist");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = null;
            String type = "image/png";
            if (path.equals("/api/app_list.php") && exchange.getRequestMethod().equals("POST")) {
                file = new File(DIR, "apps.json");
                type = "application/json";
            } else if (path.startsWith("/icons/")) {
                file = new File(DIR, new File(path).getName());
            }
            if (file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", type);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0])).getAddress().getPort();
        System.out.println("App-list stand-in on 127.0.0.1:" + port);
    }
}
