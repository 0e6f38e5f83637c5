// Stand-in for the host's model object: known by its uid. Answers hand back the ClientDataModel's one for a uid.
package com.teamcenter.rac.kernel;

public class TCComponent
{
   private final String uid;

   public TCComponent ( String uid )
   {
      this.uid = uid;
   }

   public String getUid()
   {
      return uid;
   }
}
