/*
 * Wraps Android system-service calls. call looks up a service by name and runs the given function
 * on it. A missing service or any thrown error becomes null; isAtLeast compares the running API
 * level.
 */
package com.yandex.metrica.impl.subscription;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class ServiceCallHelper {
   public static final boolean isAtLeast(int sdk) {
      return Build.VERSION.SDK_INT >= sdk;
   }

   public static final <T, R> R call(Function1<T, R> block, Context context, String serviceName, String whileDoing, String managerName) {
      try {
         T manager = (T) context.getSystemService(serviceName);
         if (manager != null) {
            return block.invoke(manager);
         }
      } catch (Throwable e) {
         // managerName serves as the log tag, and failures are logged as warnings rather than
         // rethrown.
         Log.w(managerName, "error while " + whileDoing, e);
      }
      return null;
   }
}
