/*
 * Base activity that acts on a map of selected apps in two ways. shareLink sends one store link
 * per app as plain text through a chooser. storeInSD copies each app's file to an external storage
 * folder on a background task. That task, BackupAsynchAPK, shows a blocking progress dialog, calls
 * WriteInSDCard once per app, and reports success or the names that failed through onMessage. The
 * map is kept in a field because the task reads it after storeInSD returns. Uris of the copied
 * files collect in files, which onCreate creates.
 */
package com.obsato.appsharer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.example.modelAndAdapter.AppModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class HomeActivity extends Activity {
	HashMap<String, AppModel> allCheckedAppMap;
	protected ArrayList<Uri> files;
	protected ProgressDialog mDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		files = new ArrayList<Uri>();
	}

	protected void shareLink(HashMap<String, AppModel> allCheckedAppMap) {
		String shareText = "";
		for (AppModel model : allCheckedAppMap.values()) {
			// Lines appear in the map's iteration order, and an empty map gives empty share text.
			shareText += model.getAppName() + ": https://play.google.com/store/apps/details?id=" + model.getPackageName() + "\n";
		}
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Tom and Jerry");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		startActivity(Intent.createChooser(sharingIntent, null));

		Log.v("HomeActivity", "shareText " + shareText);
	}

	protected void storeInSD(HashMap<String, AppModel> allCheckedAppMap) {
		this.allCheckedAppMap = allCheckedAppMap;
		BackupAsynchAPK backupTask = new BackupAsynchAPK();
		backupTask.execute();
	}

	protected Activity getActivity() {
		return this;
	}

	/**
	 * Copies the file at the uri's path to AppSharer/folderName/apkName under external storage,
	 * creating the folders first. On success it records the new file's Uri in files and returns
	 * true.
	 */
	protected boolean WriteInSDCard(Uri uri, String apkName, String folderName) {
		File file = null;
		try {
			File sdCard = Environment.getExternalStorageDirectory();
			File dir = new File(sdCard.getAbsolutePath() + "/AppSharer/" + folderName);
			dir.mkdirs();
			file = new File(dir, apkName);
			// Opening and closing a stream creates the file, or truncates an existing one to zero
			// length, before the copy starts.
			new FileOutputStream(file).close();
			Log.d("Installed package", "apkName " + apkName + " PATH-> " + file.getAbsolutePath());
			file.createNewFile();
			try (FileOutputStream fOut = new FileOutputStream(file);
					InputStream is = new FileInputStream(uri.getPath())) {
				// Copies in 1024-byte chunks until read returns -1. Try-with-resources closes both
				// streams even when a read or write throws.
				byte[] buf = new byte[1024];
				int len;
				while ((len = is.read(buf)) != -1) {
					fOut.write(buf, 0, len);
				}
			}
			Log.d("Installed package", "DONe PATH-> " + file.getAbsolutePath() + " " + Uri.fromFile(file).toString());
			// Only files that copied without an exception are added. A failure deletes the partial
			// copy and returns false.
			files.add(Uri.fromFile(file));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			if (file != null) {
				file.delete();
			}
			return false;
		}
	}

	protected void onMessage(String messageTitle, String message) {
		final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle(messageTitle);
		alertDialog.setMessage(message);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.cancel();
			}
		});
		alertDialog.show();
	}

	class BackupAsynchAPK extends AsyncTask<Void, Void, String> {
		@Override
		protected void onPreExecute() {
			mDialog = new ProgressDialog(getActivity());
			mDialog.setCancelable(false);
			mDialog.setMessage("Please wait...");
			mDialog.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			// Runs off the UI thread and reads the map that storeInSD stored before execute. Returns
			// the names of the apps that could not be copied, empty when all were.
			String failed = "";
			for (AppModel model : allCheckedAppMap.values()) {
				Uri uri = model.getUri();
				// Strips all whitespace, so "My App" becomes MyApp.apk. Two names that match after
				// stripping write to the same file.
				String apkName = model.getAppName().replaceAll("\\s*", "");
				if (!WriteInSDCard(uri, apkName + ".apk", "BackUp")) {
					// Example: if A and then B fail, the result is "A, B".
					failed += (failed.length() > 0 ? ", " : "") + model.getAppName();
				}
			}
			return failed;
		}

		@SuppressLint("NewApi")
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The result message shows only while the dialog from onPreExecute is still showing.
			// Setting the dialog to null keeps a second call from showing the message again.
			if (mDialog != null && mDialog.isShowing()) {
				mDialog.cancel();
				mDialog = null;

				File sdCard = Environment.getExternalStorageDirectory();
				String path = sdCard.getAbsolutePath() + "/AppSharer/BackUp";
				if (result.length() == 0) {
					onMessage("App Backup", "Selected application, Backed up in " + path + " folder.");
				} else {
					onMessage("App Backup", "Could not back up " + result + " in " + path + " folder.");
				}
			}
		}
	}
}
