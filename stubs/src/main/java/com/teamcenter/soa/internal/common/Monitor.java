// Stand-in for the host's call monitor: logs each token's elapsed time at FINE.
package com.teamcenter.soa.internal.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Monitor
{
   private static final Logger LOGGER = Logger.getLogger(Monitor.class.getName());
   private static final Map<String, Long> STARTS = new ConcurrentHashMap<String, Long>();

   public static void markStart ( String token )
   {
      STARTS.put(token, System.nanoTime());
   }

   public static void markEnd ( String token )
   {
      Long start = STARTS.remove(token);
      if ( start != null ) {
         LOGGER.log(Level.FINE, "{0}: {1} ms", new Object[] { token, (System.nanoTime() - start) / 1000000 });
      }
   }
}
