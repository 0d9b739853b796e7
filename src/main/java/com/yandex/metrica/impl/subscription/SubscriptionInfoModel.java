/*
 * Immutable value holding one subscription's country and network codes (either may be null), its
 * data-roaming flag and its carrier name.
 */
package com.yandex.metrica.impl.subscription;

public final class SubscriptionInfoModel {
   public final Integer mcc;
   public final Integer mnc;
   public final boolean dataRoaming;
   public final String carrierName;

   public SubscriptionInfoModel(Integer mcc, Integer mnc, boolean dataRoaming, String carrierName) {
      this.mcc = mcc;
      this.mnc = mnc;
      this.dataRoaming = dataRoaming;
      this.carrierName = carrierName;
   }
}
