/*
 * Tests the public 2014-06 InstanceManagement client: each operation's request fields and answer
 * parsing, the model-object caching option, and recovery after a server-side error.
 * answerCreateTestInstances and named() are shared helpers, so several tests reuse one handler and
 * one-input arrays. The caching and error tests call the same service object repeatedly, checking
 * that one service handles many calls.
 */
package com.tm0.services.rac.testmanagement;

import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.client.Connection;
import com.tm0.services.RestBindingTest;
import com.tm0.services.rac.testmanagement._2014_06.InstanceManagement;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class InstanceManagementRestBindingStubTest extends RestBindingTest
{
   static final String PORT = "TestManagement-2014-06-InstanceManagement";
   static final String NAMESPACE = "http://schemas.example/Schemas/TestManagement/2014-06/InstanceManagement";

   /**
    * Answers each input with the instance "TI-" + its test name; a blank name is refused.
    */
   void answerCreateTestInstances()
   {
      answer(PORT, "createTestInstances", "inputs", inputs -> Map.of("testInstances", each(inputs, i -> {
         // An unset name also reads as "" through text(), so it is refused too; the error test
         // relies on this throw.
         if ( text(i, "testName").isEmpty() ) {
            throw new IllegalArgumentException("a test instance needs a name");
         }
         return "TI-" + text(i, "testName");
      })));
   }

   /**
    * Only testName is set; clientId and the other fields stay as the type leaves them.
    */
   InstanceManagement.TestInstanceInfo[] named ( String name )
   {
      InstanceManagement.TestInstanceInfo input = new InstanceManagement.TestInstanceInfo();
      input.testName = name;
      return new InstanceManagement.TestInstanceInfo[] { input };
   }

   @Test
   void createTestInstances()
   {
      answerCreateTestInstances();

      TCComponent[] created = InstanceManagementService.getService(session).createTestInstances(named("Torque")).testInstances;

      assertEquals("TI-Torque", created[0].getUid());
   }

   @Test
   void createTestInstancesFromTemplate()
   {
      answer(PORT, "createTestInstancesFromTemplate", "inputs", inputs -> Map.of("testInstances",
            each(inputs, i -> text(i, "testTemplate") + "-" + text(i, "testName"))));
      InstanceManagement.TestInstanceTemplateInfo input = new InstanceManagement.TestInstanceTemplateInfo();
      input.testName = "Shock";
      input.testTemplate = new TCComponent("TPL-1");

      TCComponent[] created = InstanceManagementService.getService(session)
            .createTestInstancesFromTemplate(new InstanceManagement.TestInstanceTemplateInfo[] { input }).testInstances;

      assertEquals("TPL-1-Shock", created[0].getUid());
   }

   @Test
   void editTestInstances()
   {
      answer(PORT, "editTestInstances", "inputs", inputs -> Map.of("testInstances",
            each(inputs, i -> text(i, "testInstance") + "-" + text(i, "testName"))));
      InstanceManagement.EditTestInstanceInfo input = new InstanceManagement.EditTestInstanceInfo();
      input.testInstance = new TCComponent("TI-1");
      input.testName = "Torque";

      TCComponent[] edited = InstanceManagementService.getService(session)
            .editTestInstances(new InstanceManagement.EditTestInstanceInfo[] { input }).testInstances;

      assertEquals("TI-1-Torque", edited[0].getUid());
      assertEquals(NAMESPACE, namespace());
   }

   @Test
   void deleteTestInstances()
   {
      // deleteTestInstances takes a plain component array, which arrives as uids; echoing it
      // answers ["TI-1"].
      answer(PORT, "deleteTestInstances", "inputs", inputs -> Map.of("deletedUids", inputs));

      String[] deleted = InstanceManagementService.getService(session)
            .deleteTestInstances(new TCComponent[] { new TCComponent("TI-1") }).deletedUids;

      assertEquals(List.of("TI-1"), List.of(deleted));
   }

   @Test
   void getTestInstances()
   {
      answer(PORT, "getTestInstances", "inputs", inputs -> Map.of("searchResults", each(inputs, c -> Map.of(
            "clientId", text(c, "clientId"), "testInstances", List.of("TI-" + text(c, "testName"))))));
      InstanceManagement.TestInstanceSearchCriteria criteria = new InstanceManagement.TestInstanceSearchCriteria();
      criteria.clientId = "q1";
      criteria.testName = "Torque";

      InstanceManagement.TestInstanceSearchResult result = InstanceManagementService.getService(session)
            .getTestInstances(new InstanceManagement.TestInstanceSearchCriteria[] { criteria }).searchResults[0];

      assertEquals("q1", result.clientId);
      assertEquals("TI-Torque", result.testInstances[0].getUid());
      assertEquals(NAMESPACE, namespace());
   }

   @Test
   void modelObjectsAreKeptOnlyWhenCachingIsExactlyTrue()
   {
      answerCreateTestInstances();
      // The option is changed after getService, so the test expects each call to read it when the
      // call runs.
      Connection connection = session.getSoaConnection();
      InstanceManagementService service = InstanceManagementService.getService(session);

      // With exactly "true", two calls answering the same uid must hand back the same object.
      connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
      assertSame(service.createTestInstances(named("Torque")).testInstances[0],
            service.createTestInstances(named("Torque")).testInstances[0]);

      // "TRUE" counts as off, so each call must give a new object, even though the calls above,
      // made with caching on, already returned an object for TI-Torque.
      connection.setOption("OPT_CACHE_MODEL_OBJECTS", "TRUE");
      assertNotSame(service.createTestInstances(named("Torque")).testInstances[0],
            service.createTestInstances(named("Torque")).testInstances[0]);
   }

   @Test
   void aServerErrorThrowsAndTheNextCallStillGoesThrough()
   {
      answerCreateTestInstances();
      InstanceManagementService service = InstanceManagementService.getService(session);

      // The empty name reaches the handler, which throws; the test needs only some
      // RuntimeException whose message carries the handler's text.
      RuntimeException refused = assertThrows(RuntimeException.class, () -> service.createTestInstances(named("")));
      assertTrue(refused.getMessage().contains("a test instance needs a name"));

      // The same service object then succeeds, so a failed call leaves it usable for the next one.
      assertEquals("TI-Torque", service.createTestInstances(named("Torque")).testInstances[0].getUid());
   }
}
