/*
 * Stand-in for the app's update server, which cannot be had. It serves one app id, a latest
 * version name and a folder of <version>.apk files and <version>.patch patches (bsdiff, from that
 * version to the latest), on the loopback address only.
 */
package updateserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
 * POST /checkVersion with appId and versionNum answers fail for the latest version,
 * success+increment with the patch's url for a version that has a patch, success+full with the
 * latest APK's url for a version that has only its APK, and fail_not_found otherwise.
 * GET /checkVersion/$appId answers the latest as full. GET /files/NAME serves the folder's files.
 */
public class UpdateServer {
  private final File folder;
  private final String appId;
  private final String latest;
  private final String updateContent;
  private final String isMustUpdate;
  private HttpServer server;

  public UpdateServer(File folder, String appId, String latest, String updateContent, String isMustUpdate) {
    this.folder = folder;
    this.appId = appId;
    this.latest = latest;
    this.updateContent = updateContent;
    this.isMustUpdate = isMustUpdate;
  }

  /** Starts on 127.0.0.1 at the port, 0 for a free one; gives the check-version URL. */
  public String start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/checkVersion", this::checkVersion);
    server.createContext("/files/", this::file);
    server.start();
    return base() + "/checkVersion";
  }

  public void stop() {
    server.stop(0);
  }

  private String base() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  private void checkVersion(HttpExchange exchange) throws IOException {
    JSONObject reply = new JSONObject();
    String path = exchange.getRequestURI().getPath();
    if ("POST".equals(exchange.getRequestMethod())) {
      JSONObject request = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      String version = request.getString("versionNum");
      if (!appId.equals(request.getString("appId"))) {
        reply.put("code", "fail_not_found");
      } else if (latest.equals(version)) {
        reply.put("code", "fail");
      } else if (new File(folder, version + ".patch").isFile()) {
        success(reply, "increment", version + ".patch");
      } else if (new File(folder, version + ".apk").isFile()) {
        success(reply, "full", latest + ".apk");
      } else {
        reply.put("code", "fail_not_found");
      }
    } else if (path.equals("/checkVersion/$" + appId)) {
      success(reply, "full", latest + ".apk");
    } else {
      send(exchange, 404, new byte[0]);
      return;
    }
    send(exchange, 200, reply.toJSONString().getBytes(StandardCharsets.UTF_8));
  }

  private void success(JSONObject reply, String type, String fileName) {
    reply.put("code", "success");
    reply.put("type", type);
    reply.put("url", base() + "/files/" + fileName);
    reply.put("updateVersionNum", latest);
    reply.put("updateContent", updateContent);
    reply.put("isMustUpdate", isMustUpdate);
  }

  private void file(HttpExchange exchange) throws IOException {
    File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
    if (file.isFile()) {
      send(exchange, 200, Files.readAllBytes(file.toPath()));
    } else {
      send(exchange, 404, new byte[0]);
    }
  }

  private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** Arguments: folder appId latestVersion updateContent isMustUpdate port. */
  public static void main(String[] args) throws IOException {
    UpdateServer server = new UpdateServer(new File(args[0]), args[1], args[2], args[3], args[4]);
    System.out.println("update server: " + server.start(Integer.parseInt(args[5])));
  }
}
