// Plain stand-in for the server's REST endpoint. It holds no test-management logic: whoever runs it
// gives each operation its answer, computed from the request.
package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class StandInServer implements AutoCloseable
{
   private final ObjectMapper mapper = new ObjectMapper();
   private final Map<String, Function<JsonNode, Object>> handlers = new ConcurrentHashMap<String, Function<JsonNode, Object>>();
   private final HttpServer server;

   /**
    * Starts on localhost at the given port, 0 for any free one.
    */
   public StandInServer ( int port ) throws IOException
   {
      server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
      server.createContext("/tc/", this::handle);
      server.start();
   }

   /**
    * The address a Connection is made with.
    */
   public String address()
   {
      return "http://localhost:" + server.getAddress().getPort() + "/tc";
   }

   /**
    * The handler gets the request JSON (header and body) and returns the answer object.
    */
   public StandInServer on ( String port, String operation, Function<JsonNode, Object> handler )
   {
      handlers.put(port + "/" + operation, handler);
      return this;
   }

   private void handle ( HttpExchange exchange ) throws IOException
   {
      String key = exchange.getRequestURI().getPath().substring("/tc/".length());
      Function<JsonNode, Object> handler = handlers.get(key);
      int status = 200;
      byte[] answer;
      if ( handler == null ) {
         status = 404;
         answer = ("No operation " + key).getBytes(StandardCharsets.UTF_8);
      } else {
         try {
            answer = mapper.writeValueAsBytes(handler.apply(mapper.readTree(exchange.getRequestBody())));
         } catch ( RuntimeException | IOException e ) {
            status = 500;
            answer = ("Operation " + key + " failed: " + e.getMessage()).getBytes(StandardCharsets.UTF_8);
         }
      }
      exchange.sendResponseHeaders(status, answer.length);
      try ( OutputStream out = exchange.getResponseBody() ) {
         out.write(answer);
      }
   }

   @Override
   public void close()
   {
      server.stop(0);
   }
}
