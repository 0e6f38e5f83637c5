/*
 * Checks that the internal 2014-12 getTestResults call sends each input's clientId and component
 * uids and maps the answers back in order. The handler joins the activity and instance uids, and
 * each input sets only one of them. The unset one reads as blank through text(), so the answers
 * are "TR-TA-1" and "TR-TI-1".
 */
package com.tm0.services.internal.rac.testmanagement;

import com.teamcenter.rac.kernel.TCComponent;
import com.tm0.services.RestBindingTest;
import com.tm0.services.internal.rac.testmanagement._2014_12.ActivityManagement;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ActivityManagementRestBindingStubTest extends RestBindingTest
{
   @Test
   void getTestResults()
   {
      answer("Internal-TestManagement-2014-12-ActivityManagement", "getTestResults", "inputs", inputs -> Map.of("testResultsOutput",
            each(inputs, i -> Map.of("clientId", text(i, "clientId"),
                  "testResults", List.of("TR-" + text(i, "testActivity") + text(i, "testInstance"))))));
      ActivityManagement.TestResultsInputInfo ofActivity = new ActivityManagement.TestResultsInputInfo();
      ofActivity.clientId = "a";
      ofActivity.testActivity = new TCComponent("TA-1");
      ActivityManagement.TestResultsInputInfo ofInstance = new ActivityManagement.TestResultsInputInfo();
      ofInstance.clientId = "i";
      ofInstance.testInstance = new TCComponent("TI-1");

      ActivityManagement.TestResultsOutput[] outputs = ActivityManagementService.getService(session)
            .getTestResults(new ActivityManagement.TestResultsInputInfo[] { ofActivity, ofInstance }).testResultsOutput;

      // Results are matched to inputs by position, and the echoed clientId confirms the pairing.
      assertEquals("a", outputs[0].clientId);
      assertEquals("TR-TA-1", outputs[0].testResults[0].getUid());
      assertEquals("i", outputs[1].clientId);
      assertEquals("TR-TI-1", outputs[1].testResults[0].getUid());
   }
}
