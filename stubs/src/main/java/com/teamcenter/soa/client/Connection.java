// Stand-in for the host's SOA connection: the server's address, the binding name, one Sender, one
// client data model and the options.
package com.teamcenter.soa.client;

import com.teamcenter.soa.internal.client.Sender;

import java.util.HashMap;
import java.util.Map;

public class Connection
{
   private final String binding;
   private final ClientDataModel clientDataModel = new ClientDataModel();
   private final Sender sender;
   private final Map<String, String> options = new HashMap<String, String>();

   /**
    * @param address - the server's address, such as http://localhost:8080/tc
    * @param binding - the binding name, such as "REST"
    */
   public Connection ( String address, String binding )
   {
      this.binding = binding;
      this.sender = new Sender(address, clientDataModel);
      options.put("OPT_CACHE_MODEL_OBJECTS", "false");
   }

   public String getBinding()
   {
      return binding;
   }

   public Sender getSender()
   {
      return sender;
   }

   public ClientDataModel getClientDataModel()
   {
      return clientDataModel;
   }

   public String getOption ( String name )
   {
      return options.get(name);
   }

   public void setOption ( String name, String value )
   {
      options.put(name, value);
   }
}
