/*
 * Drives a full purchase through a real GameActivity under Robolectric. Each test builds the
 * activity, calls sendBuyIap and runs the main looper so the payment answer is handled. It then
 * checks the resulting toast or log line. SkyPayServer answers unpaid unless a test switches it to
 * paid.
 */
package com.ym.pengpeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mellario.pay.sdk.SkyPayServer;
import com.ym.pengpeng.game.GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	private void buy(int id)
	{
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		activity.sendBuyIap(id);
		// Running queued main-looper messages lets answers posted to a Handler arrive before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void tearDown()
	{
		// The paid flag is static, so resetting it keeps one test's paid mode from leaking into
		// the next.
		SkyPayServer.setPaying(false);
	}

	@Test
	public void unpaidPurchaseShowsFailure()
	{
		buy(3);
		assertEquals("付费失败！原因：" + SkyPayServer.ERROR_UNPAID, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidPurchaseShowsPrice()
	{
		SkyPayServer.setPaying(true);
		buy(1);
		assertEquals("付费成功8元", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unknownItemBuysFirstEntry()
	{
		buy(99);
		assertEquals(3, GameActivity.currentData.m_nId);
		List<ShadowLog.LogItem> answers = ShadowLog.getLogsForTag("gameActivity");
		// The last gameActivity log line must carry item 3's price 600. The trailing & rules out
		// longer numbers such as 6000, and it is present because an unpaid answer appends
		// error_code.
		assertTrue(answers.get(answers.size() - 1).msg.contains("pay_price=600&"));
	}
}
