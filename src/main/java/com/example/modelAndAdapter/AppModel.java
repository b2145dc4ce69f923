/*
 * Holds one installed app's icon, display name, package name, URI and size text for a list row,
 * and orders apps by name.
 */
package com.example.modelAndAdapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class AppModel implements Comparable<AppModel> {
	private Drawable appIcon;
	private String appName;
	private String packageName;
	private Uri uri;
	private String appSize;

	public Drawable getAppIcon() {
		return appIcon;
	}

	public void setAppIcon(Drawable appIcon) {
		this.appIcon = appIcon;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public Uri getUri() {
		return uri;
	}

	public void setUri(Uri uri) {
		this.uri = uri;
	}

	public String getAppSize() {
		return appSize;
	}

	public void setAppSize(String appSize) {
		this.appSize = appSize;
	}

	/**
	 * Orders apps alphabetically by name, ignoring case.
	 */
	@Override
	public int compareTo(AppModel another) {
		// compareToIgnoreCase compares character by character with case folded, so "alpha Clock"
		// sorts before "AppSharer" because 'l' comes before 'p'.
		return appName.compareToIgnoreCase(another.appName);
	}
}
