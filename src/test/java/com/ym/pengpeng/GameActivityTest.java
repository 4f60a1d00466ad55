package com.ym.pengpeng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mellario.pay.sdk.SkyPayServer;
import com.ym.pengpeng.game.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	private void buy(int id)
	{
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		activity.sendBuyIap(id);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void unpaidPurchaseShowsFailure()
	{
		buy(3);
		assertEquals("付费失败！原因：" + SkyPayServer.ERROR_UNPAID, ShadowToast.getTextOfLatestToast());
	}
}
