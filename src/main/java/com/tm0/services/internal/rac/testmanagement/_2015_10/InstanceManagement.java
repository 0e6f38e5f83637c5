/*
 * Declares the 2015-10 getTestSteps operation. It mirrors the 2014-12 step structures but adds
 * string-array customProps maps to both the input and each content entry. Each content entry also
 * gains a placeholderStatus string and drops the 2014-12 multipleObjects flag.
 */
package com.tm0.services.internal.rac.testmanagement._2015_10;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://tm0.com/Schemas/Internal/TestManagement/2015-10/InstanceManagement")
public interface InstanceManagement
{
  @InputParam(names={"inputs"})
  public TestStepsResponse getTestSteps(TestStepsInputInfo[] activityForTestSteps);
  
  public static class TestStepsInputInfo
  {
    public String clientId = "";
    public TCComponent bomLineScope = null;
    public TCComponent testObject = null;
    /**
     * This map starts empty, so an input that leaves it unset sends no custom properties rather
     * than a null map.
     */
    public Map<String, String[]> customProps = new HashMap<>();
  }
  
  public static class TestStepsResponse
  {
    public TestStepsResult[] stepResults = new TestStepsResult[0];
    public ServiceData srvcData;
  }
  
  public static class TestStepsResult
  {
    public String clientId = "";
    /**
     * Unlike the 2014-12 result, there is no separate steps description string, only the
     * structured steps.
     */
    public TestStepInfo[] steps = new TestStepInfo[0];
  }
  
  public static class TestStepInfo
  {
    public TextSegmentOrPlaceholderInfo[] contents = new TextSegmentOrPlaceholderInfo[0];
  }
  
  public static class TextSegmentOrPlaceholderInfo
  {
    public String elementType = "";
    public String uiValue = "";
    public String allowedTypes = "";
    public TCComponent[] bomlines = new TCComponent[0];
    /**
     * This is a plain string that defaults to empty; the code here places no limit on its values.
     */
    public String placeholderStatus = "";
    public Map<String, String[]> customProps = new HashMap<>();
  }
}
