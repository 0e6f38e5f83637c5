/*
 * Declares the 2014-12 remote operations for creating test cases, creating or editing test
 * instances, reading test steps and resolving BOM lines from a clone stable id chain. Each
 * operation takes a single array of input structures, and each structure carries a clientId
 * string. Two operations return the 2014-06 TestInstancesResponse type, so no response class for
 * them is declared here. Test steps nest three levels deep: a result holds steps, each step holds
 * contents, and each content entry pairs an elementType string with its value. Unset string fields
 * default to empty strings and unset arrays to empty arrays, while component fields start null.
 */
package com.tm0.services.internal.rac.testmanagement._2014_12;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://tm0.com/Schemas/Internal/TestManagement/2014-12/InstanceManagement")
public interface InstanceManagement
{
  @InputParam(names={"inputs"})
  public TestCasesResponse createTestCases(TestCaseInputInfo[] createTestCaseInputs);
  
  /**
   * The return type comes from the 2014-06 InstanceManagement interface in another package, so
   * changes to that class alter what this operation hands back.
   */
  @InputParam(names={"inputs"})
  public com.tm0.services.rac.testmanagement._2014_06.InstanceManagement.TestInstancesResponse createTestInstancesFromTestCase(TestInstFromTestCaseInfo[] createTestInstFromTestCaseInputs);
  
  @InputParam(names={"inputs"})
  public com.tm0.services.rac.testmanagement._2014_06.InstanceManagement.TestInstancesResponse editTestInstances(EditTestInstanceInfo[] editTestInstanceInputs);
  
  /**
   * Marked deprecated. The 2015-10 interface declares a getTestSteps whose input adds a
   * customProps map and whose content entries add a placeholder status.
   */
  @Deprecated
  @InputParam(names={"inputs"})
  public TestStepsResponse getTestSteps(TestStepsInputInfo[] activityForTestSteps);
  
  @InputParam(names={"inputs"})
  public BOMLineCloneStableIdChainResponse getBOMLinesFromCloneStableIdChain(BOMLineCloneStableIdChainInputInfo[] boms);
  
  public static class BOMLineCloneStableIdChainOutput
  {
    public String clientId = "";
    public TCComponent[] bomLines = new TCComponent[0];
  }
  
  public static class BOMLineCloneStableIdChainResponse
  {
    public BOMLineCloneStableIdChainOutput[] bomLinesOutput = new BOMLineCloneStableIdChainOutput[0];
    
    public ServiceData srvcData;
  }
  
  public static class BOMLineCloneStableIdChainInputInfo
  {
    public String clientId = "";
    /**
     * The whole chain is carried as one string rather than an array, and it is resolved against
     * the bomWindow component in the same entry.
     */
    public String cloneStableIdChain = "";
    public TCComponent bomWindow = null;
  }
  
  /**
   * Holds the same string fields as TestInstFromTestCaseInfo, but the instance to change is named
   * by testInstance in place of a source testCase.
   */
  public static class EditTestInstanceInfo
  {
    public String clientId = "";
    public TCComponent testInstance = null;
    public String testName = "";
    public String testType = "";
    public String executionSystem = "";
    public String executionScope = "";
    public String testSteps = "";
    public TCComponent owningObject = null;
    public String owningUserName = "";
  }
  
  public static class TestInstFromTestCaseInfo
  {
    public String clientId = "";
    public String testName = "";
    public String testType = "";
    public String executionSystem = "";
    public String executionScope = "";
    public String testSteps = "";
    public TCComponent testCase = null;
    public TCComponent owningObject = null;
    public String owningUserName = "";
  }
  
  public static class TestStepsInputInfo
  {
    public String clientId = "";
    public TCComponent bomLineScope = null;
    public TCComponent testObject = null;
  }
  
  public static class TestStepsResponse
  {
    /**
     * Starts as an empty array and not null, so a caller can loop over it even before the response
     * is filled in.
     */
    public TestStepsResult[] stepResults = new TestStepsResult[0];
    
    public ServiceData srvcData;
  }
  
  public static class TestStepsResult
  {
    public String clientId = "";
    /**
     * A flat description string is kept next to the structured steps array; the 2015-10 result
     * type has no such field.
     */
    public String stepsDescription = "";
    public TestStepInfo[] steps = new TestStepInfo[0];
  }
  
  public static class TestStepInfo
  {
    /**
     * Each entry is one piece of a step. A step mixing text with two place marks would hold three
     * or more entries here.
     */
    public TextSegmentOrPlaceMarkInfo[] contents = new TextSegmentOrPlaceMarkInfo[0];
  }
  
  public static class TextSegmentOrPlaceMarkInfo
  {
    public String elementType = "";
    public String textSegOrPlaceMarkValue = "";
    public String allowedTypes = "";
    /**
     * This is a primitive boolean, so it defaults to false when unset. The 2015-10 content type
     * has no matching field.
     */
    public boolean multipleObjects;
    public TCComponent[] bomlines = new TCComponent[0];
  }
  
  /**
   * Every field is a plain string; the result type pairs the created item with its revision as
   * separate components.
   */
  public static class TestCaseInputInfo
  {
    public String clientId = "";
    public String itemId = "";
    public String revisionId = "";
    public String testCaseName = "";
    public String testType = "";
    public String executionSystem = "";
    public String expectedResult = "";
    public String steps = "";
  }
  
  public static class TestCaseResult
  {
    public String clientId = "";
    public TCComponent testCaseItem = null;
    public TCComponent testCaseRev = null;
  }
  
  public static class TestCasesResponse
  {
    public TestCaseResult[] testCaseResults = new TestCaseResult[0];
    
    /**
     * It has no initializer, so it stays null until set, unlike testCaseResults.
     */
    public ServiceData srvcData;
  }
}
