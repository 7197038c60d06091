package promotionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the promotion server, which is not part of this project. It answers the campaign
 * path with the campaign stored in campaigns/APP.json for the request's app parameter, its
 * "{server}" replaced by this server's own address, and serves the banners in images/. Anything
 * else gets 404. It listens on 127.0.0.1 only.
 *
 * Run by itself from the project's root after a build:
 * java -cp target/classes promotionserver.PromotionServer [port]
 */
public class PromotionServer {
    public static final String CAMPAIGN_PATH = "/iphone/pushnotification/interstitiel_android.php";
    public static final File DATA = new File("stubs/promotionserver");

    private final File data;
    private final HttpServer server;

    public PromotionServer(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(CAMPAIGN_PATH, this::campaign);
        server.createContext("/images/", this::image);
        server.start();
    }

    public String campaignUrl(String app) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + CAMPAIGN_PATH + "?orientation=portrait&app=" + app;
    }

    public void stop() {
        server.stop(0);
    }

    private void campaign(HttpExchange exchange) throws IOException {
        String app = null;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("app="))
                app = pair.substring(4);
        }
        File file = new File(data, "campaigns/" + new File(app + ".json").getName());
        if (app == null || !file.isFile()) {
            send(exchange, 404, "text/plain", "No campaign".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String server = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String body = Files.readString(file.toPath()).replace("{server}", server);
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = new File(data, "images/" + new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile())
            send(exchange, 404, "text/plain", "No image".getBytes(StandardCharsets.UTF_8));
        else
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        PromotionServer server = new PromotionServer(DATA, args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Promotion server stand-in: " + server.campaignUrl("puckMadness"));
    }
}
