/*
 * Uses Robolectric's shadow subscription manager to check that SubscriptionInfoProvider returns
 * one model per active subscription, in the order set, and an empty list once phone-state
 * permission is refused.
 */
package com.yandex.metrica.impl.subscription;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder;

import android.content.Context;
import android.telephony.SubscriptionManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowSubscriptionManager;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionInfoProviderTest {
   @Test
   public void givesOneModelPerActiveSubscriptionAndNoneWhenRefused() {
      Context context = RuntimeEnvironment.getApplication();
      ShadowSubscriptionManager shadow = Shadows.shadowOf(context.getSystemService(SubscriptionManager.class));
      // The first entry sets roaming to 1 and a carrier name, while the second leaves both unset,
      // which yields false and null below.
      shadow.setActiveSubscriptionInfos(
            newBuilder().setMcc("250").setMnc("01").setDataRoaming(1).setCarrierName("One").buildSubscriptionInfo(),
            newBuilder().setMcc("310").setMnc("260").buildSubscriptionInfo());
      List<SubscriptionInfoModel> models = SubscriptionInfoProvider.getActiveSubscriptions(context);
      assertEquals(2, models.size());
      SubscriptionInfoModel roaming = models.get(0), home = models.get(1);
      assertEquals(250, (int) roaming.mcc);
      // MNC "01" is read as integer 1, so the leading zero is lost.
      assertEquals(1, (int) roaming.mnc);
      assertTrue(roaming.dataRoaming);
      assertEquals("One", roaming.carrierName);
      assertEquals(310, (int) home.mcc);
      assertEquals(260, (int) home.mnc);
      assertFalse(home.dataRoaming);
      assertNull(home.carrierName);

      // An empty list, not null or an exception, is the expected result when the permission is
      // missing.
      shadow.setReadPhoneStatePermission(false);
      assertTrue(SubscriptionInfoProvider.getActiveSubscriptions(context).isEmpty());
   }
}
