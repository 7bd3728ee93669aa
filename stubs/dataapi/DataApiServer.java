package dataapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the YouTube Data API on 127.0.0.1: playlistItems pages through the items that a JSON
 * file maps to each playlist id; other paths serve the files beside it. "{base}" in it is this server.
 */
public final class DataApiServer {
    private final HttpServer server;
    private final Path folder;
    private final JsonObject playlists;

    public DataApiServer(Path dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        folder = dataFile.toAbsolutePath().getParent();
        playlists = JsonParser.parseString(Files.readString(dataFile).replace("{base}", baseUrl())).getAsJsonObject();
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = new HashMap<>();
        // Only playlistId, pageToken and maxResults are read; part and key are ignored, whereas
        // the real API rejects a request without a valid key.
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        JsonArray items = playlists.getAsJsonArray(query.getOrDefault("playlistId", ""));
        int status = 200;
        byte[] body = "Not found".getBytes(StandardCharsets.UTF_8);
        if (path.equals("playlistItems") && items != null) {
            int start = Integer.parseInt(query.getOrDefault("pageToken", "0"));
            int end = Math.min(items.size(), start + Integer.parseInt(query.getOrDefault("maxResults", "5")));
            JsonArray page = new JsonArray();
            for (int i = start; i < end; i++) {
                page.add(items.get(i));
            }
            JsonObject response = new JsonObject();
            response.add("items", page);
            if (end < items.size()) {
                // The token is the next item's index as a decimal string; the real API's page
                // tokens are opaque.
                response.addProperty("nextPageToken", String.valueOf(end));
            }
            body = response.toString().getBytes(StandardCharsets.UTF_8);
        } else if (!path.equals("playlistItems") && Files.isRegularFile(folder.resolve(path))) {
            body = Files.readAllBytes(folder.resolve(path));
        } else {
            status = 404;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
