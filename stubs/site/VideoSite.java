// Stand-in for the video site, its API and its media server, which can't be reached from here (see
// README). It serves, for each video file in the folder it is given (the id is the name without its
// extension):
//   any other path ending in /<id>            the video page, holding the aweme/detail/<id>?refer link
//   /aweme/v1/aweme/detail/?aweme_id=<id>      the API's answer, with the media address in play_addr
//   /media/<id>                                the video itself
// An unknown id gets 404 from the API and the media server. It listens on 127.0.0.1, http on port 80
// and https on 443 with the certificate in site.p12 beside it; hosts beside it points the site's names here.
// Run from the project's folder: java stubs/site/VideoSite.java <folder of videos>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class VideoSite {
    private final File videos;

    private VideoSite(File videos) {
        this.videos = videos;
    }

    public static void main(String[] args) throws Exception {
        VideoSite site = new VideoSite(new File(args[0]));
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(new File("stubs/site/site.p12"))));
        for (HttpServer server : new HttpServer[]{HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0), https}) {
            server.createContext("/", site::handle);
            server.start();
        }
        System.out.println("Serving the videos in " + args[0] + " on 127.0.0.1:80 and :443");
    }

    private static SSLContext sslContext(File keyStore) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/aweme/v1/aweme/detail")) {
            String id = exchange.getRequestURI().getQuery().replaceAll("^(.*&)?aweme_id=([^&]*).*$", "$2");
            if (video(id) == null) {
                send(exchange, 404, "application/json", "{\"status_code\":2053,\"status_msg\":\"no such video\"}");
            } else {
                // This answer carries only the id and play_addr, where the real API's aweme_detail
                // holds much more about the video.
                send(exchange, 200, "application/json", "{\"aweme_detail\":{\"aweme_id\":\"" + id
                        + "\",\"video\":{\"play_addr\":{\"url_list\":[\"https://localhost/media/" + id + "\"]}}}}");
            }
        } else if (path.startsWith("/media/")) {
            File video = video(path.substring("/media/".length()));
            if (video == null) {
                send(exchange, 404, "text/plain", "no such video");
            } else {
                exchange.getResponseHeaders().set("Content-Type", "video/mp4");
                exchange.sendResponseHeaders(200, video.length());
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(video.toPath(), out);
                }
            }
        } else {
            String id = path.substring(path.lastIndexOf('/') + 1);
            // Every path, whether its id is known or not, gets this one-link page with status 200,
            // far less than a real video page.
            send(exchange, 200, "text/html", "<html><body><a href=\"https://www.tiktok.com/aweme/detail/" + id
                    + "?refer=web\">video " + id + "</a></body></html>");
        }
    }

    private File video(String id) {
        File[] files = videos.listFiles((dir, name) -> name.replaceAll("\\.[^.]*$", "").equals(id));
        return files == null || files.length == 0 ? null : files[0];
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
