/*
 * Checks both billing paths. The game's buy buttons lead through its confirm dialogs to an unpaid
 * answer that leaves medals, levels and their saved files at 1. Calling the listener's
 * onBillingFinish directly with code 102 or 104 grants the medals or the levels. Main.state picks
 * which purchase an answer applies to: 1 for medals, 2 for levels.
 */
package com.st.denglu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.st.tools.Tools;
import com.t3.denglu.Scene.Player;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The billing stand-in answers unpaid; only these tests, acting as the billing service, answer paid. */
public class BillingTest extends GameTest {
	/** What the game prints on OK in the dialog shown, and 100 ms after. */
	String printedOnOk() {
		// System.out is swapped for an autoflushing buffer so the game's println output can be
		// read back; the finally puts the real stream back even when the click throws, so later
		// tests don't print into a dead buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			clickDialog(AlertDialog.BUTTON_NEUTRAL);
			idle(100);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void buyingMedalsAndLevelsOrdersAndGrantsNothingUnpaid() {
		// Cover start, then the shop button of level select.
		tap(240, 680);
		tap(430, 710);
		// Shown by hand so the check after OK can prove that answering the purchase closes it.
		main.mProgressDialog.show();
		tap(420, 85); // shop "more"
		assertEquals(1, Main.state);
		assertEquals("确认花费2元购买5000勋章吗?", dialogMessage());
		assertTrue(printedOnOk().contains("订购结果：no carrier billing service"));
		assertFalse(main.mProgressDialog.isShowing());
		// The answer was unpaid, so medals keep the value of 1 that a missing save file reads as.
		assertEquals(1, Player.Money);
		assertEquals(1, Tools.LoadMoney(main));
		// Back from the shop to level select, one page right, then start on that locked page to
		// reach the all-levels prompt.
		tap(406, 765);
		swipe(400, 20);
		tap(235, 728); // locked page
		assertTrue(printedOnOk().contains("订购结果：no carrier billing service"));
		assertEquals(1, Main.LEVEL);
		assertEquals(1, Tools.LoadLevel(main));
		assertEquals(1, Tools.Loadchenggong(main));
	}

	@Test
	public void paidAnswerGrantsMedalsOrAllLevels() {
		// With state 1 and code 102, medals go from 1 to 5001 and are saved at once.
		Main.state = 1;
		main.mListener.onBillingFinish(102, null);
		assertEquals(5001, Player.Money);
		assertEquals(5001, Tools.LoadMoney(main));
		// State 2 with code 104 unlocks level 5 and sets chenggong to 2; medals stay 5001, so a
		// levels answer leaves them alone.
		Main.state = 2;
		main.mListener.onBillingFinish(104, null);
		assertEquals(5, Tools.LoadLevel(main));
		assertEquals(2, Tools.Loadchenggong(main));
		assertEquals(5001, Tools.LoadMoney(main));
	}
}
