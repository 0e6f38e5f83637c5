/*
 * Selects the client implementation of activity management for a session from its SOA connection's
 * binding.
 */
package com.tm0.services.rac.testmanagement;

import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.tm0.services.rac.testmanagement._2014_06.ActivityManagement;

public abstract class ActivityManagementService implements ActivityManagement
{
  public static ActivityManagementService getService(TCSession session)
  {
    Connection connection = session.getSoaConnection();
    

    // The comparison ignores case, so REST, rest or Rest all get a new stub; any other binding
    // throws.
    if (connection.getBinding().equalsIgnoreCase("REST")) {
      return new ActivityManagementRestBindingStub(connection);
    }
    

    throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
  }
}
