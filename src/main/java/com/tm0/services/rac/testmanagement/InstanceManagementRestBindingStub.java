/*
 * Implements the 2014-06 instance management operations on the client by forwarding each call
 * through the connection's REST sender under one fixed port name. Each of the five methods wraps
 * its input array as the single element of an argument array, pushes a request id and marks a
 * monitor start. It then calls invoke3 with its own operation name and casts the result to the
 * declared type. It clears the client data model unless the cache option is exactly true, and
 * marks the monitor end. A finally block pops the request id, so pushes and pops stay paired even
 * when invoke3 throws. Three methods are marked deprecated but still forward their calls like the
 * others.
 */
package com.tm0.services.rac.testmanagement;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;
import com.tm0.services.rac.testmanagement._2014_06.InstanceManagement;

public class InstanceManagementRestBindingStub extends InstanceManagementService
{
  /**
   * Obtained from the connection in the constructor and shared by all five methods, so their push
   * and pop calls all act on this one sender.
   */
  private Sender restSender;
  private Connection localConnection;
  /**
   * Passed as the first argument of every invoke3 call here, and paired with an operation name
   * that matches each Java method's name.
   */
  static final String INSTANCEMANAGEMENT_201406_PORT_NAME = "TestManagement-2014-06-InstanceManagement";
  
  public InstanceManagementRestBindingStub(Connection connection)
  {
    this.localConnection = connection;
    this.restSender = connection.getSender();
  }
  

  /**
   * Although deprecated, this method still sends its request. Callers get the same request id
   * pairing and cache clearing as the other methods.
   */
  @Override
  @Deprecated
  public InstanceManagement.TestInstancesResponse createTestInstances(InstanceManagement.TestInstanceInfo[] inputs)
  {
    // args holds exactly one element, the whole inputs array, whatever its length.
    Object[] args = { inputs };
    
    try
    {
      // Pushing first means the pop in the finally block always has a push to match, even if
      // Monitor.markStart or invoke3 throws.
      this.restSender.pushRequestId();
      Monitor.markStart("com.tm0.services.rac.testmanagement.InstanceManagementRestBindingStub.createTestInstances");
      InstanceManagement.TestInstancesResponse _result = (InstanceManagement.TestInstancesResponse)this.restSender.invoke3(INSTANCEMANAGEMENT_201406_PORT_NAME, 
      
        "createTestInstances", 
        args, InstanceManagement.class);
      

      // Only the exact string true keeps cached objects. Any other value, including TRUE, calls
      // removeAllObjects after the call returns.
      if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
      {

        this.localConnection.getClientDataModel().removeAllObjects();
      }
      

      Monitor.markEnd("com.tm0.services.rac.testmanagement.InstanceManagementRestBindingStub.createTestInstances");return _result;

    }
    finally
    {

      // Runs on every exit path, so the sender is left with the same request ids pushed as before
      // the call.
      this.restSender.popRequestId();
    }
  }
  

  /**
   * This has the same sequence as createTestInstances and returns the same response type,
   * differing only in its input type and operation name.
   */
  @Override
  @Deprecated
  public InstanceManagement.TestInstancesResponse createTestInstancesFromTemplate(InstanceManagement.TestInstanceTemplateInfo[] inputs)
  {
    Object[] args = { inputs };
    
    try
    {
      this.restSender.pushRequestId();
      Monitor.markStart("com.tm0.services.rac.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate");
      InstanceManagement.TestInstancesResponse _result = (InstanceManagement.TestInstancesResponse)this.restSender.invoke3(INSTANCEMANAGEMENT_201406_PORT_NAME, 
      
        "createTestInstancesFromTemplate", 
        args, InstanceManagement.class);
      

      if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
      {

        this.localConnection.getClientDataModel().removeAllObjects();
      }
      

      Monitor.markEnd("com.tm0.services.rac.testmanagement.InstanceManagementRestBindingStub.createTestInstancesFromTemplate");return _result;

    }
    finally
    {

      this.restSender.popRequestId();
    }
  }
  


  /**
   * The input is a plain component array rather than a structure type, and the result is the
   * service data alone, cast directly.
   */
  @Override
  public ServiceData deleteTestInstances(TCComponent[] inputs)
  {
    Object[] args = { inputs };
    
    try
    {
      this.restSender.pushRequestId();
      Monitor.markStart("com.tm0.services.rac.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances");
      ServiceData _result = (ServiceData)this.restSender.invoke3(INSTANCEMANAGEMENT_201406_PORT_NAME, 
      
        "deleteTestInstances", 
        args, InstanceManagement.class);
      

      // With caching off, even a delete clears every object in the client data model, not only the
      // deleted instances.
      if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
      {

        this.localConnection.getClientDataModel().removeAllObjects();
      }
      

      Monitor.markEnd("com.tm0.services.rac.testmanagement.InstanceManagementRestBindingStub.deleteTestInstances");return _result;

    }
    finally
    {

      this.restSender.popRequestId();
    }
  }
  

  /**
   * Deprecated like the two create methods; the cast type matches theirs, TestInstancesResponse.
   */
  @Override
  @Deprecated
  public InstanceManagement.TestInstancesResponse editTestInstances(InstanceManagement.EditTestInstanceInfo[] inputs)
  {
    Object[] args = { inputs };
    
    try
    {
      this.restSender.pushRequestId();
      Monitor.markStart("com.tm0.services.rac.testmanagement.InstanceManagementRestBindingStub.editTestInstances");
      InstanceManagement.TestInstancesResponse _result = (InstanceManagement.TestInstancesResponse)this.restSender.invoke3(INSTANCEMANAGEMENT_201406_PORT_NAME, 
      
        "editTestInstances", 
        args, InstanceManagement.class);
      

      if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
      {

        this.localConnection.getClientDataModel().removeAllObjects();
      }
      

      Monitor.markEnd("com.tm0.services.rac.testmanagement.InstanceManagementRestBindingStub.editTestInstances");return _result;

    }
    finally
    {

      this.restSender.popRequestId();
    }
  }
  

  /**
   * This is a search but follows the same cache check, so with caching off a read also empties the
   * client data model.
   */
  @Override
  public InstanceManagement.TestInstanceSearchResponse getTestInstances(InstanceManagement.TestInstanceSearchCriteria[] inputs)
  {
    Object[] args = { inputs };
    
    try
    {
      this.restSender.pushRequestId();
      Monitor.markStart("com.tm0.services.rac.testmanagement.InstanceManagementRestBindingStub.getTestInstances");
      InstanceManagement.TestInstanceSearchResponse _result = (InstanceManagement.TestInstanceSearchResponse)this.restSender.invoke3(INSTANCEMANAGEMENT_201406_PORT_NAME, 
      
        "getTestInstances", 
        args, InstanceManagement.class);
      

      // This is evaluated after the result is cast, so the returned response object is kept even
      // when the model is cleared.
      if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
      {

        this.localConnection.getClientDataModel().removeAllObjects();
      }
      

      Monitor.markEnd("com.tm0.services.rac.testmanagement.InstanceManagementRestBindingStub.getTestInstances");return _result;

    }
    finally
    {

      // Pops the id pushed at the start of this call, keeping the pairing on the shared sender.
      this.restSender.popRequestId();
    }
  }
}
