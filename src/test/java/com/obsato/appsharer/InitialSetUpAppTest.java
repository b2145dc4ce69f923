/*
 * Drives the InitialSetUpApp keypad under Robolectric by clicking its buttons, found by their
 * text. It checks that the passcode field shows one asterisk per entered digit, that Delete and
 * Clear edit that entry, and that the activity finishes only once the digits form the accepted
 * code.
 */
package com.obsato.appsharer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitialSetUpAppTest {
	/**
	 * JUnit makes a new test instance per test method, so each test gets a freshly created and
	 * resumed activity.
	 */
	private InitialSetUpApp activity = Robolectric.buildActivity(InitialSetUpApp.class).setup().get();

	/** Clicks the keypad button with each given text. */
	private void press(String... keys) {
		for (String key : keys) {
			ArrayList<View> found = new ArrayList<View>();
			// findViewsWithText matches labels that contain the text, ignoring case.
			activity.getWindow().getDecorView().findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
			// The key text is the failure message, so a missing or shared label names the key that
			// could not be pressed.
			assertEquals(key, 1, found.size());
			found.get(0).performClick();
		}
	}

	private String shown() {
		return ((EditText) activity.findViewById(R.id.passTextId)).getText().toString();
	}

	@Test
	public void keypadMasksDigitsAndOnlyTheRightCodeCloses() {
		press("1", "2", "3");
		assertEquals("***", shown());
		press("Delete");
		assertEquals("**", shown());
		press("Clear");
		assertEquals("", shown());
		press("1", "2", "3", "5");
		assertEquals("****", shown());
		assertFalse(activity.isFinishing());
		// Delete removes the trailing 5, and then 4 makes the entry 1234, which finishes the
		// activity where 1235 did not.
		press("Delete", "4");
		assertTrue(activity.isFinishing());
	}
}
