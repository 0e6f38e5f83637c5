// Stand-in for the host's client data model: the connection's model objects, kept by uid.
package com.teamcenter.soa.client;

import com.teamcenter.rac.kernel.TCComponent;

import java.util.HashMap;
import java.util.Map;

public class ClientDataModel
{
   private final Map<String, TCComponent> objects = new HashMap<String, TCComponent>();

   /**
    * Hands back the object held for the uid, or makes and keeps a new one.
    */
   public synchronized TCComponent getComponent ( String uid )
   {
      return objects.computeIfAbsent(uid, TCComponent::new);
   }

   public synchronized void removeAllObjects()
   {
      objects.clear();
   }
}
