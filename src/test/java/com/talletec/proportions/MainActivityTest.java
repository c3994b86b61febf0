/*
 * Tests the proportion calculator screen under Robolectric by clicking its buttons and reading the
 * labels back as text. Before each test, launch() builds a fresh activity from the package's
 * launch intent. The press helper turns field ids and digit strings into clicks, so each test
 * reads like a sequence of user taps. Results are compared as exact strings, so both the computed
 * values and their formatting are checked.
 */
package com.talletec.proportions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.Button;
import android.widget.PopupMenu;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drives the calculator screen through its buttons, as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final int[] FIELDS =
			{R.id.btnWidth1, R.id.btnHeight1, R.id.btnWidth2, R.id.btnHeight2, R.id.btnPercent};
	/**
	 * Indexed by digit, so KEYS[d] is the button for d; press relies on this, mapping '7' through
	 * '7' - '0' = 7 to KEYS[7].
	 */
	private static final int[] KEYS = {R.id.btnNum0, R.id.btnNum1, R.id.btnNum2, R.id.btnNum3,
			R.id.btnNum4, R.id.btnNum5, R.id.btnNum6, R.id.btnNum7, R.id.btnNum8, R.id.btnNum9};

	private MainActivity activity;

	@Before
	public void launch() {
		// The launcher's intent, resolved from the manifest, starts the screen.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.talletec.proportions");
		assertNotNull(intent);
		// setup() takes the activity through creation and resume, so its views can be found and
		// clicked straight away.
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private Button button(int id) {
		return activity.findViewById(id);
	}

	private String text(int id) {
		return button(id).getText().toString();
	}

	/** Presses a field (an R.id) or types the characters of a string on the keypad. */
	private void press(Object... presses) {
		for (Object p : presses) {
			// Field ids arrive autoboxed as Integer; anything else is cast to String, where a
			// character other than a digit or '.' indexes outside KEYS and throws.
			if (p instanceof Integer) {
				button((Integer) p).performClick();
				continue;
			}
			for (char c : ((String) p).toCharArray()) {
				button(c == '.' ? R.id.btnDot : KEYS[c - '0']).performClick();
			}
		}
	}

	/**
	 * The "Reset" label on btnCal shows that a calculation was accepted, not merely that the
	 * fields hold these strings.
	 */
	private void assertResult(String width2, String height2, String percent) {
		assertEquals(width2, text(R.id.btnWidth2));
		assertEquals(height2, text(R.id.btnHeight2));
		assertEquals(percent, text(R.id.btnPercent));
		assertEquals("Reset", text(R.id.btnCal));
	}

	/**
	 * btnCal is left out because it stays enabled so that it can reset the screen.
	 */
	private void assertInputsEnabled(boolean enabled) {
		for (int id : FIELDS) assertEquals(enabled, button(id).isEnabled());
		for (int id : KEYS) assertEquals(enabled, button(id).isEnabled());
		assertEquals(enabled, button(R.id.btnDot).isEnabled());
	}

	@Test
	public void launchShowsEmptyFieldsAndKeypadWithWidth1Active() {
		for (int id : FIELDS) assertEquals("", text(id));
		for (int d = 0; d <= 9; d++) assertEquals(String.valueOf(d), text(KEYS[d]));
		assertEquals(".", text(R.id.btnDot));
		assertEquals("Calculate", text(R.id.btnCal));
		press("7");
		assertEquals("7", text(R.id.btnWidth1));
	}

	@Test
	public void keysAppendToTheActiveFieldOnlyWithOneDecimalPoint() {
		press("1234567890");
		assertEquals("1234567890", text(R.id.btnWidth1));
		// The second '.' is dropped because Height1 already holds a point.
		press(R.id.btnHeight1, "12.5.");
		assertEquals("12.5", text(R.id.btnHeight1));
		assertEquals("1234567890", text(R.id.btnWidth1));
		for (int id : new int[] {R.id.btnWidth2, R.id.btnHeight2, R.id.btnPercent}) {
			assertEquals("", text(id));
		}
	}

	@Test
	public void selectingAFieldEmptiesItAndDirectsTheKeys() {
		// Choosing Height2 after typing into Width2 clears Width2, so only one second value is
		// kept.
		press("4", R.id.btnWidth2, "8", R.id.btnHeight2);
		assertEquals("", text(R.id.btnWidth2));
		press("6");
		assertEquals("6", text(R.id.btnHeight2));
		press(R.id.btnPercent, "5", R.id.btnWidth2);
		assertEquals("", text(R.id.btnHeight2));
		assertEquals("", text(R.id.btnPercent));
		assertEquals("4", text(R.id.btnWidth1));
		press(R.id.btnWidth1);
		assertEquals("", text(R.id.btnWidth1));
		press("2.");
		assertEquals("2.", text(R.id.btnWidth1));
	}

	@Test
	public void calculateFromWidth2() {
		// Width 8 over 4 gives a scale of 2, so height2 is 3 × 2 = 6.0 and the percent is 200.0;
		// the typed "8" keeps its original form.
		press("4", R.id.btnHeight1, "3", R.id.btnWidth2, "8", R.id.btnCal);
		assertResult("8", "6.0", "200.0");
		assertInputsEnabled(false);
		assertTrue(button(R.id.btnCal).isEnabled());
	}

	@Test
	public void calculateFromPercent() {
		// 50% scales 4 to 2.0 and 3 to 1.5.
		press("4", R.id.btnHeight1, "3", R.id.btnPercent, "50", R.id.btnCal);
		assertResult("2.0", "1.5", "50");
		assertInputsEnabled(false);
		// Selecting Percent empties a Width 2 typed before it.
		press(R.id.btnCal, "4", R.id.btnHeight1, "3", R.id.btnWidth2, "8",
				R.id.btnPercent, "50", R.id.btnCal);
		assertResult("2.0", "1.5", "50");
	}

	@Test
	public void calculateFromHeight2() {
		press("4", R.id.btnHeight1, "3", R.id.btnHeight2, "6", R.id.btnCal);
		// Height 6 over 3 gives a scale of 2, so width2 is 4 × 2 = 8.0.
		assertResult("8.0", "6", "200.0");
		assertInputsEnabled(false);
	}

	@Test
	public void calculateWithNoSecondValueCopiesThePair() {
		press("4", R.id.btnHeight1, "3", R.id.btnCal);
		// With no second value the scale is 1, so the first pair is copied and the percent reads
		// "100".
		assertResult("4.0", "3.0", "100");
		assertInputsEnabled(false);
	}

	@Test
	public void resetEmptiesEverythingAndReactivatesWidth1() {
		// The second btnCal press acts as Reset.
		press("4", R.id.btnHeight1, "3", R.id.btnCal, R.id.btnCal);
		for (int id : FIELDS) assertEquals("", text(id));
		assertEquals("Calculate", text(R.id.btnCal));
		assertInputsEnabled(true);
		// After the reset, keys go to Width1 again and the one-point rule still holds.
		press("5.5.");
		assertEquals("5.5", text(R.id.btnWidth1));
		assertEquals("", text(R.id.btnHeight1));
	}

	@Test
	public void settingsItemIsConsumedWithoutChangingTheScreen() {
		press("4");
		assertNotNull(activity.getActionBar());
		// A PopupMenu provides an empty Menu for the activity to inflate its options into.
		Menu menu = new PopupMenu(activity, button(R.id.btnCal)).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
		// clickMenuItem returns true only when the activity handles the item.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
		assertEquals("4", text(R.id.btnWidth1));
		assertEquals("Calculate", text(R.id.btnCal));
	}

	@Test
	public void calculateIgnoresMissingFirstPairOrALonePoint() {
		// Without width1, without height1, or with a field holding only ".", nothing happens.
		Object[][] cases = {
				{R.id.btnHeight1, "3"},
				{"4"},
				{"4", R.id.btnHeight1, "."}};
		for (Object[] presses : cases) {
			// Relaunching for each case keeps one case's input from carrying into the next.
			launch();
			press(presses);
			press(R.id.btnCal);
			assertEquals("Calculate", text(R.id.btnCal));
			assertInputsEnabled(true);
			// An empty Height2 confirms that no result was written.
			assertEquals("", text(R.id.btnHeight2));
		}
	}
}
