package com.mimefen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.model.Consult;
import com.mimefen.model.Diet;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class WaitListFragmentTest {

    /** Consults in progress without a chat follow those with one, newest first, as the query gives them. */
    @Test
    public void consultsInProgressWithoutAChatKeepTheirOrder() throws Exception {
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup();
        RecyclerView list = waitList(dashboard);
        storeInProgress(1007);
        storeInProgress(1008);
        dashboard.pause().stop().start().resume();
        TestSupport.waitUntil("the consults stored", () -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList(1002, 1008, 1007), inProgress(dashboard.get(), list));
    }

    /** A consult's notice reloads the list after the screen was only paused, as under a dialog. */
    @Test
    public void aNoticeReloadsTheListAfterAPause() throws Exception {
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup();
        RecyclerView list = waitList(dashboard);
        dashboard.pause().resume();
        storeInProgress(1007);
        LocalBroadcastManager.getInstance(dashboard.get()).sendBroadcast(new Intent("doctor.action.new.consults"));
        TestSupport.waitUntil("the new consult", () -> list.getAdapter().getItemCount() == 3);
    }

    /** The refresh stores consult 1002's diet advice, already stored at sign-in, once. */
    @Test
    public void aRefreshStoresEachDietEntryOnce() throws Exception {
        waitList(Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(Diet.class).count());
        }
    }

    /** Leaving the wait list while new consult 1001 is being started: the start ends, and no screen opens. */
    @Test
    public void leavingTheListWhileAConsultStartsOpensNothing() throws Exception {
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup();
        RecyclerView list = waitList(dashboard);
        CountDownLatch left = TestSupport.holdAsyncTasks();
        layOut(list);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        dashboard.get().findViewById(R.id.clinic_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        left.countDown();
        TestSupport.waitUntil("the start's end", () -> !progress.isShowing());
        assertEquals("in progress", BackendStandIn.table("consultation_visit").getJSONObject(0).getString("status"));
        assertNull(shadowOf(dashboard.get()).getNextStartedActivity());
    }

    /** A copy of online consult 1002 (in progress, same member) under another id, with no chat. */
    private static void storeInProgress(int constId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                Consult consult = r.copyFromRealm(r.where(Consult.class).equalTo("constId", 1002).findFirst());
                r.copyToRealm(consult.setConstId(constId));
            });
        }
    }

    /** The wait list once the server's refresh is shown: new consult 1001 and consult 1002 in progress. */
    private static RecyclerView waitList(ActivityController<DashboardActivity> dashboard) {
        dashboard.get().findViewById(R.id.wait_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dashboard.get().findViewById(R.id.recycleView);
        SwipeRefreshLayout refresh = dashboard.get().findViewById(R.id.refreshLayout);
        TestSupport.waitUntil("the wait list", () -> !refresh.isRefreshing() && list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** The ids of the consults in progress, the rows below new consult 1001, from the screens they open. */
    private static List<Integer> inProgress(DashboardActivity dashboard, RecyclerView list) {
        layOut(list);
        List<Integer> ids = new ArrayList<>();
        for (int i = 1; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
            ids.add(shadowOf(dashboard).getNextStartedActivity().getIntExtra("const_id", 0));
        }
        return ids;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }
}
