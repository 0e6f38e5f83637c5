/*
 * Implements three versions of InstanceManagement (2014-12, 2015-03 and 2015-10) by forwarding
 * each operation over the REST sender of one connection. Every method follows the same sequence.
 * It pushes a request id, starts a monitor mark and wraps the input array as the only parameter.
 * It then calls invoke3 with the port name of the version that declares the operation, casts the
 * reply and clears the client data model unless object caching is on. Finally it ends the mark and
 * pops the id in a finally block. The connection and sender, set once in the constructor, are the
 * only state and are shared by all calls.
 */
package com.tm0.services.internal.rac.testmanagement;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;
import com.tm0.services.internal.rac.testmanagement._2014_12.InstanceManagement;

/**
 * REST binding stub for the InstanceManagement service.
 */
public class InstanceManagementRestBindingStub extends InstanceManagementService {
   // ////////////////////////////////////////////////////////////////////
   // 	Constants
   // ////////////////////////////////////////////////////////////////////
   
   static final String  INSTANCEMANAGEMENT_201412_PORT_NAME = "Internal-TestManagement-2014-12-InstanceManagement";

/**
 * Port used by createObjects, editObjects and getTestInstances, the operations declared by the
 * 2015-03 interface.
 */
static final String  INSTANCEMANAGEMENT_201503_PORT_NAME = "Internal-TestManagement-2015-03-InstanceManagement";

/**
 * Port used only by the 2015-10 getTestSteps overload; the deprecated getTestSteps still goes to
 * the 2014-12 port.
 */
static final String  INSTANCEMANAGEMENT_201510_PORT_NAME = "Internal-TestManagement-2015-10-InstanceManagement";

   // ////////////////////////////////////////////////////////////////////
   // 	Member Data
   // ////////////////////////////////////////////////////////////////////

   private Sender     restSender;

   private Connection localConnection;


   // ////////////////////////////////////////////////////////////////////
   // 	Constructors
   // ////////////////////////////////////////////////////////////////////

   public InstanceManagementRestBindingStub ( Connection connection )
   {
      this.localConnection = connection;
      // Every operation below uses this one sender, so calls made through one stub share its
      // request-id push and pop.
      this.restSender = connection.getSender();
   }


   // ////////////////////////////////////////////////////////////////////
   // 	Operations
   // ////////////////////////////////////////////////////////////////////

   @Override
   public InstanceManagement.TestCasesResponse createTestCases( InstanceManagement.TestCaseInputInfo[] createTestCaseInputs) { 
      try {
      
      // The push and the pop in the finally block bracket the whole call, so each push is matched
      // by a pop even when invoke3 or the cache step throws.
      restSender.pushRequestId();
      final String LOGGING_TOKEN = "com.tm0.services.internal.rac.testmanagement.InstanceManagementRestBindingStub.createTestCases";
      
      Monitor.markStart(LOGGING_TOKEN);
                                        
      
      // The array is wrapped as one element, so the service receives a single parameter holding
      // every input rather than one parameter per input.
      Object[]          inputMsgParams = { createTestCaseInputs };
      
      
      // invoke3 takes the port, the operation name, the parameters and the interface class. Here
      // both port and class are the 2014-12 versions, and the reply is cast to the declared return
      // type.
      InstanceManagement.TestCasesResponse response = (InstanceManagement.TestCasesResponse) restSender.invoke3(INSTANCEMANAGEMENT_201412_PORT_NAME,"createTestCases", 
						inputMsgParams, InstanceManagement.class);    
	                        
      // Only the exact string "true" keeps the cached model objects. Any other value, such as
      // "TRUE" or "false", empties the client data model after each call.
      if( !localConnection.getOption ( "OPT_CACHE_MODEL_OBJECTS" ).equals("true")){
                localConnection.getClientDataModel().removeAllObjects();
          }
          
       // Reached only when the call and the cache step return normally; on an exception only the
       // finally pop runs.
       Monitor.markEnd(LOGGING_TOKEN);

      return response;
         
      } finally {
         restSender.popRequestId();
      }
   }
   
   /**
    * The reply type comes from the public 2014-06 interface, while the request still goes to the
    * internal 2014-12 port with the 2014-12 interface class.
    */
   @Override
   public com.tm0.services.rac.testmanagement._2014_06.InstanceManagement.TestInstancesResponse createTestInstancesFromTestCase( InstanceManagement.TestInstFromTestCaseInfo[] createTestInstFromTestCaseInputs) { 
      
      try {
         
         restSender.pushRequestId();
         
         final String LOGGING_TOKEN = "com.tm0.services.internal.rac.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTestCase";
         
         Monitor.markStart(LOGGING_TOKEN);
         
         
         Object[]          inputMsgParams = { createTestInstFromTestCaseInputs };
         
         
         // The cast must match what the service returns for this operation, otherwise a
         // ClassCastException is thrown before the cache step and markEnd.
         com.tm0.services.rac.testmanagement._2014_06.InstanceManagement.TestInstancesResponse response = (com.tm0.services.rac.testmanagement._2014_06.InstanceManagement.TestInstancesResponse) restSender.invoke3(INSTANCEMANAGEMENT_201412_PORT_NAME,"createTestInstancesFromTestCase", 
                                    inputMsgParams, InstanceManagement.class);    
                                
              if( !localConnection.getOption ( "OPT_CACHE_MODEL_OBJECTS" ).equals("true")){   
                        localConnection.getClientDataModel().removeAllObjects();
                  }
                 Monitor.markEnd(LOGGING_TOKEN);
         
         return response;
            
         } finally {
            restSender.popRequestId();
         }
   }
   
   
   
   /**
    * Same routing as createTestInstancesFromTestCase: the 2014-12 port and class, with the 2014-06
    * reply type.
    */
   @Override
   public com.tm0.services.rac.testmanagement._2014_06.InstanceManagement.TestInstancesResponse editTestInstances( InstanceManagement.EditTestInstanceInfo[] editTestInstanceInputs) {
      try {
      
        restSender.pushRequestId();
        
        final String LOGGING_TOKEN = "com.tm0.services.internal.rac.testmanagement.InstanceManagementRestBindingStub.editTestInstances";
        
        Monitor.markStart(LOGGING_TOKEN);
        
        
        Object[]          inputMsgParams = { editTestInstanceInputs };
        
        
        com.tm0.services.rac.testmanagement._2014_06.InstanceManagement.TestInstancesResponse response = (com.tm0.services.rac.testmanagement._2014_06.InstanceManagement.TestInstancesResponse) restSender.invoke3(INSTANCEMANAGEMENT_201412_PORT_NAME,"editTestInstances", 
           inputMsgParams, InstanceManagement.class); 
                              
       if( !localConnection.getOption ( "OPT_CACHE_MODEL_OBJECTS" ).equals("true")){
              localConnection.getClientDataModel().removeAllObjects();
        }
       Monitor.markEnd(LOGGING_TOKEN);

        return response;
           
        } finally {
           restSender.popRequestId();
        }
   }
   
   /**
    * Sends the clone stable id chain inputs to the 2014-12 port. No input checking is done here,
    * so null or empty arrays go through as given.
    */
   @Override
   public InstanceManagement.BOMLineCloneStableIdChainResponse getBOMLinesFromCloneStableIdChain (InstanceManagement.BOMLineCloneStableIdChainInputInfo[] boms){
      
      try {
         restSender.pushRequestId();

         final String LOGGING_TOKEN = "com.tm0.services.internal.rac.testmanagement.InstanceManagementRestBindingStub.getBOMLinesFromCloneStableIdChain";
         
         Monitor.markStart(LOGGING_TOKEN);
       Object[]          inputMsgParams = { boms };
       
       InstanceManagement.BOMLineCloneStableIdChainResponse response = (InstanceManagement.BOMLineCloneStableIdChainResponse) restSender.invoke3(INSTANCEMANAGEMENT_201412_PORT_NAME,"getBOMLinesFromCloneStableIdChain", 
           inputMsgParams, InstanceManagement.class); 
	                    
           if( !localConnection.getOption ( "OPT_CACHE_MODEL_OBJECTS" ).equals("true")){
                      localConnection.getClientDataModel().removeAllObjects();
                }
           Monitor.markEnd(LOGGING_TOKEN);

            return response;
         } finally {
            restSender.popRequestId();
         }
   }
   
   
   /**
    * @deprecated use the 2015_10 version of getTestSteps instead
    */
   @Override
   @Deprecated
   public InstanceManagement.TestStepsResponse getTestSteps (InstanceManagement.TestStepsInputInfo[] activityForTestSteps) {
      
      // Still sent to the 2014-12 port with the 2014-12 class; the 2015-10 overload below is the
      // replacement.
      try {
         restSender.pushRequestId();
         
         // This token is the same string as in the 2015-10 overload, so monitor marks from both
         // overloads carry one name.
         final String LOGGING_TOKEN = "com.tm0.services.internal.rac.testmanagement.InstanceManagementRestBindingStub.getTestSteps";
         
         Monitor.markStart(LOGGING_TOKEN);
         Object[]  inputMsgParams = { activityForTestSteps };
         
         InstanceManagement.TestStepsResponse response = (InstanceManagement.TestStepsResponse) restSender.invoke3(INSTANCEMANAGEMENT_201412_PORT_NAME,"getTestSteps", 
								inputMsgParams, InstanceManagement.class); 
         if( !localConnection.getOption ( "OPT_CACHE_MODEL_OBJECTS" ).equals("true")){
             localConnection.getClientDataModel().removeAllObjects();
         }
         Monitor.markEnd(LOGGING_TOKEN);
         return response;
                  
      } finally {
         restSender.popRequestId();
      }
      
   }
   
   /**
    * First of the 2015-03 operations. From here the port constant and the interface class switch
    * to the 2015-03 versions, and the input and reply types are the 2015-03 nested types.
    */
   @Override
   public com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse createObjects( com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.CreateObjectInfo[] createObjectInputs) {
         
         try {
            
            restSender.pushRequestId();
            
            final String LOGGING_TOKEN = "com.tm0.services.internal.rac.testmanagement.InstanceManagementRestBindingStub.createObjects";
            
            Monitor.markStart(LOGGING_TOKEN);
            
            
            Object[]          inputMsgParams = { createObjectInputs };
            
            
            // The port and the class passed here are both the 2015-03 versions; changing one
            // without the other would pair a port with the wrong interface.
            com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse response = (com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.CreateObjectsResponse) restSender.invoke3(INSTANCEMANAGEMENT_201503_PORT_NAME,"createObjects", 
               inputMsgParams, com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.class); 
                                 
          if( !localConnection.getOption ( "OPT_CACHE_MODEL_OBJECTS" ).equals("true")){
                 localConnection.getClientDataModel().removeAllObjects();
           }
          Monitor.markEnd(LOGGING_TOKEN);

           return response;
              
           } finally {
              restSender.popRequestId();
           }
      }
   
   @Override
   public ServiceData editObjects( com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.EditObjectInfo[] editObjectInputs) {
         
         try {
            
            restSender.pushRequestId();
            
            final String LOGGING_TOKEN = "com.tm0.services.internal.rac.testmanagement.InstanceManagementRestBindingStub.editObjects";
            
            Monitor.markStart(LOGGING_TOKEN);
            
            
            Object[]          inputMsgParams = { editObjectInputs };
            
         
            // The reply is a plain ServiceData rather than a response wrapper, so the cast is to
            // ServiceData.
            ServiceData response = (ServiceData) restSender.invoke3(INSTANCEMANAGEMENT_201503_PORT_NAME,"editObjects", 
               inputMsgParams, com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.class); 
                                 
          if( !localConnection.getOption ( "OPT_CACHE_MODEL_OBJECTS" ).equals("true")){
                 localConnection.getClientDataModel().removeAllObjects();
           }
          Monitor.markEnd(LOGGING_TOKEN);

           return response;
              
           } finally {
              restSender.popRequestId();
           }
      }
   
   /**
    * Sends an array of search criteria as one parameter and returns the 2015-03 search response
    * cast from the sender's result.
    */
   @Override
   public com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse getTestInstances(com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.TestInstancesSearchCriteria[] getTestInstancesInputs) {
         
         try {
            
            restSender.pushRequestId();
            
            final String LOGGING_TOKEN = "com.tm0.services.internal.rac.testmanagement.InstanceManagementRestBindingStub.getTestInstances";
            
            Monitor.markStart(LOGGING_TOKEN);
            
            
            Object[]          inputMsgParams = { getTestInstancesInputs };
           
         
            com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse response = (com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.TestInstancesSearchResponse) restSender.invoke3(INSTANCEMANAGEMENT_201503_PORT_NAME,"getTestInstances", 
               inputMsgParams, com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement.class); 
                                 
          if( !localConnection.getOption ( "OPT_CACHE_MODEL_OBJECTS" ).equals("true")){
                 localConnection.getClientDataModel().removeAllObjects();
           }
          Monitor.markEnd(LOGGING_TOKEN);

           return response;
              
           } finally {
              restSender.popRequestId();
           }
      }
   
   
   /** 
    * REST binding for the getTestSteps operation of the 2015_10 version.
    */
   @Override
   public com.tm0.services.internal.rac.testmanagement._2015_10.InstanceManagement.TestStepsResponse getTestSteps( com.tm0.services.internal.rac.testmanagement._2015_10.InstanceManagement.TestStepsInputInfo[] activityForTestSteps) {
         
         // Same bracket of request-id push and finally pop as every other operation in this stub.
         try {
            restSender.pushRequestId();
            
            final String LOGGING_TOKEN = "com.tm0.services.internal.rac.testmanagement.InstanceManagementRestBindingStub.getTestSteps";
            
            Monitor.markStart(LOGGING_TOKEN);
            
            Object[]  inputMsgParams = { activityForTestSteps };
            
            // Port and class are both the 2015-10 versions. This overload and the deprecated one
            // differ only in parameter type, so Java picks between them by the static type of the
            // array passed.
            com.tm0.services.internal.rac.testmanagement._2015_10.InstanceManagement.TestStepsResponse response = 
                  (com.tm0.services.internal.rac.testmanagement._2015_10.InstanceManagement.TestStepsResponse) restSender.invoke3(INSTANCEMANAGEMENT_201510_PORT_NAME,"getTestSteps", inputMsgParams, com.tm0.services.internal.rac.testmanagement._2015_10.InstanceManagement.class); 
            if( !localConnection.getOption ( "OPT_CACHE_MODEL_OBJECTS" ).equals("true")){
                localConnection.getClientDataModel().removeAllObjects();
            }
            // As in the other methods, markEnd runs only on the normal path, after the cache step.
            Monitor.markEnd(LOGGING_TOKEN);
            return response;
                     
         } finally {
            restSender.popRequestId();
         }
         
   }
   
}
