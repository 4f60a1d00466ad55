/*
 * Runs the game by hand under Robolectric. The activity goes through create, start and resume, and
 * then one purchase is made per id, with the main looper drained and the latest toast printed
 * after each. Finally the activity is paused, stopped and destroyed.
 */
package com.ym.pengpeng;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ym.pengpeng.game.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * 启动游戏：mvn -q test -Dtest=StartGame -Dbuy=3,1
 * Robolectric 充当 Android，这里代替原生引擎对 -Dbuy 中的每个道具调用 sendBuyIap
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame
{
	@Test
	public void start()
	{
		// Routing Robolectric's log output to stdout shows the activity's log lines in the
		// console.
		ShadowLog.stream = System.out;
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).create().start().resume();
		for (String id : System.getProperty("buy", "3").split(","))
		{
			// Ids are trimmed, so "3, 1" works, while a non-numeric id throws
			// NumberFormatException and fails the run.
			controller.get().sendBuyIap(Integer.parseInt(id.trim()));
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		controller.pause().stop().destroy();
	}
}
