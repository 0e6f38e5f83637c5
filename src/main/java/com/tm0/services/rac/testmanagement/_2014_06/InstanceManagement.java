/*
 * Declares the client-side contract for a test instance service, bound to an XML namespace:
 * create, create-from-template and edit take arrays of struct inputs and return the resulting
 * instances with ServiceData, while search returns clientId-tagged results and delete takes
 * components directly. String fields default to empty strings, arrays to empty arrays and
 * component references to null, so an unset field is never a null string or array.
 */
package com.tm0.services.rac.testmanagement._2014_06;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://schemas.example/Schemas/TestManagement/2014-06/InstanceManagement")
public interface InstanceManagement {

	public static class TestStepInfo {

		public String stepDesc = "";
		public String allowedTypes = "";
		/**
		 * A primitive boolean, so it is false when not set.
		 */
		public boolean multipleObjects;
		public String[] testPlacemarks = new String[0];
	}

	public static class TestInstanceInfo {

		public String clientId = "";
		public String testName = "";
		public String testType = "";
		public String executionSystem = "";
		public String executionScope = "";
		public TestStepInfo[] testSteps = new TestStepInfo[0];
		public TCComponent owningObject = null;
	}
	
	/**
	 * Differs from TestInstanceInfo by carrying a flat testPlacemarks array and a testTemplate
	 * reference instead of a TestStepInfo array.
	 */
	public static class TestInstanceTemplateInfo {

		public String clientId = "";
		public String testName = "";
		public String testType = "";
		public String executionSystem = "";
		public String executionScope = "";
		public String[] testPlacemarks = new String[0];
		public TCComponent testTemplate = null;
		public TCComponent owningObject  = null;
	}	

	/**
	 * Holds the same fields as TestInstanceInfo plus testInstance, the component being edited.
	 */
	public static class EditTestInstanceInfo {

		public String clientId = "";
		public TCComponent testInstance = null;
		public String testName = "";
		public String testType = "";
		public String executionSystem = "";
		public String executionScope = "";
		public TestStepInfo[] testSteps = new TestStepInfo[0];
		public TCComponent owningObject = null;
	}	
	
	public static class TestInstanceSearchCriteria {

		public String clientId = "";
		public String testName = "";
		public String testType = "";
		public String executionSystem = "";
		public String executionScope = "";
		public TCComponent testTemplate = null;
		public TCComponent searchScope = null;
		public TCComponent[] referredObjects = new TCComponent[0];
	}
	
	/**
	 * Carries the clientId of its result so a caller can pair it with the search criteria entry
	 * that has the same clientId.
	 */
	public static class TestInstanceSearchResult {

		public String clientId = "";
		public TCComponent[] testInstances = new TCComponent[0];
	}

	public static class TestInstanceSearchResponse {

		public TestInstanceSearchResult[] searchResults = new TestInstanceSearchResult[0];
		public ServiceData srvcData;
	}
	
	public static class TestInstancesResponse {
		
		public TCComponent[] testInstances = new TCComponent[0];
		public ServiceData srvcData;
	}
	
	/**
	 * The three create and edit operations are marked deprecated; delete and search are not.
	 */
	@Deprecated
	@InputParam(names = "inputs")
	public TestInstancesResponse createTestInstances(TestInstanceInfo[] inputs);
	
	@Deprecated
	@InputParam(names = "inputs")
	public TestInstancesResponse createTestInstancesFromTemplate(TestInstanceTemplateInfo[] templateInfos);

	@Deprecated
	@InputParam(names = "inputs")
	public TestInstancesResponse editTestInstances(EditTestInstanceInfo[] editInfo);

	/**
	 * Takes bare components rather than a struct, so its input carries no clientId.
	 */
	@InputParam(names = "inputs")
	public ServiceData deleteTestInstances(TCComponent[] testInstances);
	
	@InputParam(names = "inputs")
	public TestInstanceSearchResponse getTestInstances(TestInstanceSearchCriteria[] criteria);
}
