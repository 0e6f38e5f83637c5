// Stand-in for the host's ServiceData: what the server reports beside the typed answer.
package com.teamcenter.rac.kernel;

public class ServiceData
{
   public TCComponent[] updatedObjects = new TCComponent[0];
   public String[] deletedUids = new String[0];
   public String[] partialErrors = new String[0];
}
