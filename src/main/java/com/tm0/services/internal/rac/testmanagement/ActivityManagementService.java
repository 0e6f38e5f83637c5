package com.tm0.services.internal.rac.testmanagement;

import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.tm0.services.internal.rac.testmanagement._2014_12.ActivityManagement;

public abstract class ActivityManagementService implements ActivityManagement
{
   /**
    * Returns an instance of ActivityManagementService.  Only the REST
    * binding is supported.
    * 
    * @param session - the session to get the service from
    * @return an instance of ActivityManagementService
    * @throws IllegalArgumentException if the connection uses another binding
    */
   public static ActivityManagementService getService ( TCSession session )
   {
      // The binding is read from the session's SOA connection on every call, not cached.
      Connection connection = session.getSoaConnection();
      
      // The binding name matches case-insensitively, so "rest" also selects the stub. Any other
      // binding throws, with the name in the message. Every call builds a new stub.
      if ( connection.getBinding().equalsIgnoreCase ( "REST" )  ) {
         return new ActivityManagementRestBindingStub( connection );
      }
      else
         throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
      
   }
}
