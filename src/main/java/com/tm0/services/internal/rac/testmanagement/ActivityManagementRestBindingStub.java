/*
 * Forwards the getTestResults operation of the 2014-12 ActivityManagement interface over the REST
 * sender of one connection. The constructor stores the connection and its sender. Each call pushes
 * a request id and wraps the input array as the only parameter. It then invokes the named port and
 * operation and empties the client data model unless caching is on. The request id is popped in a
 * finally block.
 */
package com.tm0.services.internal.rac.testmanagement;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;
import com.tm0.services.internal.rac.testmanagement._2014_12.ActivityManagement;

/**
 * REST binding stub for the ActivityManagement service.
 */
public class ActivityManagementRestBindingStub extends ActivityManagementService {
   // ////////////////////////////////////////////////////////////////////
   // 	Constants
   // ////////////////////////////////////////////////////////////////////
   
   static final String  ACTIVITYMANAGEMENT_201412_PORT_NAME = "Internal-TestManagement-2014-12-ActivityManagement";

   // ////////////////////////////////////////////////////////////////////
   // 	Member Data
   // ////////////////////////////////////////////////////////////////////

   private Sender     restSender;

   private Connection localConnection;


   // ////////////////////////////////////////////////////////////////////
   // 	Constructors
   // ////////////////////////////////////////////////////////////////////

   public ActivityManagementRestBindingStub ( Connection connection )
   {
      this.localConnection = connection;
      // The sender is fetched once here and reused for every call made through this stub.
      this.restSender = connection.getSender();
   }


   // ////////////////////////////////////////////////////////////////////
   // 	Operations
   // ////////////////////////////////////////////////////////////////////

   @Override
   public TestResultsResponse getTestResults( TestResultsInputInfo[] resultInputs) {
      
      try {
         
         restSender.pushRequestId();
         
         final String LOGGING_TOKEN = "com.tm0.services.internal.rac.testmanagement.ActivityManagementRestBindingStub.getTestResults";
         
         Monitor.markStart(LOGGING_TOKEN);
         
         
         // The input array becomes the single element of the parameter array, so the operation
         // receives all inputs as one argument. A null or empty array is passed on unchanged.
         Object[]          inputMsgParams = { resultInputs };
         
         TestResultsResponse response = (TestResultsResponse) restSender.invoke3(ACTIVITYMANAGEMENT_201412_PORT_NAME, "getTestResults", 
         				     inputMsgParams, ActivityManagement.class);   
                             
           // The comparison is exact and case-sensitive, so "TRUE" still clears the model.
           if( !localConnection.getOption ( "OPT_CACHE_MODEL_OBJECTS" ).equals("true")){
                     localConnection.getClientDataModel().removeAllObjects();
               }
           Monitor.markEnd(LOGGING_TOKEN);

         
         return response;
         
      } finally {
         restSender.popRequestId();
      }
      
   }
}
