// Stand-in for the host's session class: it holds only the Connection it is made with.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.Connection;

public class TCSession
{
   private final Connection soaConnection;

   public TCSession ( Connection soaConnection )
   {
      this.soaConnection = soaConnection;
   }

   public Connection getSoaConnection()
   {
      return soaConnection;
   }
}
