/*
 * Reflection handler that stands in for a negotiation interface by matching each call on method
 * name, return type and argument count. It answers support queries with true, hands out its own
 * protocol list, and picks or records a protocol. The picked protocol is kept in selectedProtocol,
 * and an unsupported call sets unsupportedCalled, so a caller reads these fields after
 * negotiation. Calls matching none of the names fall through to Method.invoke on this handler.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.Util;

// Answers protocol negotiation callbacks made through a reflection proxy
public final class AlpnHandler implements InvocationHandler {
   /**
    * Must hold at least one entry when a selection call arrives, because the fallback reads index
    * 0.
    */
   public final ArrayList protocols;
   public String selectedProtocol;
   public boolean unsupportedCalled;

   public AlpnHandler(ArrayList protocols) {
      this.protocols = protocols;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
      String name = method.getName();
      Class returnType = method.getReturnType();
      if (args == null) {
         // A proxy call with no arguments passes null, and an empty array keeps the length checks
         // below from throwing.
         args = Util.EMPTY_STRING_ARRAY;
      }

      if (name.equals("supports") && Boolean.TYPE == returnType) {
         return true;
      } else if (name.equals("unsupported") && Void.TYPE == returnType) {
         this.unsupportedCalled = true;
         return null;
      } else if (name.equals("protocols") && args.length == 0) {
         return this.protocols;
      } else {
         if (name.equals("selectProtocol") || name.equals("select")) {
            if (String.class == returnType && args.length == 1) {
               Object first = args[0];
               if (first instanceof List) {
                  List offered = (List)first;
                  int size = offered.size();

                  // The offered order wins: with offered [h2, http/1.1] and protocols [http/1.1,
                  // h2], h2 is returned because it is checked first.
                  for(int i = 0; i < size; ++i) {
                     if (this.protocols.contains(offered.get(i))) {
                        Object selected = offered.get(i);
                        this.selectedProtocol = (String)selected;
                        return selected;
                     }
                  }

                  Object fallback = this.protocols.get(0);
                  this.selectedProtocol = (String)fallback;
                  return fallback;
               }
            }
         }

         if ((name.equals("protocolSelected") || name.equals("selected")) && args.length == 1) {
            this.selectedProtocol = (String)args[0];
            return null;
         } else {
            return method.invoke(this, args);
         }
      }
   }
}
