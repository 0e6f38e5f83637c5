/*
 * Declares the 2015-03 remote operations that create, edit and search test objects through generic
 * typed property maps rather than fixed fields. Create and edit inputs share the same BOM line,
 * reference window, test case and step fields, and their test steps reuse the 2014-12 TestStepInfo
 * type. Search criteria combine scope components, a date with an operator string and a result
 * status with the same kinds of property maps. Create and search responses return maps keyed by
 * string beside their service data, while editObjects returns service data alone.
 */
package com.tm0.services.internal.rac.testmanagement._2015_03;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://tm0.com/Schemas/Internal/TestManagement/2015-03/InstanceManagement")
public interface InstanceManagement
{
  @InputParam(names={"inputs"})
  public CreateObjectsResponse createObjects(CreateObjectInfo[] createObjectInputs);
  
  /**
   * The parameter name given here is inputData, not the inputs used by the other two operations,
   * and the operation returns ServiceData directly with no wrapper response.
   */
  @InputParam(names={"inputData"})
  public ServiceData editObjects(EditObjectInfo[] editObjectInputs);
  
  @InputParam(names={"inputs"})
  public TestInstancesSearchResponse getTestInstances(TestInstancesSearchCriteria[] getTestInstancesInputs);
  
  public static class CreateObjectInfo
  {
    public String clientId = "";
    public String typeName = "";
    public String objectName = "";
    public TCComponent assignedToLine = null;
    public TCComponent executionScopeLine = null;
    public TCComponent referenceBOMWindow = null;
    public TCComponent testCase = null;
    /**
     * Reuses the 2014-12 step type, so the nesting of steps into text and place mark contents
     * matches that interface.
     */
    public com.tm0.services.internal.rac.testmanagement._2014_12.InstanceManagement.TestStepInfo[] testSteps = new com.tm0.services.internal.rac.testmanagement._2014_12.InstanceManagement.TestStepInfo[0];
    /**
     * Each property map links a property name to an array of values of a single type, so a name
     * that maps to new int[]{3} carries one integer. All maps start empty, not null.
     */
    public Map<String, boolean[]> boolProps = new HashMap<>();
    public Map<String, Calendar[]> dateProps = new HashMap<>();
    public Map<String, double[]> doubleProps = new HashMap<>();
    public Map<String, int[]> intProps = new HashMap<>();
    public Map<String, TCComponent[]> objectProps = new HashMap<>();
    public Map<String, String[]> stringProps = new HashMap<>();
    /**
     * The primary and secondary relation maps both link a string key to component arrays, which
     * keeps related objects apart from the plain property values above.
     */
    public Map<String, TCComponent[]> primaryRelations = new HashMap<>();
    public Map<String, TCComponent[]> secondaryRelations = new HashMap<>();
  }
  
  public static class CreateObjectsResponse
  {
    public ServiceData srvcData;
    /**
     * Each key maps to a single created component, unlike the search response, which maps each key
     * to an array of results.
     */
    public Map<String, TCComponent> resultMap = new HashMap<>();
  }
  
  /**
   * Repeats every field of CreateObjectInfo except typeName and objectName. objectToEdit takes
   * their place, naming an existing object.
   */
  public static class EditObjectInfo
  {
    public String clientId = "";
    public TCComponent objectToEdit = null;
    public TCComponent assignedToLine = null;
    public TCComponent executionScopeLine = null;
    public TCComponent referenceBOMWindow = null;
    public TCComponent testCase = null;
    public com.tm0.services.internal.rac.testmanagement._2014_12.InstanceManagement.TestStepInfo[] testSteps = new com.tm0.services.internal.rac.testmanagement._2014_12.InstanceManagement.TestStepInfo[0];
    public Map<String, boolean[]> boolProps = new HashMap<>();
    public Map<String, Calendar[]> dateProps = new HashMap<>();
    public Map<String, double[]> doubleProps = new HashMap<>();
    public Map<String, int[]> intProps = new HashMap<>();
    public Map<String, TCComponent[]> objectProps = new HashMap<>();
    public Map<String, String[]> stringProps = new HashMap<>();
    public Map<String, TCComponent[]> primaryRelations = new HashMap<>();
    public Map<String, TCComponent[]> secondaryRelations = new HashMap<>();
  }
  
  public static class TestInstancesSearchCriteria
  {
    public String clientId = "";
    public TCComponent searchScope = null;
    public TCComponent executionScope = null;
    public TCComponent testCase = null;
    /**
     * This is the only field in the criteria with no initializer, so it is null unless set.
     * searchDateOperator is a separate string that goes with it.
     */
    public Calendar searchDate;
    public String searchDateOperator = "";
    public String resultStatus = "";
    public TCComponent[] referredObjects = new TCComponent[0];
    public Map<String, boolean[]> boolProps = new HashMap<>();
    public Map<String, Calendar[]> dateProps = new HashMap<>();
    public Map<String, double[]> doubleProps = new HashMap<>();
    public Map<String, int[]> intProps = new HashMap<>();
    public Map<String, TCComponent[]> objectProps = new HashMap<>();
    public Map<String, String[]> stringProps = new HashMap<>();
  }
  
  public static class TestInstancesSearchResponse
  {
    public ServiceData srvcData;
    /**
     * One key can map to several results, and each result bundles an instance with its assignment,
     * execution scope and activities.
     */
    public Map<String, TestInstancesSearchResult[]> resultMap = new HashMap<>();
  }
  
  public static class TestInstancesSearchResult
  {
    public TCComponent testInstance = null;
    public TCComponent assignedTo = null;
    public TCComponent executionScope = null;
    public TCComponent[] activities = new TCComponent[0];
  }
}
