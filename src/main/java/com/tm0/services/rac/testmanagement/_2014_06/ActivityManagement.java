/*
 * Declares the client-side contract for a test activity service, bound to an XML namespace, whose
 * four operations each take an array of plain input structs. Create and edit return a map from
 * test instance to activity array plus ServiceData, search returns results tagged with a clientId,
 * and delete returns ServiceData alone.
 */
package com.tm0.services.rac.testmanagement._2014_06;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://schemas.example/Schemas/TestManagement/2014-06/ActivityManagement")
public interface ActivityManagement {

	public static class TestActivityInfo {

		public String activityId = "";
		public String activityType = "";
		public String activityComment = "";
		public String executionResultStatus = "";
		/**
		 * Unlike the string fields, activityDate has no initializer, so it stays null unless the
		 * caller sets it.
		 */
		public Calendar activityDate;
		public String transientFileTickets = "";
	}

	public static class EditTestActivityInfo {

		public String clientId = "";
		public TCComponent testActivity = null;
		public TestActivityInfo newActivityInfo = new TestActivityInfo();
	}

	public static class CreateTestActivityInfo {

		public String clientId = "";
		public TCComponent testInstance = null;
		public TestActivityInfo[] activityInfoList = new TestActivityInfo[0];
	}

	public static class DeleteTestActivityInfo {

		public TCComponent testInstance = null;
		public TCComponent[] testActivities = new TCComponent[0];
	}

	public static class TestActivitySearchCriteria {

		public String clientId = "";
		public TCComponent testInstance = null;
		public TCComponent searchScope = null;
		/**
		 * Also left without an initializer, so it is null by default.
		 */
		public Calendar createdBeforeDate;
		public String activityType = "";
	}

	public static class TestActivitySearchResult {

		public String clientId = "";
		public TCComponent[] testActivities = new TCComponent[0];
	}

	public static class TestInstanceActivitiesResponse {
		
		/**
		 * Keys are TCComponent instances in a HashMap, so lookups rely on TCComponent's equals and
		 * hashCode.
		 */
		public Map<TCComponent, TCComponent[]> testInst2ActivsMap = new HashMap<TCComponent, TCComponent[]>();
		public ServiceData srvcData;
	}
	
	public static class TestActivitySearchResponse {

		public TestActivitySearchResult[] searchResults = new TestActivitySearchResult[0];
		public ServiceData srvcData;
	}

	/**
	 * The annotation gives every operation's parameter the name inputs, even where the Java
	 * parameter name differs.
	 */
	@InputParam(names = "inputs")
	public TestActivitySearchResponse getTestActivities(TestActivitySearchCriteria[] criteria);

	@InputParam(names = "inputs")
	public TestInstanceActivitiesResponse createTestActivities(CreateTestActivityInfo[] inputs);

	@InputParam(names = "inputs")
	public TestInstanceActivitiesResponse editTestActivities(EditTestActivityInfo[] editInfo);

	@InputParam(names = "inputs")
	public ServiceData deleteTestActivities(DeleteTestActivityInfo[] input);
}
