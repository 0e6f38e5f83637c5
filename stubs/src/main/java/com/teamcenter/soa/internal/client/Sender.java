// Stand-in for the host's sender: posts each operation as JSON to the server's REST endpoint and
// reads the answer into the operation's return type.
package com.teamcenter.soa.internal.client;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.client.ClientDataModel;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

public class Sender
{
   private final String address;
   private final HttpClient client = HttpClient.newHttpClient();
   private final ObjectMapper mapper = new ObjectMapper();
   private final Deque<Long> requestIds = new ArrayDeque<Long>();
   private long lastRequestId;

   /**
    * A TCComponent goes on the wire as its uid, and comes back through the client data model.
    */
   public Sender ( String address, ClientDataModel model )
   {
      this.address = address;
      SimpleModule module = new SimpleModule();
      module.addSerializer(TCComponent.class, new JsonSerializer<TCComponent>() {
         @Override
         public void serialize ( TCComponent value, JsonGenerator gen, SerializerProvider provider ) throws IOException {
            gen.writeString(value.getUid());
         }
      });
      module.addDeserializer(TCComponent.class, new JsonDeserializer<TCComponent>() {
         @Override
         public TCComponent deserialize ( JsonParser parser, DeserializationContext context ) throws IOException {
            return model.getComponent(parser.getValueAsString());
         }
      });
      module.addKeyDeserializer(TCComponent.class, new KeyDeserializer() {
         @Override
         public Object deserializeKey ( String key, DeserializationContext context ) {
            return model.getComponent(key);
         }
      });
      mapper.registerModule(module);
   }

   public synchronized void pushRequestId()
   {
      requestIds.push(++lastRequestId);
   }

   public synchronized void popRequestId()
   {
      requestIds.pop();
   }

   public Object invoke3 ( String port, String operation, Object[] params, Class<?> service )
   {
      Method method = null;
      for ( Method candidate : service.getMethods() ) {
         if ( candidate.getName().equals(operation) ) {
            method = candidate;
         }
      }
      if ( method == null ) {
         throw new IllegalArgumentException(service.getName() + " has no operation " + operation);
      }

      Map<String, Object> header = new LinkedHashMap<String, Object>();
      synchronized ( this ) {
         header.put("requestId", requestIds.peek());
      }
      header.put("namespace", service.getAnnotation(XMLNamespace.class).value());
      Map<String, Object> body = new LinkedHashMap<String, Object>();
      String[] names = method.getAnnotation(InputParam.class).names();
      for ( int i = 0; i < params.length; i++ ) {
         body.put(names[i], params[i]);
      }
      Map<String, Object> request = new LinkedHashMap<String, Object>();
      request.put("header", header);
      request.put("body", body);

      try {
         HttpRequest httpRequest = HttpRequest.newBuilder(URI.create(address + "/" + port + "/" + operation))
               .header("Content-Type", "application/json")
               .POST(HttpRequest.BodyPublishers.ofString(mapper.writeValueAsString(request)))
               .build();
         HttpResponse<String> response = client.send(httpRequest, HttpResponse.BodyHandlers.ofString());
         if ( response.statusCode() / 100 != 2 ) {
            throw new IllegalStateException(operation + " failed with " + response.statusCode() + ": " + response.body());
         }
         return mapper.readValue(response.body(), mapper.constructType(method.getGenericReturnType()));
      } catch ( IOException e ) {
         throw new UncheckedIOException(e);
      } catch ( InterruptedException e ) {
         Thread.currentThread().interrupt();
         throw new IllegalStateException(operation + " was interrupted", e);
      }
   }
}
