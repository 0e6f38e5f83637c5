/*
 * Exercises the internal InstanceManagement client across three interface versions, 2014-12,
 * 2015-03 and 2015-10, each under its own port and schema namespace. Each test registers a handler
 * that builds answer uids from the fields it receives, so a passing assertion shows which fields
 * went on the wire under which wire name, and that the answer parsed into the typed result.
 * Several versions share operation names such as getTestSteps and getTestInstances, so the tests
 * that call namespace() also pin which version's service the call reached.
 */
package com.tm0.services.internal.rac.testmanagement;

import com.teamcenter.rac.kernel.TCComponent;
import com.tm0.services.RestBindingTest;
import com.tm0.services.internal.rac.testmanagement._2014_12.InstanceManagement;
import com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.CreateObjectInfo;
import com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.EditObjectInfo;
import com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria;
import com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResult;
import com.tm0.services.internal.rac.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo;
import com.tm0.services.internal.rac.testmanagement._2015_10.InstanceManagement.TestStepsResult;
import org.junit.jupiter.api.Test;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class InstanceManagementRestBindingStubTest extends RestBindingTest
{
   static final String PORT_201412 = "Internal-TestManagement-2014-12-InstanceManagement";
   static final String PORT_201503 = "Internal-TestManagement-2015-03-InstanceManagement";
   static final String PORT_201510 = "Internal-TestManagement-2015-10-InstanceManagement";
   /**
    * Prefix shared by the internal namespaces; tests append the version and service name, as in
    * "2014-12/InstanceManagement".
    */
   static final String NAMESPACES = "http://tm0.com/Schemas/Internal/TestManagement/";

   @Test
   void createTestCases()
   {
      // For c1 with item TC-100 and revision A, the answer gives item "TC-100" and revision
      // "TC-100/A", which come back as components with those uids.
      answer(PORT_201412, "createTestCases", "inputs", inputs -> Map.of("testCaseResults", each(inputs, i -> Map.of(
            "clientId", text(i, "clientId"), "testCaseItem", text(i, "itemId"),
            "testCaseRev", text(i, "itemId") + "/" + text(i, "revisionId")))));
      InstanceManagement.TestCaseInputInfo first = new InstanceManagement.TestCaseInputInfo();
      first.clientId = "c1";
      first.itemId = "TC-100";
      first.revisionId = "A";
      InstanceManagement.TestCaseInputInfo second = new InstanceManagement.TestCaseInputInfo();
      second.clientId = "c2";
      second.itemId = "TC-200";
      second.revisionId = "B";

      InstanceManagement.TestCaseResult[] results = InstanceManagementService.getService(session)
            .createTestCases(new InstanceManagement.TestCaseInputInfo[] { first, second }).testCaseResults;

      assertEquals("c1", results[0].clientId);
      // Between them, the assertions check the revision of the first result and the item of the
      // second.
      assertEquals("TC-100/A", results[0].testCaseRev.getUid());
      assertEquals("c2", results[1].clientId);
      assertEquals("TC-200", results[1].testCaseItem.getUid());
   }

   @Test
   void createTestInstancesFromTestCase()
   {
      // testCase is a component and arrives as its uid, so TC-1 with name Torque answers
      // "TC-1-Torque".
      answer(PORT_201412, "createTestInstancesFromTestCase", "inputs", inputs -> Map.of("testInstances",
            each(inputs, i -> text(i, "testCase") + "-" + text(i, "testName"))));
      InstanceManagement.TestInstFromTestCaseInfo input = new InstanceManagement.TestInstFromTestCaseInfo();
      input.testName = "Torque";
      input.testCase = new TCComponent("TC-1");

      TCComponent[] created = InstanceManagementService.getService(session)
            .createTestInstancesFromTestCase(new InstanceManagement.TestInstFromTestCaseInfo[] { input }).testInstances;

      assertEquals("TC-1-Torque", created[0].getUid());
   }

   @Test
   void editTestInstances()
   {
      answer(PORT_201412, "editTestInstances", "inputs", inputs -> Map.of("testInstances",
            each(inputs, i -> text(i, "testInstance") + "-" + text(i, "owningUserName"))));
      InstanceManagement.EditTestInstanceInfo input = new InstanceManagement.EditTestInstanceInfo();
      input.testInstance = new TCComponent("TI-1");
      input.owningUserName = "alice";

      TCComponent[] edited = InstanceManagementService.getService(session)
            .editTestInstances(new InstanceManagement.EditTestInstanceInfo[] { input }).testInstances;

      assertEquals("TI-1-alice", edited[0].getUid());
      // The 2014-12 edit goes out under its own internal namespace, not the public 2014-06 one.
      assertEquals(NAMESPACES + "2014-12/InstanceManagement", namespace());
   }

   @Test
   void getBOMLinesFromCloneStableIdChain()
   {
      // Window W-1 and chain "12/34" answer the bomLine uid "W-1:12/34"; the slash in the chain
      // passes through as plain string content.
      answer(PORT_201412, "getBOMLinesFromCloneStableIdChain", "inputs", inputs -> Map.of("bomLinesOutput", each(inputs, i -> Map.of(
            "clientId", text(i, "clientId"), "bomLines", List.of(text(i, "bomWindow") + ":" + text(i, "cloneStableIdChain"))))));
      InstanceManagement.BOMLineCloneStableIdChainInputInfo input = new InstanceManagement.BOMLineCloneStableIdChainInputInfo();
      input.clientId = "b1";
      input.cloneStableIdChain = "12/34";
      input.bomWindow = new TCComponent("W-1");

      InstanceManagement.BOMLineCloneStableIdChainOutput output = InstanceManagementService.getService(session)
            .getBOMLinesFromCloneStableIdChain(new InstanceManagement.BOMLineCloneStableIdChainInputInfo[] { input }).bomLinesOutput[0];

      assertEquals("b1", output.clientId);
      assertEquals("W-1:12/34", output.bomLines[0].getUid());
   }

   @Test
   void getTestStepsOf201412()
   {
      // The 2014-12 version answers a flat stepsDescription string, unlike the 2015-10 version
      // further down, which nests steps and contents.
      answer(PORT_201412, "getTestSteps", "inputs", inputs -> Map.of("stepResults", each(inputs, i -> Map.of(
            "clientId", text(i, "clientId"), "stepsDescription", "steps of " + text(i, "testObject")))));
      InstanceManagement.TestStepsInputInfo input = new InstanceManagement.TestStepsInputInfo();
      input.clientId = "s1";
      input.testObject = new TCComponent("TI-1");

      InstanceManagement.TestStepsResult result = InstanceManagementService.getService(session)
            .getTestSteps(new InstanceManagement.TestStepsInputInfo[] { input }).stepResults[0];

      assertEquals("s1", result.clientId);
      assertEquals("steps of TI-1", result.stepsDescription);
      // Same operation name as in getTestStepsOf201510; only the namespace shows that the 2014-12
      // service was called.
      assertEquals(NAMESPACES + "2014-12/InstanceManagement", namespace());
   }

   @Test
   void createObjects()
   {
      // createObjects answers a map from clientId to component rather than an array, so the
      // handler keys by the first input's clientId. stringProps goes out as a map of string
      // arrays, hence .get(0) to read "Torque"; the result is o1 → "TestCase-Torque".
      answer(PORT_201503, "createObjects", "inputs", inputs -> Map.of("resultMap", Map.of(text(inputs.get(0), "clientId"),
            text(inputs.get(0), "typeName") + "-" + inputs.get(0).path("stringProps").path("object_name").get(0).asText())));
      CreateObjectInfo input = new CreateObjectInfo();
      input.clientId = "o1";
      input.typeName = "TestCase";
      input.stringProps.put("object_name", new String[] { "Torque" });

      Map<String, TCComponent> created = InstanceManagementService.getService(session)
            .createObjects(new CreateObjectInfo[] { input }).resultMap;

      assertEquals("TestCase-Torque", created.get("o1").getUid());
   }

   @Test
   void editObjects()
   {
      // The wire name here is "inputData", not "inputs". Under the wrong name the handler would
      // read a missing node, answer an empty list, and updated[0] would fail.
      answer(PORT_201503, "editObjects", "inputData", inputs -> Map.of("updatedObjects", each(inputs, i -> text(i, "objectToEdit"))));
      EditObjectInfo input = new EditObjectInfo();
      input.objectToEdit = new TCComponent("O-1");
      input.stringProps.put("object_desc", new String[] { "edited" });

      TCComponent[] updated = InstanceManagementService.getService(session).editObjects(new EditObjectInfo[] { input }).updatedObjects;

      assertEquals("O-1", updated[0].getUid());
   }

   @Test
   void getTestInstancesOf201503()
   {
      // resultMap maps each clientId to a list of results, each holding one testInstance, so TC-1
      // with status Passed gives "TC-1-Passed". searchDate and searchDateOperator are sent, but
      // the handler never reads them.
      answer(PORT_201503, "getTestInstances", "inputs", inputs -> Map.of("resultMap", Map.of(text(inputs.get(0), "clientId"),
            List.of(Map.of("testInstance", text(inputs.get(0), "testCase") + "-" + text(inputs.get(0), "resultStatus"))))));
      TestInstancesSearchCriteria criteria = new TestInstancesSearchCriteria();
      criteria.clientId = "q1";
      criteria.testCase = new TCComponent("TC-1");
      criteria.searchDate = Calendar.getInstance();
      criteria.searchDateOperator = ">";
      criteria.resultStatus = "Passed";

      TestInstancesSearchResult[] found = InstanceManagementService.getService(session)
            .getTestInstances(new TestInstancesSearchCriteria[] { criteria }).resultMap.get("q1");

      assertEquals("TC-1-Passed", found[0].testInstance.getUid());
      // Pins the 2015-03 namespace, telling this getTestInstances apart from the public 2014-06
      // one.
      assertEquals(NAMESPACES + "2015-03/InstanceManagement", namespace());
   }

   @Test
   void getTestStepsOf201510()
   {
      // The answer nests steps, then contents, then uiValue and bomlines. The "language" entry
      // ["en"] comes back as uiValue and testObject TI-1 as the bomline uid, so the assertions
      // check parsing two levels deep, including a component list.
      answer(PORT_201510, "getTestSteps", "inputs", inputs -> Map.of("stepResults", each(inputs, i -> Map.of(
            "clientId", text(i, "clientId"), "steps", List.of(Map.of("contents", List.of(Map.of(
                  "uiValue", i.path("customProps").path("language").get(0).asText(), "bomlines", List.of(text(i, "testObject"))))))))));
      TestStepsInputInfo input = new TestStepsInputInfo();
      input.clientId = "s1";
      input.testObject = new TCComponent("TI-1");
      input.customProps.put("language", new String[] { "en" });

      TestStepsResult result = InstanceManagementService.getService(session).getTestSteps(new TestStepsInputInfo[] { input }).stepResults[0];

      assertEquals("s1", result.clientId);
      assertEquals("en", result.steps[0].contents[0].uiValue);
      assertEquals("TI-1", result.steps[0].contents[0].bomlines[0].getUid());
      // Pins the 2015-10 namespace, separating this call from the 2014-12 getTestSteps.
      assertEquals(NAMESPACES + "2015-10/InstanceManagement", namespace());
   }
}
