/*
 * Tests the public 2014-06 ActivityManagement client: how getService chooses or refuses a binding,
 * and four operations round-tripped through recording handlers. Two answers are maps keyed by
 * component, which checks that keys as well as values come back as components carrying the sent
 * uid. The delete test reads its result as ServiceData instead of a typed response.
 */
package com.tm0.services.rac.testmanagement;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.tm0.services.RestBindingTest;
import com.tm0.services.rac.testmanagement._2014_06.ActivityManagement;
import org.junit.jupiter.api.Test;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ActivityManagementRestBindingStubTest extends RestBindingTest
{
   static final String PORT = "TestManagement-2014-06-ActivityManagement";

   @Test
   void bindingNameIsMatchedIgnoringCaseAndOthersAreRefused()
   {
      // A lowercase "rest" still yields the REST binding stub, so the binding name is matched
      // regardless of case.
      TCSession rest = new TCSession(new Connection(server.address(), "rest"));
      assertInstanceOf(ActivityManagementRestBindingStub.class, ActivityManagementService.getService(rest));

      // Any other binding name makes getService throw rather than return null, and the message
      // names the binding as given.
      TCSession soap = new TCSession(new Connection(server.address(), "SOAP"));
      IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
            () -> ActivityManagementService.getService(soap));
      assertEquals("The SOAP binding is not supported.", refused.getMessage());
   }

   @Test
   void createTestActivities()
   {
      // Keyed by the instance's uid and valued by "TA-" + each activityId, so one input with
      // activity run1 answers TI-1 → [TA-run1]. activityDate is sent but not read.
      answer(PORT, "createTestActivities", "inputs", inputs -> Map.of("testInst2ActivsMap", Map.of(
            text(inputs.get(0), "testInstance"), each(inputs.get(0).path("activityInfoList"), a -> "TA-" + text(a, "activityId")))));
      ActivityManagement.CreateTestActivityInfo input = new ActivityManagement.CreateTestActivityInfo();
      input.testInstance = new TCComponent("TI-1");
      ActivityManagement.TestActivityInfo activity = new ActivityManagement.TestActivityInfo();
      activity.activityId = "run1";
      activity.activityDate = Calendar.getInstance();
      input.activityInfoList = new ActivityManagement.TestActivityInfo[] { activity };

      Map<TCComponent, TCComponent[]> created = ActivityManagementService.getService(session)
            .createTestActivities(new ActivityManagement.CreateTestActivityInfo[] { input }).testInst2ActivsMap;

      // The map holds one entry. TCComponent as shown defines no equals, so the value is fetched
      // with the key object itself rather than a new TCComponent("TI-1").
      TCComponent instance = created.keySet().iterator().next();
      assertEquals("TI-1", instance.getUid());
      assertEquals("TA-run1", created.get(instance)[0].getUid());
   }

   @Test
   void editTestActivities()
   {
      // Keyed by the edited activity's uid and valued by the new activityId, giving TA-1 →
      // [TA-run2].
      answer(PORT, "editTestActivities", "inputs", inputs -> Map.of("testInst2ActivsMap", Map.of(
            text(inputs.get(0), "testActivity"), List.of("TA-" + inputs.get(0).path("newActivityInfo").path("activityId").asText()))));
      ActivityManagement.EditTestActivityInfo input = new ActivityManagement.EditTestActivityInfo();
      input.testActivity = new TCComponent("TA-1");
      input.newActivityInfo.activityId = "run2";

      Map<TCComponent, TCComponent[]> edited = ActivityManagementService.getService(session)
            .editTestActivities(new ActivityManagement.EditTestActivityInfo[] { input }).testInst2ActivsMap;

      TCComponent activity = edited.keySet().iterator().next();
      assertEquals("TA-1", activity.getUid());
      assertEquals("TA-run2", edited.get(activity)[0].getUid());
   }

   @Test
   void deleteTestActivities()
   {
      // Echoes the sent activity uid array as deletedUids, so the result lists exactly what was
      // sent for deletion.
      answer(PORT, "deleteTestActivities", "inputs", inputs -> Map.of("deletedUids", inputs.get(0).path("testActivities")));
      ActivityManagement.DeleteTestActivityInfo input = new ActivityManagement.DeleteTestActivityInfo();
      input.testInstance = new TCComponent("TI-1");
      input.testActivities = new TCComponent[] { new TCComponent("TA-1") };

      ServiceData deleted = ActivityManagementService.getService(session)
            .deleteTestActivities(new ActivityManagement.DeleteTestActivityInfo[] { input });

      // Wrapping the array in List.of compares contents, since arrays themselves do not compare by
      // value.
      assertEquals(List.of("TA-1"), List.of(deleted.deletedUids));
   }

   @Test
   void getTestActivities()
   {
      // Instance TI-1 with type Run answers "TI-1-Run", and clientId q1 is echoed back.
      answer(PORT, "getTestActivities", "inputs", inputs -> Map.of("searchResults", each(inputs, c -> Map.of(
            "clientId", text(c, "clientId"), "testActivities", List.of(text(c, "testInstance") + "-" + text(c, "activityType"))))));
      ActivityManagement.TestActivitySearchCriteria criteria = new ActivityManagement.TestActivitySearchCriteria();
      criteria.clientId = "q1";
      criteria.testInstance = new TCComponent("TI-1");
      criteria.activityType = "Run";

      ActivityManagement.TestActivitySearchResult result = ActivityManagementService.getService(session)
            .getTestActivities(new ActivityManagement.TestActivitySearchCriteria[] { criteria }).searchResults[0];

      assertEquals("q1", result.clientId);
      assertEquals("TI-1-Run", result.testActivities[0].getUid());
   }
}
