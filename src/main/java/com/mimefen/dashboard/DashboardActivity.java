/*
 * Hosts the dashboard, where a drawer of four entries swaps a matching fragment into the content
 * frame: clinic at position 0, patient at 1, wait list at 2 and profile at 3. The action bar title
 * comes from the item_array resource at the same index. selectItem and setMenuSelector record the
 * chosen position in the LastKnownMenu singleton, which also feeds the saved instance state and
 * picks the first screen shown. The drawer toggle is built in onCreate, synced in onPostCreate,
 * and given configuration changes and home clicks. Consult reloads are rebroadcast through
 * LocalBroadcastManager for other components to pick up.
 */
package com.mimefen.dashboard;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.utils.Utils;

public class DashboardActivity extends BaseActivity {

    private final String TAG = "DashboardActivity";

    private DrawerLayout mDrawerLayout;
    // nav drawer
    private String[] mTitles;
    /**
     * Last title passed to setTitle, kept alongside the action bar title.
     */
    private CharSequence mTitle;
    private ActionBarDrawerToggle mDrawerToggle;
    View  mLayout;
    private LinearLayout mDrawerLinear;
    private DrawerItemClickListener listener;

    /**
     * Drawer entries; setMenuSelector drives each one's selected state, one per position from 0 to
     * 3.
     */
    private LinearLayout waitLinear, patientLinear, clinicLinear, profileLinear;

    /**
     * Loaded from the same array as mTitles; selectItem uses it for the fragment tag and for the
     * title argument.
     */
    private String[] navTitle;

    /**
     * Extras of the launching intent, or null when the intent carried none.
     */
    public Bundle bundle = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        getSupportActionBar().setDisplayOptions(
                ActionBar.DISPLAY_SHOW_HOME
                        | ActionBar.DISPLAY_HOME_AS_UP
                        | ActionBar.DISPLAY_SHOW_TITLE
                        | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setIcon(android.R.color.transparent);

        Log.i(TAG, "OnCreated Called.");
        bundle = getIntent().getExtras();

        // Defaults to 0 when the intent has no FROM extra; only the value 111 changes which screen
        // opens first.
        int from = getIntent().getIntExtra("FROM",0);

        super.setBannerView(findViewById(R.id.connectionInclude));

        mTitles = getResources().getStringArray(R.array.item_array);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLinear = findViewById(R.id.drawer_linear);

        mLayout = findViewById(R.id.content_frame);

        // One shared listener serves all four drawer entries and tells them apart by view id.
        if (listener == null)
            listener= new DrawerItemClickListener();

        waitLinear = findViewById(R.id.wait_linear);
        waitLinear.setOnClickListener(listener);

        patientLinear = findViewById(R.id.patient_linear);
        patientLinear.setOnClickListener(listener);

        clinicLinear = findViewById(R.id.clinic_linear);
        clinicLinear.setOnClickListener(listener);

        profileLinear = findViewById(R.id.profile_linear);
        profileLinear.setOnClickListener(listener);

        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        navTitle = getResources().getStringArray(R.array.item_array);

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the sliding drawer and the action bar app icon
        mDrawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
                mDrawerLayout, /* DrawerLayout object */
                R.string.drawer_open, /*
                                       * "open drawer" description for
									  accessibility
									 */
                R.string.drawer_close /* "close drawer" description for accessibility */)
		{
			
			// Refreshing the options menu on close and on open makes onPrepareOptionsMenu run
			// again for the new drawer state.
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}

			
			public void onDrawerOpened(View drawerView) {
				// Hides any soft keyboard once the drawer is fully open.
				Utils.hideKeyBoard(DashboardActivity.this, drawerView);
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}
		};
		
		// Registers the toggle so it follows drawer slides and open or close events.
		mDrawerLayout.setDrawerListener(mDrawerToggle);

        // A fresh start builds a fragment. After recreation the fragment manager has already
        // re-added the previous fragment, so only the highlight and the title are restored.
        if (savedInstanceState == null) {
            // FROM equal to 111 forces the profile screen (position 3). Any other value reopens
            // the last position stored in LastKnownMenu, which starts at 0 (clinic).
            if (from == 111) {
                selectItem(3);
            } else {
                selectItem(LastKnownMenu.getInstance().getMenuPos());
            }
        } else {
            // Falls back to the singleton when the bundle lacks menu_pos; the value indexes
            // mTitles, so it must lie within that array.
            int pos = savedInstanceState.getInt("menu_pos", LastKnownMenu.getInstance().getMenuPos());
            setMenuSelector(pos);
            setTitle(mTitles[pos]);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the singleton's position, which setMenuSelector updates on every selection.
        outState.putInt("menu_pos", LastKnownMenu.getInstance().getMenuPos());
    }

	
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	
	public boolean onPrepareOptionsMenu(Menu menu) {
		mDrawerLayout.isDrawerOpen(mDrawerLinear);
		return super.onPrepareOptionsMenu(menu);
	}

	
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar home/up action should open or close the drawer.
		// ActionBarDrawerToggle will take care of this.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		// Handle action buttons
		return super.onOptionsItemSelected(item);
	}

    // The click listener for the entries in the navigation drawer
    private class DrawerItemClickListener implements View.OnClickListener {
        /**
         * Maps each entry to its position: clinic 0, patient 1, wait list 2, profile 3. Clicks on
         * any other view do nothing.
         */
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.wait_linear:
                    selectItem(2);
                    break;
                case R.id.patient_linear:
                    selectItem(1);
                    break;
                case R.id.clinic_linear:
                    selectItem(0);
                    break;
                case R.id.profile_linear:
                    selectItem(3);
                    break;
            }
        }
    }
	
	
	/**
	 * Highlights the entry, records the position, replaces the content frame with a new fragment,
	 * sets the title and closes the drawer. The fragment gets the title string under the key title
	 * and is tagged with the same string; for example, position 2 yields a WaitListFragment tagged
	 * navTitle[2]. A position outside the title arrays throws; one inside them but above 3 only
	 * changes the title and leaves the fragment alone.
	 */
	private void selectItem(int position) {

        setMenuSelector(position);

        String id = navTitle[position];

        FragmentManager fragmentManager = getSupportFragmentManager();
        // This local bundle hides the activity's bundle field inside this method.
        Bundle bundle = new Bundle();
        bundle.putString("title", id);

        switch (position) {
            case 3:
                ShortProfileFragment shortProfileFragment = new ShortProfileFragment();
                shortProfileFragment.setArguments(bundle);
                // commit schedules the swap to run later rather than at once.
                fragmentManager.beginTransaction().replace(R.id.content_frame, shortProfileFragment, id).commit();
                break;
            case 2:
                WaitListFragment waitListFragment = new WaitListFragment();
                waitListFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.content_frame, waitListFragment, id).commit();
                break;

            case 0:
                ClinicWaitListFragment clinicWaitListFragment = new ClinicWaitListFragment();
                clinicWaitListFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.content_frame, clinicWaitListFragment, id).commit();
                break;

            case 1:
                PatientFragment patientFragment = new PatientFragment();
                patientFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.content_frame, patientFragment, id).commit();
                break;

        }
        // update selected item title, then close the drawer
        setTitle(mTitles[position]);
        mDrawerLayout.closeDrawer(mDrawerLinear);
	}

	
	/**
	 * Overrides the activity title so that it is shown on the support action bar.
	 */
	public void setTitle(CharSequence title) {
		mTitle = title;
		getSupportActionBar().setTitle(mTitle);
	}

	
	public void onConfigurationChanged(Configuration newConfig) {
		// Pass any configuration change to the drawer toggls
		mDrawerToggle.onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

    @Override
    protected void onConsultReload(int consultID) {
        Log.i(TAG, "onReloadConsultation: consultID - " + consultID);
        Intent  reloadIntent = new Intent();
        reloadIntent.setAction("doctor.action.refresh.consults");
        Bundle b = new Bundle();
        b.putInt("const_id", consultID);
        reloadIntent.putExtras(b);
        LocalBroadcastManager.getInstance(this).sendBroadcast(reloadIntent);
    }

    /**
     * Marks exactly one entry as selected for pos 0 to 3, and none for other values. It then saves
     * pos in LastKnownMenu, so rotation and later instances of this activity in the same process
     * resume there.
     */
    private void setMenuSelector(int pos) {

        clinicLinear.setSelected(pos == 0);
        patientLinear.setSelected(pos == 1);
        waitLinear.setSelected(pos == 2);
        profileLinear.setSelected(pos == 3);

        LastKnownMenu.getInstance().setMenuPos(pos);
    }
}
