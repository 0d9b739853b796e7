/*
 * Reads a subscription's MCC and MNC strings as integers, dropping leading zeros ("01" becomes 1);
 * non-numeric text throws NumberFormatException.
 */
package com.yandex.metrica.impl.subscription;

import android.telephony.SubscriptionInfo;

public final class SubscriptionInfoAccessor {
   public static final Integer getMcc(SubscriptionInfo info) {
      return toInteger(info.getMccString());
   }

   public static final Integer getMnc(SubscriptionInfo info) {
      return toInteger(info.getMncString());
   }

   private static Integer toInteger(String value) {
      // A null code string stays null instead of failing.
      return value == null ? null : Integer.valueOf(value);
   }
}
