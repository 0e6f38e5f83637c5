/*
 * Implements the 2014-06 activity management operations on the client by forwarding each call
 * through the connection's REST sender. Every method follows the same sequence. It wraps the input
 * array as the one element of an argument array, pushes a request id, marks a monitor start and
 * calls invoke3 with the fixed port name and its own operation name. It then clears the client
 * data model unless caching is enabled, marks the monitor end and returns the cast result. The
 * request id is popped in a finally block, so each push is matched by a pop whether invoke3
 * returns or throws.
 */
package com.tm0.services.rac.testmanagement;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;
import com.tm0.services.rac.testmanagement._2014_06.ActivityManagement;

public class ActivityManagementRestBindingStub extends ActivityManagementService
{
  /**
   * Taken from the connection once, at construction. All four methods send through this same
   * sender, so their push and pop calls pair up on one object.
   */
  private Sender restSender;
  private Connection localConnection;
  /**
   * Every invoke3 call in this class passes this port name, paired with an operation name string
   * such as createTestActivities.
   */
  static final String ACTIVITYMANAGEMENT_201406_PORT_NAME = "TestManagement-2014-06-ActivityManagement";
  
  public ActivityManagementRestBindingStub(Connection connection)
  {
    this.localConnection = connection;
    this.restSender = connection.getSender();
  }
  

  @Override
  public ActivityManagement.TestInstanceActivitiesResponse createTestActivities(ActivityManagement.CreateTestActivityInfo[] inputs)
  {
    // args always has length 1. With three inputs it is still one element holding that
    // three-element array.
    Object[] args = { inputs };
    
    try
    {
      // This push comes before anything else that can throw, so the pop in the finally block
      // always has a push to match.
      this.restSender.pushRequestId();
      Monitor.markStart("com.tm0.services.rac.testmanagement.ActivityManagementRestBindingStub.createTestActivities");
      ActivityManagement.TestInstanceActivitiesResponse _result = (ActivityManagement.TestInstanceActivitiesResponse)this.restSender.invoke3(ACTIVITYMANAGEMENT_201406_PORT_NAME, 
      
        "createTestActivities", 
        args, ActivityManagement.class);
      

      // The option is compared with the exact, case-sensitive string true. Any other value, such
      // as TRUE or false, leads to removeAllObjects on the client data model after every call,
      // reads included.
      if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
      {

        this.localConnection.getClientDataModel().removeAllObjects();
      }
      

      // This line is reached only when invoke3 returns normally; the cast result is handed back
      // unchanged after the optional clearing.
      Monitor.markEnd("com.tm0.services.rac.testmanagement.ActivityManagementRestBindingStub.createTestActivities");return _result;

    }
    finally
    {

      // This runs on success and on exceptions alike, so an exception from invoke3 still leaves
      // the sender's pushes and pops balanced.
      this.restSender.popRequestId();
    }
  }
  

  /**
   * Here the service data is itself the whole result, so it is cast directly and not unwrapped
   * from a response type.
   */
  @Override
  public ServiceData deleteTestActivities(ActivityManagement.DeleteTestActivityInfo[] inputs)
  {
    Object[] args = { inputs };
    
    try
    {
      this.restSender.pushRequestId();
      Monitor.markStart("com.tm0.services.rac.testmanagement.ActivityManagementRestBindingStub.deleteTestActivities");
      ServiceData _result = (ServiceData)this.restSender.invoke3(ACTIVITYMANAGEMENT_201406_PORT_NAME, 
      
        "deleteTestActivities", 
        args, ActivityManagement.class);
      

      if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
      {

        this.localConnection.getClientDataModel().removeAllObjects();
      }
      

      Monitor.markEnd("com.tm0.services.rac.testmanagement.ActivityManagementRestBindingStub.deleteTestActivities");return _result;

    }
    finally
    {

      this.restSender.popRequestId();
    }
  }
  

  @Override
  public ActivityManagement.TestInstanceActivitiesResponse editTestActivities(ActivityManagement.EditTestActivityInfo[] inputs)
  {
    Object[] args = { inputs };
    
    try
    {
      this.restSender.pushRequestId();
      Monitor.markStart("com.tm0.services.rac.testmanagement.ActivityManagementRestBindingStub.editTestActivities");
      ActivityManagement.TestInstanceActivitiesResponse _result = (ActivityManagement.TestInstanceActivitiesResponse)this.restSender.invoke3(ACTIVITYMANAGEMENT_201406_PORT_NAME, 
      
        "editTestActivities", 
        args, ActivityManagement.class);
      

      if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
      {

        this.localConnection.getClientDataModel().removeAllObjects();
      }
      

      Monitor.markEnd("com.tm0.services.rac.testmanagement.ActivityManagementRestBindingStub.editTestActivities");return _result;

    }
    finally
    {

      this.restSender.popRequestId();
    }
  }
  

  /**
   * A search follows the same sequence, so when caching is off, reading activities also empties
   * the client data model.
   */
  @Override
  public ActivityManagement.TestActivitySearchResponse getTestActivities(ActivityManagement.TestActivitySearchCriteria[] inputs)
  {
    Object[] args = { inputs };
    
    try
    {
      this.restSender.pushRequestId();
      Monitor.markStart("com.tm0.services.rac.testmanagement.ActivityManagementRestBindingStub.getTestActivities");
      ActivityManagement.TestActivitySearchResponse _result = (ActivityManagement.TestActivitySearchResponse)this.restSender.invoke3(ACTIVITYMANAGEMENT_201406_PORT_NAME, 
      
        "getTestActivities", 
        args, ActivityManagement.class);
      

      if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
      {

        this.localConnection.getClientDataModel().removeAllObjects();
      }
      

      Monitor.markEnd("com.tm0.services.rac.testmanagement.ActivityManagementRestBindingStub.getTestActivities");return _result;

    }
    finally
    {

      this.restSender.popRequestId();
    }
  }
}
