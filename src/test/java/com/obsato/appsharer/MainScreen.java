package com.obsato.appsharer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.example.modelAndAdapter.AppModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test setup shared by the main screen's tests: installed apps, the start and the waits. */
class MainScreen {
	/** Installs an app whose APK file holds size bytes; only a launchable one gets a launch intent. */
	static File install(String packageName, CharSequence label, boolean launchable, int size) throws IOException {
		Context context = RuntimeEnvironment.getApplication();
		// Each APK lives in the cache dir under its package name, so installing the same package
		// again overwrites it.
		File apk = new File(context.getCacheDir(), packageName + ".apk");
		try (FileOutputStream out = new FileOutputStream(apk)) {
			// Writes size bytes cycling through the package name's characters, so APKs differ by
			// package and a swapped copy fails the byte comparison.
			for (int i = 0; i < size; i++) {
				out.write(packageName.charAt(i % packageName.length()));
			}
		}
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.packageName = packageName;
		packageInfo.applicationInfo = new ApplicationInfo();
		packageInfo.applicationInfo.packageName = packageName;
		// The package manager returns this label as given, so a styled CharSequence stays styled.
		packageInfo.applicationInfo.nonLocalizedLabel = label;
		// The app finds the APK to copy through sourceDir.
		packageInfo.applicationInfo.sourceDir = apk.getAbsolutePath();
		shadowOf(context.getPackageManager()).installPackage(packageInfo);
		// Only an ACTION_MAIN activity with CATEGORY_LAUNCHER makes an app listed.
		if (launchable) {
			ComponentName main = new ComponentName(packageName, packageName + ".Main");
			IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
			filter.addCategory(Intent.CATEGORY_LAUNCHER);
			shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
			shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
		}
		return apk;
	}

	/** Starts the launcher activity as the host does and waits for the app list to load. */
	static MainPannel start() {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the launcher activity from the manifest, as a device would.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		MainPannel activity = (MainPannel) Robolectric.buildActivity(MainPannel.class, launch).setup().get();
		// The adapter is set only once the background load has ended.
		waitFor(() -> list(activity).getAdapter() != null);
		return activity;
	}

	/** Runs the main looper until the condition holds; background work runs on real threads. */
	static void waitFor(BooleanSupplier condition) {
		// Up to 1000 rounds of 10 ms, about 10 s. idle() runs the posted main-thread tasks, and
		// the sleep gives background threads time.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// Checks once more, so a timeout fails the test instead of returning quietly.
		assertTrue("timed out", condition.getAsBoolean());
	}

	static ListView list(MainPannel activity) {
		return (ListView) activity.findViewById(R.id.appListItem);
	}

	static List<String> names(MainPannel activity) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list(activity).getAdapter().getCount(); i++) {
			names.add(((AppModel) list(activity).getAdapter().getItem(i)).getAppName());
		}
		return names;
	}

	/** The row the list shows for the named app. */
	static View row(MainPannel activity, String name) {
		// A null convertView builds a new row. An unknown name gives index -1.
		return list(activity).getAdapter().getView(names(activity).indexOf(name), null, list(activity));
	}

	static void clickCheckBox(MainPannel activity, String name) {
		// Goes through the row's own listener, as a user tap does.
		row(activity, name).findViewById(R.id.app_check).performClick();
	}
}
