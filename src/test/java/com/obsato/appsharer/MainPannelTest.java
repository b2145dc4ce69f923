/*
 * Exercises MainPannel under Robolectric against a package manager given four installed apps at
 * setup. The tests cover the app list, search, checked rows, the link, APK and backup share modes,
 * the saved share mode, row taps, the back key, the ad area and the options menu. Each test starts
 * the screen through the MainScreen helpers, which idle the main looper while background threads
 * work. Shares are read from the chooser intent's EXTRA_INTENT, and copied files are compared byte
 * for byte with the APKs written at setup.
 */
package com.obsato.appsharer;

import static com.obsato.appsharer.MainScreen.clickCheckBox;
import static com.obsato.appsharer.MainScreen.install;
import static com.obsato.appsharer.MainScreen.list;
import static com.obsato.appsharer.MainScreen.names;
import static com.obsato.appsharer.MainScreen.row;
import static com.obsato.appsharer.MainScreen.start;
import static com.obsato.appsharer.MainScreen.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainPannelTest {
	/**
	 * Kept so tests can compare copies with the source APK or delete it to force a failure.
	 */
	private File notesApk;
	private File zebraApk;

	@Before
	public void installApps() throws Exception {
		// Sizes are APK lengths in bytes, so My Notes' 1500 bytes are what the row shows as "1.5
		// kB".
		zebraApk = install("com.zebra.maps", "Zebra Maps", true, 2000);
		notesApk = install("com.my.notes", "My Notes", true, 1500);
		install("com.alpha.clock", "alpha Clock", true, 300);
		// Without a launcher entry this app must not appear in the list.
		install("com.hidden.service", "Hidden Service", false, 100);
	}

	@Test
	public void appStartGivesTheSharedControllerAndOpensTheMainScreen() {
		Context context = RuntimeEnvironment.getApplication();
		// The Application built from the manifest holds the same controller instance that
		// Controller.getController() returns.
		assertEquals(Controller.getController(), ((ArtApplication) context).controller);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The manifest's launcher entry must resolve to MainPannel.
		assertEquals(MainPannel.class.getName(), launch.getComponent().getClassName());
		assertNotNull(start().findViewById(R.id.appListItem));
	}

	@Test
	public void listsLaunchableAppsSortedByNameWithSizeAndIcon() throws Exception {
		MainPannel activity = start();
		// AppSharer is the app under test, listed because it has its own launcher entry; Hidden
		// Service is left out.
		assertEquals(Arrays.asList("alpha Clock", "AppSharer", "My Notes", "Zebra Maps"), names(activity));
		View row = row(activity, "My Notes");
		assertEquals("My Notes", ((TextView) row.findViewById(R.id.optionTitle)).getText().toString());
		assertEquals("1.5 kB", ((TextView) row.findViewById(R.id.appSize)).getText().toString());
		// The icon is expected as the ImageView's background, not its image drawable.
		assertNotNull(((ImageView) row.findViewById(R.id.appIcons)).getBackground());

		// Labels that are styled text, not plain strings, are listed too.
		install("com.styled.paint", new SpannableString("Styled Paint"), true, 100);
		install("com.styled.service", new SpannableString("Styled Service"), false, 100);
		// Only the launchable styled label joins the list, sorted among the plain ones.
		assertEquals(Arrays.asList("alpha Clock", "AppSharer", "My Notes", "Styled Paint", "Zebra Maps"), names(start()));
	}

	@Test
	public void searchBoxFiltersNamesIgnoringCase() {
		MainPannel activity = start();
		EditText search = (EditText) activity.findViewById(R.id.inputSearch);
		search.setText("NOTE");
		// waitFor retries because the filtered list may arrive after setText returns.
		waitFor(() -> names(activity).equals(Arrays.asList("My Notes")));
		search.setText("o");
		// "o" matches "alpha Clock" and "My Notes", but not "Zebra Maps" or "AppSharer", which
		// contain no o.
		waitFor(() -> names(activity).equals(Arrays.asList("alpha Clock", "My Notes")));
		search.setText("xyz");
		waitFor(() -> names(activity).isEmpty());
	}

	@Test
	public void checkBoxKeepsCheckedAppsByPackageAndRecycledRowsShowTheirOwnTick() {
		MainPannel activity = start();
		View notesRow = row(activity, "My Notes");
		((CheckBox) notesRow.findViewById(R.id.app_check)).performClick();
		assertEquals(new HashSet<String>(Arrays.asList("com.my.notes")), activity.allCheckedAppMap.keySet());
		// Passing the My Notes row as convertView for Zebra Maps checks that a reused row takes
		// its tick from Zebra's own state, which is unchecked.
		View recycled = list(activity).getAdapter().getView(names(activity).indexOf("Zebra Maps"), notesRow, list(activity));
		assertFalse(((CheckBox) recycled.findViewById(R.id.app_check)).isChecked());
		// row() builds a fresh view, so its tick must come from the map, and clicking it unchecks
		// My Notes.
		clickCheckBox(activity, "My Notes");
		assertTrue(activity.allCheckedAppMap.isEmpty());
	}

	@Test
	public void shareModeIsSavedAndRestoredOnTheNextStart() {
		MainPannel first = start();
		// Link mode is the default on a first start.
		assertTrue(((RadioButton) first.findViewById(R.id.radioLink)).isChecked());
		first.findViewById(R.id.radioBackup).performClick();
		// A second activity in the same test sees the backup choice, so it is stored outside the
		// first activity instance.
		MainPannel next = start();
		assertTrue(((RadioButton) next.findViewById(R.id.radioBackup)).isChecked());
		assertFalse(((RadioButton) next.findViewById(R.id.radioLink)).isChecked());
		// The share button's label follows the selected mode.
		assertEquals("Backup", ((Button) next.findViewById(R.id.shareButton)).getText().toString());
	}

	@Test
	public void linkModeSharesOneStoreLinePerCheckedApp() {
		MainPannel activity = start();
		clickCheckBox(activity, "My Notes");
		clickCheckBox(activity, "Zebra Maps");
		activity.findViewById(R.id.shareButton).performClick();
		// The chooser intent wraps the actual send intent in EXTRA_INTENT.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// Compared as sets, since the order of checked apps in the text is not fixed; each line
		// reads "name: store URL" with the package as id.
		assertEquals(new HashSet<String>(Arrays.asList(
				"My Notes: https://play.google.com/store/apps/details?id=com.my.notes",
				"Zebra Maps: https://play.google.com/store/apps/details?id=com.zebra.maps")),
				new HashSet<String>(Arrays.asList(send.getStringExtra(Intent.EXTRA_TEXT).split("\n"))));
	}

	@Test
	public void apkModeSharesCopiesOfJustTheAppsCheckedNow() throws Exception {
		MainPannel activity = start();
		activity.findViewById(R.id.radioApk).performClick();
		clickCheckBox(activity, "My Notes");
		clickCheckBox(activity, "Zebra Maps");
		// Copies are named after the app name with its space removed, so "My Notes" becomes
		// "MyNotes.apk".
		File apps = new File(Environment.getExternalStorageDirectory(), "AppSharer/Apps");
		activity.findViewById(R.id.shareButton).performClick();
		assertEquals(new HashSet<File>(Arrays.asList(new File(apps, "MyNotes.apk"), new File(apps, "ZebraMaps.apk"))),
				new HashSet<File>(sharedFiles(activity)));
		assertArrayEquals(Files.readAllBytes(notesApk.toPath()), Files.readAllBytes(new File(apps, "MyNotes.apk").toPath()));
		assertArrayEquals(Files.readAllBytes(zebraApk.toPath()), Files.readAllBytes(new File(apps, "ZebraMaps.apk").toPath()));

		// A backup and an unchecked app since: the next share sends the one checked app's copy.
		clickCheckBox(activity, "Zebra Maps");
		activity.findViewById(R.id.radioBackup).performClick();
		activity.findViewById(R.id.shareButton).performClick();
		// The backup runs off the main thread, so the test waits for its result dialog before
		// switching mode.
		waitForBackupDialog();
		activity.findViewById(R.id.radioApk).performClick();
		activity.findViewById(R.id.shareButton).performClick();
		assertEquals(Arrays.asList(new File(apps, "MyNotes.apk")), sharedFiles(activity));
	}

	/**
	 * The result dialog is recognised by its "App Backup" title.
	 */
	private static void waitForBackupDialog() {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "App Backup".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
	}

	/** Waits for the ACTION_SEND_MULTIPLE chooser that a share starts and returns its files. */
	private static List<File> sharedFiles(MainPannel activity) {
		// The chooser starts only after the background copy ends, so the test waits for it before
		// reading.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
		List<File> files = new ArrayList<File>();
		// Each EXTRA_STREAM Uri is turned back into a File through its path.
		for (Uri uri : send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
			files.add(new File(uri.getPath()));
		}
		return files;
	}

	@Test
	public void backupCopiesApksAndNamesTheFolder() throws Exception {
		MainPannel activity = start();
		activity.findViewById(R.id.radioBackup).performClick();
		clickCheckBox(activity, "My Notes");
		activity.findViewById(R.id.shareButton).performClick();
		waitForBackupDialog();
		File backUp = new File(Environment.getExternalStorageDirectory(), "AppSharer/BackUp");
		// The backup dialog's message names the absolute path of the backup folder.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(backUp.getAbsolutePath()));
		assertArrayEquals(Files.readAllBytes(notesApk.toPath()), Files.readAllBytes(new File(backUp, "MyNotes.apk").toPath()));
		// A backup only copies files and starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// An APK that can't be read is named as not backed up, and no partial copy is left.
		assertTrue(zebraApk.delete());
		clickCheckBox(activity, "Zebra Maps");
		// The reset clears the earlier backup dialog, so the wait matches only the dialog for this
		// share.
		ShadowAlertDialog.reset();
		activity.findViewById(R.id.shareButton).performClick();
		waitForBackupDialog();
		assertEquals("Could not back up Zebra Maps in " + backUp.getAbsolutePath() + " folder.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// A failed copy leaves no ZebraMaps.apk behind.
		assertFalse(new File(backUp, "ZebraMaps.apk").exists());
	}

	@Test
	public void shareWithNothingCheckedAsksToSelect() {
		MainPannel activity = start();
		activity.findViewById(R.id.radioApk).performClick();
		activity.findViewById(R.id.shareButton).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Select!", shadowOf(dialog).getTitle().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// With nothing checked, no folder under external storage is created.
		assertFalse(new File(Environment.getExternalStorageDirectory(), "AppSharer").exists());
	}

	@Test
	public void rowTapShowsNotAvailableFromTheFourthRow() {
		MainPannel activity = start();
		for (int position = 0; position < 3; position++) {
			// Rows at positions 0 to 2 give no toast.
			list(activity).performItemClick(null, position, position);
		}
		assertEquals(0, ShadowToast.shownToastCount());
		list(activity).performItemClick(null, 3, 3);
		// Position 3 is the first row that shows the toast.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("This is currently not availabel"));
	}

	@Test
	public void backKeyFinishesWithTheTransition() {
		MainPannel activity = start();
		// A back key-down alone finishes the activity and sets the push_left_in and push_up_out
		// transitions.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		assertEquals(R.anim.push_left_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.push_up_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void adAreaIsHiddenWhenNoAdLoads() {
		// AdView answers each request with a failed load on the main thread, so the ad area ends
		// up GONE.
		assertEquals(View.GONE, start().findViewById(R.id.adLayoutId).getVisibility());
	}

	@Test
	public void optionsMenuSearchFiltersAndAddProfileSharesApks() throws Exception {
		MainPannel activity = start();
		View decor = activity.getWindow().getDecorView();
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		// A menu key-down and key-up open the options menu, which creates the SearchView read
		// through the activity's mSearchView field.
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		SearchView searchView = ReflectionHelpers.getField(activity, "mSearchView");
		// With submit set to false, the query filters the list as typing does.
		searchView.setQuery("zeb", false);
		waitFor(() -> names(activity).equals(Arrays.asList("Zebra Maps")));

		clickCheckBox(activity, "Zebra Maps");
		// The add-profile item shares the checked app's APK copy in the same way as APK mode.
		shadowOf(activity).clickMenuItem(R.id.action_add_profile);
		File copy = new File(Environment.getExternalStorageDirectory(), "AppSharer/Apps/ZebraMaps.apk");
		assertEquals(Arrays.asList(copy), sharedFiles(activity));
		assertArrayEquals(Files.readAllBytes(zebraApk.toPath()), Files.readAllBytes(copy.toPath()));
	}
}
