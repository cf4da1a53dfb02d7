// Stand-in for the servers behind the app's feeds and images: a small HTTP server on loopback
// that serves the files it is given, and a URL handler that routes the app's https addresses to
// it (the JVM that runs the app sets it; the app's own code keeps its addresses as written).
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.nio.file.Path;

public class FeedServer implements HttpHandler {
    public final Path root;
    public final HttpServer server;

    /**
     * Serves each file below root at its path, e.g. root/more-apps.json at /more-apps.json.
     */
    public FeedServer(int port, Path root) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        boolean found = file.startsWith(root) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "Not found".getBytes("UTF-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Sends every https request of this JVM to http://127.0.0.1:port with the same path.
     */
    public static void routeHttpsTo(int port) {
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
            }
        });
    }
}
