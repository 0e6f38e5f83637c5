/*
 * Runs an in-process StandInServer with two handlers that share a name-to-uid map, then drives the
 * InstanceManagementService client against it. For each input, the create handler stores and
 * returns "TI-" + testName. The search handler looks names up in the same map, so a search only
 * finds what an earlier create stored. main builds one TestInstanceInfo per argument, prints each
 * created uid, then searches for the first argument alone. Both handlers are registered before the
 * first service call, and the try-with-resources closes the server whether the calls succeed or
 * throw.
 */
package example;

import com.fasterxml.jackson.databind.JsonNode;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.tm0.services.rac.testmanagement.InstanceManagementService;
import com.tm0.services.rac.testmanagement._2014_06.InstanceManagement;
import stubs.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates test instances named by the command-line arguments on a stand-in server, then searches
 * the first one back by its name.
 */
public class CreateTestInstancesExample
{
   static final String PORT = "TestManagement-2014-06-InstanceManagement";

   public static void main ( String[] args ) throws Exception
   {
      // Create writes this map and search reads it, so search results depend on earlier creates; a
      // repeated name overwrites its entry with the same uid.
      Map<String, String> uidsByName = new ConcurrentHashMap<String, String>();
      try ( StandInServer server = new StandInServer(0) ) {
         server.on(PORT, "createTestInstances", request -> {
            List<String> uids = new ArrayList<String>();
            for ( JsonNode input : request.path("body").path("inputs") ) {
               String name = input.path("testName").asText();
               // With arguments "Torque Shock" this stores Torque→TI-Torque and Shock→TI-Shock and
               // answers ["TI-Torque","TI-Shock"] in input order.
               uidsByName.put(name, "TI-" + name);
               uids.add("TI-" + name);
            }
            return Map.of("testInstances", uids);
         });
         server.on(PORT, "getTestInstances", request -> {
            List<Object> results = new ArrayList<Object>();
            for ( JsonNode criteria : request.path("body").path("inputs") ) {
               // An unknown name gives null here, which is answered as an empty list rather than
               // an error; echoing clientId lets the caller pair each result with its criteria.
               String uid = uidsByName.get(criteria.path("testName").asText());
               results.add(Map.of("clientId", criteria.path("clientId").asText(),
                     "testInstances", uid == null ? List.of() : List.of(uid)));
            }
            return Map.of("searchResults", results);
         });

         // The binding name picks the client; the tests show "REST" in any case is accepted and
         // other names such as "SOAP" are refused.
         TCSession session = new TCSession(new Connection(server.address(), "REST"));
         InstanceManagementService service = InstanceManagementService.getService(session);

         // With no arguments the array is empty and the create call is still made; only the search
         // below is skipped.
         InstanceManagement.TestInstanceInfo[] inputs = new InstanceManagement.TestInstanceInfo[args.length];
         for ( int i = 0; i < args.length; i++ ) {
            inputs[i] = new InstanceManagement.TestInstanceInfo();
            // Gives clientIds "create-0", "create-1" and so on; the create handler above never
            // reads them.
            inputs[i].clientId = "create-" + i;
            inputs[i].testName = args[i];
         }
         for ( TCComponent instance : service.createTestInstances(inputs).testInstances ) {
            System.out.println("Created test instance " + instance.getUid());
         }

         // Guards args[0], which would throw on an empty argument list.
         if ( args.length > 0 ) {
            InstanceManagement.TestInstanceSearchCriteria criteria = new InstanceManagement.TestInstanceSearchCriteria();
            criteria.clientId = "search";
            criteria.testName = args[0];
            for ( InstanceManagement.TestInstanceSearchResult result : service.getTestInstances(
                  new InstanceManagement.TestInstanceSearchCriteria[] { criteria }).searchResults ) {
               // Every searched name was created above, so this prints its "TI-" uid; a name never
               // created would give an empty list and print nothing.
               for ( TCComponent instance : result.testInstances ) {
                  System.out.println("Found test instance " + instance.getUid() + " named " + args[0]);
               }
            }
         }
      }
   }
}
