/*
 * Declares a remote interface with one operation, getTestResults. It takes an array of inputs,
 * each naming a test activity and a test instance under a clientId. It returns an array of
 * outputs, each with a clientId and an array of result components, together with service data.
 */
package com.tm0.services.internal.rac.testmanagement._2014_12;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://tm0.com/Schemas/Internal/TestManagement/2014-12/ActivityManagement")
public interface ActivityManagement
{
  @InputParam(names={"inputs"})
  public TestResultsResponse getTestResults(TestResultsInputInfo[] resultInputs);
  
  public static class TestResultsOutput
  {
    public String clientId = "";
    public TCComponent[] testResults = new TCComponent[0];
  }
  
  public static class TestResultsResponse
  {
    public TestResultsOutput[] testResultsOutput = new TestResultsOutput[0];
    /**
     * This is the only field here with no initializer, so it stays null until the response is
     * filled in.
     */
    public ServiceData srvcData;
  }
  
  public static class TestResultsInputInfo {
    public String clientId = "";
    public TCComponent testActivity = null;
    public TCComponent testInstance = null;
  }
}
