/*
 * Lists the installed apps that have a launcher entry, each with a checkbox, and lets the user act
 * on the checked ones in one of three persisted modes: passing them to shareLink, copying their
 * APK files and sending them, or passing them to storeInSD. At creation the mode buttons are
 * restored from PersistentDataManager, and a background task scans the packages. When the scan
 * ends, the task wires the list adapter and the search box. The checked apps live in
 * allCheckedAppMap, keyed by package name, which adapter rows, the share button and the APK export
 * all share. Search text filters a sorted master copy into the list the adapter displays.
 */
package com.obsato.appsharer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.modelAndAdapter.AppModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MainPannel extends HomeActivity implements SearchView.OnQueryTextListener {
	public static int SCREEN_HEIGHT;
	public static int SCREEN_WIDTH;
	public static final int SHOW_PROGRESS_DIALOG = 1001;
	/**
	 * Rows shown by the list. The adapter is built over this same list object, so the filter's
	 * clear-and-refill changes what is displayed. Each getInfoFromPackageName call replaces it.
	 */
	public List<AppModel> allInstalledApps;
	/**
	 * Sorted full copy taken after loading. The filter always searches this copy, so narrowing and
	 * then widening the search text brings back apps dropped earlier.
	 */
	public List<AppModel> allInstalledAppsOriginal;
	/**
	 * Keyed by package name, so checking the same app twice holds one entry. Its size decides
	 * whether the share button acts, and its values are what the link, APK and backup paths work
	 * on.
	 */
	HashMap<String, AppModel> allCheckedAppMap = new HashMap<String, AppModel>();
	PersistentDataManager persistentData;
	private AppsAdapter adapter;
	private RadioGroup radioAppSharer;
	private RadioButton radioSelectedButton;
	private Button shareButton;
	private boolean isLocked;
	private ProgressDialog progressbar;
	private ListView appListView;
	EditText inputSearch;
	AdView adView;
	
	private SearchView mSearchView;

	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, hence before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_grid);
		
		// Created before addListenerOnButton, which reads and writes the stored mode straight
		// away.
		this.persistentData = new PersistentDataManager(this);
		this.addListenerOnButton();
		// 1000 is the only position displayView acts on; it starts the background app load.
		this.displayView(1000);
		final LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayoutId);
		this.adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	    adView.setAdListener(new AdListener() {
	    	// Only a load or a failure changes the ad area; closing an ad leaves it as it is.
	    	@Override
	    	public void onAdClosed() {
	    	}
	    	@Override
	        public void onAdFailedToLoad(int errorCode) {
	    	    // Hide the ad area when no ad could be loaded
	    		adLayout.setVisibility(View.GONE);
	    	}
	    	@Override
	    	public void onAdLoaded() {
	    		adLayout.setVisibility(View.VISIBLE);
	    	}
	    });
	}
	
	
	
	public void addListenerOnButton()
	{
		this.shareButton = (Button) findViewById(R.id.shareButton);
		final RadioButton radioLink = (RadioButton) findViewById(R.id.radioLink);
		final RadioButton radioApk = (RadioButton) findViewById(R.id.radioApk);
		final RadioButton radioBackup = (RadioButton) findViewById(R.id.radioBackup); 
		
		
		// Each mode button unchecks the other two itself and stores its own label text as the
		// mode. Link and Apk label the action button Share, and Backup labels it Backup.
		radioLink.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				radioLink.setChecked(true);
				radioApk.setChecked(false);
				radioBackup.setChecked(false);
				MainPannel.this.persistentData.saveValue("SELECTED_VALUE", radioLink.getText().toString());
				shareButton.setText("Share");
			}
		});
		radioApk.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				radioLink.setChecked(false);
				radioApk.setChecked(true);
				radioBackup.setChecked(false);
				MainPannel.this.persistentData.saveValue("SELECTED_VALUE", radioApk.getText().toString());
				shareButton.setText("Share");
			}
		});
		radioBackup.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				radioLink.setChecked(false);
				radioApk.setChecked(false);
				radioBackup.setChecked(true);
				MainPannel.this.persistentData.saveValue("SELECTED_VALUE", radioBackup.getText().toString());
				shareButton.setText("Backup");
			}
		});
		
		/*check for stored Radio button*/
		String checkedId = this.persistentData.getValues("SELECTED_VALUE");
		Log.v("MainPannel","checkedId " + checkedId);
		// The stored value is compared with Link, Apk and Backup ignoring case, so a mode
		// round-trips only when the button's text matches one of these words. An empty value means
		// no choice yet and selects Link. A value matching none leaves the buttons as the layout
		// set them.
		if(checkedId.equalsIgnoreCase(""))
		{
			radioLink.setChecked(true);
			radioApk.setChecked(false);
			radioBackup.setChecked(false);
			this.persistentData.saveValue("SELECTED_VALUE", radioLink.getText().toString());
		}
		else if(checkedId.equalsIgnoreCase("Link"))
		{
			radioLink.setChecked(true);
			radioApk.setChecked(false);
			radioBackup.setChecked(false);
			this.persistentData.saveValue("SELECTED_VALUE", radioLink.getText().toString());
		}
		else if(checkedId.equalsIgnoreCase("Apk"))
		{
			radioLink.setChecked(false);
			radioApk.setChecked(true);
			radioBackup.setChecked(false);
			this.persistentData.saveValue("SELECTED_VALUE", radioApk.getText().toString());
		}
		else if(checkedId.equalsIgnoreCase("Backup"))
		{
			radioLink.setChecked(false);
			radioApk.setChecked(false);
			radioBackup.setChecked(true);
			this.persistentData.saveValue("SELECTED_VALUE", radioBackup.getText().toString());
			this.shareButton.setText("Backup");
		}
		this.inputSearch = (EditText)this.findViewById(R.id.inputSearch);
		this.shareButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The mode is read from storage at click time, so the last radio tap decides the
				// path. For example, after tapping Backup the stored text equals Backup and the
				// click goes to storeInSD.
				if(MainPannel.this.allCheckedAppMap.size() > 0){
					String selectedPref = MainPannel.this.persistentData.getValues("SELECTED_VALUE");
					if(selectedPref.equalsIgnoreCase("Link"))
					{
						MainPannel.this.shareLink(MainPannel.this.allCheckedAppMap);
					}
					else if(selectedPref.equalsIgnoreCase("Apk"))
					{
						// A new task is made on every click because an AsyncTask instance can be
						// executed only once.
						GenerateAsynchAPK loadApkTask = new GenerateAsynchAPK();
						loadApkTask.execute();
					}
					else if(selectedPref.equalsIgnoreCase("Backup"))
					{
						storeInSD(MainPannel.this.allCheckedAppMap);
					}
				}
				else
				{
					MainPannel.this.onMessage("Select!", "Please selecte atleast one app to share Apk/Link or to take backup.");
				}
			}
		});
	}

	public void onResume() {
		super.onResume();
	}

	private void displayView(int position) {
		// Any other value is ignored.
		if (position == 1000) {
			LoadAsynchAppList loadTask = new LoadAsynchAppList();
			loadTask.execute();
		}
	}

	@Override
	public Activity getActivity() {
		return MainPannel.this;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		MenuItem searchItem = menu.findItem(R.id.action_search);
		// The query listener attached in setupSearchView filters the same adapter as the text box.
		this.mSearchView = (SearchView) searchItem.getActionView();
		setupSearchView(searchItem);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.action_add_profile:
				// Runs the APK export for whatever is checked, without the share button's check
				// for an empty selection.
				GenerateAsynchAPK loadApkTask = new GenerateAsynchAPK();
				loadApkTask.execute();
				
				return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private boolean checkInternetConnection() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		if (conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	private void performLaunchAction(int currPosition) {
		switch (currPosition) {
			case 0:
			// Positions 0 to 2 do nothing. Any other tapped row shows the toast; for example, the
			// fourth row (position 3) shows it.
			case 1:
			case 2:
				break;
		default:
			Toast.makeText(this, "This is currently not availabel, will be available soon.",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back finishes the activity and consumes the key, so the default handling does not
			// also run. The transition override follows finish so the closing uses these
			// animations.
			finish();
			this.overridePendingTransition(R.anim.push_left_in, R.anim.push_up_out);
			retVal = true;
			break;
		default:
			retVal = super.onKeyDown(keyCode, event);
		}
		return retVal;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	// code for Getting values
	public void getInfoFromPackageName() {

		// Called on a worker thread by LoadAsynchAppList. It builds a new list rather than
		// clearing the old one.
		this.allInstalledApps = new ArrayList<AppModel>();
		PackageManager pm = getPackageManager();
		List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

		for (ApplicationInfo packageInfo : packages) {
			/*
			 * To get the Icon, Application Name for Package name
			 */
			if (pm.getLaunchIntentForPackage(packageInfo.packageName) != null) {
				AppModel instApp = new AppModel();
				String packageName = packageInfo.packageName;
				Drawable drawable = pm.getApplicationIcon(packageInfo);
				String appName = pm.getApplicationLabel(packageInfo).toString();
				instApp.setAppIcon(drawable);
				instApp.setAppName(appName);
				instApp.setPackageName(packageName);
				this.allInstalledApps.add(instApp);
				/*
				 * File Size and Uri
				 */
				File file = new File(packageInfo.sourceDir);
				long size = file.length();
				Uri uri = Uri.fromFile(file);
				instApp.setUri(uri);
				instApp.setAppSize(MainPannel.humanReadableByteCount(size, true));
				}
		}
		// Sorted by AppModel's own ordering before the copy is taken, so filtered results keep
		// that order.
		Collections.sort(this.allInstalledApps);
		this.allInstalledAppsOriginal = new ArrayList<AppModel>(this.allInstalledApps);
	}

	private boolean isSystemPackage(PackageInfo pkgInfo) {
		return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
	}

	/**
	 * Shows rows over the list passed in and keeps checkbox state in the activity's
	 * allCheckedAppMap rather than in the views. Because of that, recycled rows still show the
	 * right state.
	 */
	private class AppsAdapter extends ArrayAdapter<AppModel> {

		Context context;
		List<AppModel> allInstalledApps;
		private Filter mFilter;

		public AppsAdapter(Context context, int textViewResourceId,
				List<AppModel> allInstalledApps) {
			super(context, textViewResourceId, allInstalledApps);
			this.context = context;
			this.allInstalledApps = allInstalledApps;
		}

		@SuppressLint("NewApi")
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// Rows are recycled. A view is inflated, and its children are cached in a ViewHolder
			// tag, only when convertView is null.
			if (convertView == null) {
				convertView = mInflater
						.inflate(R.layout.option_list_item, null);
				holder = new ViewHolder();
				holder.optionTitle = (TextView) convertView.findViewById(R.id.optionTitle);
				holder.appIcon = (ImageView) convertView.findViewById(R.id.appIcons);
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.app_check);
				holder.appSize = (TextView) convertView.findViewById(R.id.appSize);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.optionTitle.setText(allInstalledApps.get(position).getAppName());
			holder.appSize.setText(allInstalledApps.get(position).getAppSize());
			// setBackground exists from Jelly Bean on; older versions use setBackgroundDrawable.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				holder.appIcon.setBackgroundDrawable(allInstalledApps.get(position).getAppIcon());
			} else {
				holder.appIcon.setBackground(allInstalledApps.get(position).getAppIcon());
			}
			// The listener is replaced on every bind, so a recycled row updates the map for its
			// current position and not for the one it was first made for.
			holder.checkBox.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (((CheckBox) v).isChecked()) {
						allCheckedAppMap.put(allInstalledApps.get(position).getPackageName(),
								allInstalledApps.get(position));
					} else {
						if (allCheckedAppMap.containsKey(allInstalledApps.get(position).getPackageName())) {
							allCheckedAppMap.remove(allInstalledApps.get(position).getPackageName());
						}
					}
				}
			});
			// Set after the listener is attached. setChecked does not fire an OnClickListener, so
			// restoring state here leaves the map unchanged.
			holder.checkBox.setChecked(allCheckedAppMap.containsKey(allInstalledApps.get(position).getPackageName()));
			return convertView;
		}

		@Override
		public Filter getFilter() {
			// Each call returns a new filter.
			return new MyFilter();
		}

		private class MyFilter extends Filter {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				List<AppModel> temp = new ArrayList<AppModel>();
				for (AppModel appsModel : allInstalledAppsOriginal) {
					if (appsModel.getAppName().toLowerCase().contains(constraint.toString().toLowerCase())) {
						temp.add(appsModel);
					}
				}
				results.values = temp;
				results.count = temp.size();
				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Runs on the UI thread. It refills the adapter's backing list in place and then
				// notifies the adapter.
				allInstalledApps.clear();
				if (results != null && results.count > 0) {
					allInstalledApps.addAll((List<AppModel>)(results.values));
				} else {
					allInstalledApps.addAll(allInstalledApps);
				}
				adapter.notifyDataSetChanged();
			}
		}

		private class ViewHolder {
			TextView optionTitle;
			ImageView appIcon;
			CheckBox checkBox;
			TextView appSize;
		}
	}

	/**
	 * For example, with si true and 1536000 bytes: exp = (int)(14.24 / 6.91) = 2, the prefix is M,
	 * and 1536000 / 1000^2 = 1.536, giving "1.5 MB". With si false, 2048 gives unit 1024, exp 1
	 * and prefix Ki, so "2.0 KiB". Anything below one unit, such as 999 with si, gives "999 B".
	 * String.format uses the default locale, so the decimal mark can be a comma.
	 */
	public static String humanReadableByteCount(long bytes, boolean si) {
		int unit = si ? 1000 : 1024;
		if (bytes < unit)
			return bytes + " B";
		int exp = (int) (Math.log(bytes) / Math.log(unit));
		String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
		return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}

	private void sendFiles() {
		try {
			// Sends all copied files through one chooser, first typed as zip. If that attempt
			// throws, it sends them again with the APK MIME type.
			Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
			sendIntent.setType("application/zip");
			sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
			startActivity(Intent.createChooser(sendIntent, null));
		} catch (Exception e) {
			Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
			sendIntent.setType("application/vnd.android.package-archive");
			sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
			startActivity(Intent.createChooser(sendIntent, null));
		}
	}

	private void generateAPK() {
		Uri uri;
		// Only the copies made for the apps checked now are sent.
		files.clear();
		for (AppModel appPojo : allCheckedAppMap.values()) {
			uri = appPojo.getUri();
			// "\\s*" strips all whitespace from the name, so "My App" becomes MyApp.apk.
			String appName = appPojo.getAppName().replaceAll("\\s*", "");
			WriteInSDCard(uri, appName + ".apk", "Apps");
		}
	}

	class GenerateAsynchAPK extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			// The same mDialog field is also used by LoadAsynchAppList. The dialog cannot be
			// cancelled, so the user waits for the copy.
			mDialog = new ProgressDialog(getActivity());
			mDialog.setCancelable(false);
			mDialog.setMessage("Please wait...");
			mDialog.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			generateAPK();
			return "";
		}

		@SuppressLint("NewApi")
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Files are sent only while the dialog is still showing, and the dialog is dismissed
			// first.
			if (mDialog != null && mDialog.isShowing()) {
				mDialog.cancel();
				mDialog = null;
				sendFiles();
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	class LoadAsynchAppList extends AsyncTask<Void, Void, String> {
		@Override
		protected void onPreExecute() {
			mDialog = new ProgressDialog(getActivity());
			mDialog.setCancelable(false);
			mDialog.setMessage("Please wait...");
			mDialog.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			// The package scan runs off the UI thread.
			getInfoFromPackageName();
			return "";
		}

		@SuppressLint("NewApi")
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The list view, row clicks and search box are wired here, once the scan has produced
			// allInstalledApps, and only if the dialog is still showing.
			if (mDialog != null && mDialog.isShowing()) {
				appListView = (ListView) findViewById(R.id.appListItem);
				adapter = new AppsAdapter(getApplicationContext(), R.layout.option_list_item, allInstalledApps);
				appListView.setAdapter(adapter);
				appListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
						performLaunchAction(position);
					}
				});
				inputSearch.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
						// Each text change filters again with the whole current text.
						adapter.getFilter().filter(cs);
					}

					@Override
					public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					}

					@Override
					public void afterTextChanged(Editable arg0) {
					}
				});
				mDialog.cancel();
				mDialog = null;
			}
		}
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		Log.v("onQueryTextChange", "" + newText);
		// Uses the same filter as the text box.
		adapter.getFilter().filter(newText);
		return false;
	}
	@Override
	public boolean onQueryTextSubmit(String query) {
		Log.v("onQueryTextSubmit", "" + query);
		return false;
	}
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void setupSearchView(MenuItem searchItem) {
		// isAlwaysExpanded returns false here, so the search collapses into the action bar when
		// there is room. An override returning true shows it expanded.
		if (isAlwaysExpanded()) {
			mSearchView.setIconifiedByDefault(false);
		} else {
			searchItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		}
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		if (searchManager != null) {
			searchManager.getSearchablesInGlobalSearch();
		}
		this.mSearchView.setOnQueryTextListener(this);
	}

	protected boolean isAlwaysExpanded() {
		return false;
	}

}
