/*
 * Checks CPayManager's two lookups, by item id and by pay point, against fixed entries. It also
 * checks that a key that matches nothing returns the same object as item 3.
 */
package com.ym.pengpeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ym.pengpeng.game.CPayData;
import com.ym.pengpeng.game.CPayManager;

import org.junit.Test;

public class CPayManagerTest
{
	private final CPayManager manager = new CPayManager();

	@Test
	public void looksUpByItemAndByPayPoint()
	{
		// Pay point 84 maps back to item 1 priced 8, while item 2 carries pay point 83.
		CPayData gift = manager.GetPayDataByPayCode(84);
		assertEquals(1, gift.m_nId);
		assertEquals(8, gift.m_nPrice);
		assertEquals(83, manager.GetPayData(2).m_mPayId);
	}

	@Test
	public void unknownKeyGivesFirstEntry()
	{
		CPayData first = manager.GetPayData(3);
		assertSame(first, manager.GetPayData(99));
		assertSame(first, manager.GetPayDataByPayCode(99));
	}
}
