package com.tm0.services.internal.rac.testmanagement;

import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.tm0.services.internal.rac.testmanagement._2014_12.InstanceManagement;

/**
 * One abstract class implements all three versioned interfaces. A single stub therefore serves the
 * 2014-12, 2015-03 and 2015-10 operations, including both getTestSteps overloads.
 */
public abstract class InstanceManagementService implements InstanceManagement,
		com.tm0.services.internal.rac.testmanagement._2015_03.InstanceManagement,
		com.tm0.services.internal.rac.testmanagement._2015_10.InstanceManagement
{
   /**
    * Returns an instance of InstanceManagementService.  Only the REST
    * binding is supported.
    * 
    * @param session - the session to get the service from
    * @return an instance of InstanceManagementService
    * @throws IllegalArgumentException if the connection uses another binding
    */
   public static InstanceManagementService getService ( TCSession session )
   {
      Connection connection = session.getSoaConnection();
      
      // The binding name is compared case-insensitively, and any non-REST binding throws
      // IllegalArgumentException. A new stub is created on each call, holding the connection and
      // its current sender.
      if ( connection.getBinding().equalsIgnoreCase("REST") ) {
         return new InstanceManagementRestBindingStub( connection );
      }
      else
         throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
      
   }
}
