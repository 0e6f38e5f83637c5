package com.tm0.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import stubs.StandInServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A session over a "REST" Connection to a StandInServer on a free localhost port. Each answer is
 * computed from the request, which is kept for the test to read.
 */
public abstract class RestBindingTest
{
   protected StandInServer server;
   protected TCSession session;
   protected JsonNode lastRequest;

   @BeforeEach
   void start() throws IOException
   {
      server = new StandInServer(0);
      session = new TCSession(new Connection(server.address(), "REST"));
   }

   @AfterEach
   void stop()
   {
      server.close();
   }

   /**
    * Registers an answer made from the array sent under the wire name.
    */
   protected void answer ( String port, String operation, String wireName, Function<JsonNode, Object> fromInputs )
   {
      server.on(port, operation, request -> {
         lastRequest = request;
         return fromInputs.apply(request.path("body").path(wireName));
      });
   }

   protected static List<Object> each ( JsonNode inputs, Function<JsonNode, Object> answer )
   {
      List<Object> answers = new ArrayList<Object>();
      inputs.forEach(input -> answers.add(answer.apply(input)));
      return answers;
   }

   protected static String text ( JsonNode input, String field )
   {
      return input.path(field).asText("");
   }

   protected String namespace()
   {
      return lastRequest.path("header").path("namespace").asText();
   }
}
