/*
 * Builds one SubscriptionInfoModel per active subscription that the system SubscriptionManager
 * reports, copying each one's country and network codes, a roaming flag and the carrier name. The
 * platform query is made through ServiceCallHelper.call, and a null answer from it becomes an
 * empty list.
 */
package com.yandex.metrica.impl.subscription;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SubscriptionInfoProvider {
   public static final SubscriptionInfoProvider INSTANCE = new SubscriptionInfoProvider();

   private SubscriptionInfoProvider() {
   }

   /**
    * The result is never null, and its models follow the iteration order of the platform's list.
    */
   public static final List<SubscriptionInfoModel> getActiveSubscriptions(Context context) {
      List<SubscriptionInfo> subscriptions = ServiceCallHelper.call((SubscriptionManager manager) -> manager.getActiveSubscriptionInfoList(), context, Context.TELEPHONY_SUBSCRIPTION_SERVICE, "getting active subcription info list", "SubscriptionManager");
      List<SubscriptionInfoModel> result;
      if (subscriptions != null) {
         // The list is presized to the subscription count, so it does not grow while being filled.
         List<SubscriptionInfoModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
         Iterator<SubscriptionInfo> iterator = subscriptions.iterator();

         while(iterator.hasNext()) {
            SubscriptionInfo info = iterator.next();
            // From API 29 on, MCC and MNC are read through the accessor
            Integer mcc;
            if (ServiceCallHelper.isAtLeast(Build.VERSION_CODES.Q)) {
               mcc = SubscriptionInfoAccessor.getMcc(info);
            } else {
               mcc = info.getMcc();
            }

            Integer mnc;
            if (ServiceCallHelper.isAtLeast(Build.VERSION_CODES.Q)) {
               mnc = SubscriptionInfoAccessor.getMnc(info);
            } else {
               mnc = info.getMnc();
            }

            int dataRoaming = info.getDataRoaming();
            boolean roaming = false;
            // Only SubscriptionManager.DATA_ROAMING_ENABLE counts as roaming; any
            // other value maps to false.
            if (dataRoaming == SubscriptionManager.DATA_ROAMING_ENABLE) {
               roaming = true;
            }

            CharSequence carrierName = info.getCarrierName();
            // The carrier name is null when the platform reports none, so the model can receive
            // null instead of text.
            String carrier;
            if (carrierName != null) {
               carrier = carrierName.toString();
            } else {
               carrier = null;
            }

            models.add(new SubscriptionInfoModel(mcc, mnc, roaming, carrier));
         }

         result = models;
      } else {
         // An empty list here spares callers a null check.
         result = CollectionsKt.emptyList();
      }

      return result;
   }
}
