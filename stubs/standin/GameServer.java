// Stand-in for the game's own server: answers its php requests on a free loopback port and keeps each request
// with its fields. A purchase check (a request with a nonce) is refused ("0~-1") unless a test sets checkAnswer.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class GameServer {
    /** One request as it came: the php name and its fields. */
    public static class Request {
        public final String phpName;
        public final Map<String, String> fields;

        Request(String phpName, Map<String, String> fields) {
            this.phpName = phpName;
            this.fields = fields;
        }
    }

    public final List<Request> requests = new ArrayList<Request>();
    public volatile Function<Map<String, String>, String> checkAnswer; // the answer to a purchase check
    private final HttpServer server;

    public GameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> fields = new LinkedHashMap<String, String>();
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
                synchronized (requests) {
                    requests.add(new Request(exchange.getRequestURI().getPath().substring(1), fields));
                }
                String answer = !fields.containsKey("nonce") ? "1" : checkAnswer == null ? "0~-1" : checkAnswer.apply(fields);
                byte[] body = answer.getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
    }

    /** The base address to give as the settings' serverUrl. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
