/*
 * Draws a line chart of one member's blood glucose readings over the last day, week, month or
 * year, chosen with a radio group. onCreate reads the member id and the temp flag and opens the
 * matching Realm, and onViewCreated configures the chart once. A change of selection, or a reload
 * from the activity, goes through requestLoad to loadData. loadData queries the readings in an
 * async Realm transaction on a background thread and posts the chart update to the main looper.
 * The Realm is held from onCreate until onDestroy closes it.
 */
package com.mimefen.healthrecord;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mimefen.TRealm;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentBloodGlucoseBinding;
import com.mimefen.healthrecord.custom.DAxisXValueFormatter;
import com.mimefen.healthrecord.custom.HAxisXValueFormatter;
import com.mimefen.healthrecord.custom.MAxisXValueFormatter;
import com.mimefen.healthrecord.custom.MMarker;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.utils.TimeFormater;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class BloodGlucoseFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {
    final String TAG = "BloodGlucose";
    /**
     * Opened in onCreate and closed in onDestroy; loads start from this instance.
     */
    private Realm mRealm;
    private int memId;
    private boolean isTemp;
    private FragmentBloodGlucoseBinding binding;


    public BloodGlucoseFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the arguments bundle is required, since getInt on a null bundle
        // throws.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            memId = bundle.getInt("mem_id");
            isTemp=bundle.getBoolean("isTemp",false);
        } else {
            memId = savedInstanceState.getInt("mem_id");
            isTemp=savedInstanceState.getBoolean("isTemp",false);
        }
        // isTemp decides which Realm the readings are read from, and the choice holds for the
        // fragment's whole life.
        mRealm=isTemp?TRealm.getTempRealm():Realm.getDefaultInstance();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBloodGlucoseBinding.inflate(inflater,null,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);

        // Each change of checked button starts a new load for the chosen period.
        binding.segmented3.setOnCheckedChangeListener(this);

        binding.chart.setOnChartValueSelectedListener(this);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setNoDataText("You need to provide data for the chart.");
        binding.chart.setTouchEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(true);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        binding.chart.setPinchZoom(true);

        MMarker mv = new MMarker (getContext(), R.layout.custom_marker_view);
        // Set the marker to the chart
        binding.chart.setMarker(mv);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setTextSize(9f);
        xAxis.setLabelRotationAngle(-45f);
        xAxis.setDrawAxisLine(true);


        YAxis leftAxis = binding.chart.getAxisLeft();
        // The y range is fixed at 0 to 300 whatever the readings are.
        leftAxis.setAxisMaximum(300f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(1,1,0);
// limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);

        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);

        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the Realm opened in onCreate.
        mRealm.close();

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState){
        savedInstanceState.putInt("mem_id",memId);
        savedInstanceState.putBoolean("isTemp",isTemp);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onReloadData(){
        super.onReloadData();
        // When no button is checked, the id is -1, requestLoad matches no case, and nothing loads.
        int id = binding.segmented3.getCheckedRadioButtonId();
        requestLoad(id);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        requestLoad(checkedId);


    }
    /**
     * Ids outside the four period buttons are ignored.
     */
    private void requestLoad(int checkId){
        switch (checkId) {
            case R.id.buttonDay:
                loadData(Selector.DAY);
                break;
            case R.id.buttonWeek:
                loadData(Selector.WEEK);
                break;
            case R.id.buttonMonth:
                loadData(Selector.MONTH);
                break;
            case R.id.buttonYear:
                loadData(Selector.YEAR);
                break;
        }
    }

    private void loadData(Selector selector) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The lambda runs on a background thread with its own Realm instance. Views can't be
        // touched there, so the chart update is posted through a main-looper Handler.
        mRealm.executeTransactionAsync(realm -> {
            Handler handler = new Handler(Looper.getMainLooper());
            long end, start, minPoint, xGran;
            long now = System.currentTimeMillis();

            // end is the earliest capture time shown, xGran the x-axis unit in ms
            switch (selector) {
                case DAY:
                    // The code subtracts start from now, so start is used as a span in
                    // milliseconds. For example, a start of 86,400,000 gives end = now −
                    // 86,400,000.
                    start = TimeFormater.backTimeStamp(1);
                    end = now - start;
                    // The x unit is one minute for a day, one hour for a week or month, and one
                    // day for a year.
                    xGran = 60*1000;
                    break;
                case WEEK:
                    start = TimeFormater.backTimeStamp(7);
                    end = now - start;
                    xGran = 60*60*1000;
                    break;
                case MONTH:
                    start = TimeFormater.backTimeStamp(30);
                    end = now - start;
                    xGran = 60*60*1000;

                    break;
                case YEAR:
                    start = TimeFormater.backTimeStamp(365);
                    end = now - start;
                    xGran = 24*60*60*1000;
                    break;
                default:
                    start = 0;
                    end = 0;
                    xGran = 60*1000;
                    break;
            }

            Log.i(TAG, "Last Date : " + TimeFormater.convertTimeStampToLocalDate(now) + " of " + selector.toString());

            // Integer division truncates to whole units. For example, now = 1,000,000,000,000 with
            // an hour unit gives maxPoint 277,777.
            long maxPoint = now/xGran;
            minPoint = end/xGran;

            // Filters by member, then by the glucose product code, then by capture time between
            // end and now inclusive, and sorts oldest first so the line is drawn in time order.
            RealmResults<HealthTrendData> results = realm.where(HealthTrendData.class)
                    .equalTo("memId", memId).findAll()
                    .where().equalTo("htCode", ProductSKU.WMD_HT_BG_1613.toString()).findAll()
                    .where().between("captureDate", end, now).findAll().sort("captureDate", Sort.ASCENDING);

            ArrayList<Entry> values = new ArrayList<>();

            for (int i = 0; i < results.size(); i++) {
                HealthTrendData data = results.get(i);
                // x is the capture time truncated to the unit, so two readings in the same minute,
                // hour or day share an x value.
                long xIndex = data.getCaptureDate()/xGran;
                values.add(new Entry(xIndex, Float.valueOf(data.getValue1())));
            }

            // values, minPoint and maxPoint are captured by the lambda and handed to the main
            // thread.
            handler.post(() -> {
                // Skipped when the fragment has left its activity while the query ran.
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);
                XAxis xAxis = binding.chart.getXAxis();
                // Resetting and then setting the bounds makes the x axis span the whole chosen
                // period, even when readings cover only part of it.
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();
                xAxis.setAxisMaximum(maxPoint);
                xAxis.setAxisMinimum(minPoint);

                switch (selector) {
                    case DAY:

                        // The label formatter follows the unit chosen above, so labels match how x
                        // was scaled.
                        xAxis.setValueFormatter(new HAxisXValueFormatter());
                        break;
                    case WEEK:
                        xAxis.setValueFormatter(new DAxisXValueFormatter());
                        break;
                    case MONTH:
                        xAxis.setValueFormatter(new DAxisXValueFormatter());
                        break;
                    case YEAR:
                        xAxis.setValueFormatter(new MAxisXValueFormatter());
                        break;
                }

                // The chart's LineData is reused across loads and is created only when the chart
                // has none.
                LineData data = binding.chart.getData();
                if (data == null) {
                    data = new LineData();
                    binding.chart.setData(data);
                }

                // create a dataset and give it a type
                LineDataSet set1 = (LineDataSet) data.getDataSetByIndex(0);


                // Data set 0 is created and styled only once. Later loads just swap its values.
                if (set1 == null) {
                    set1 = new LineDataSet(null, "Blood Glucose");
                    set1.setColor(getResources().getColor(R.color.colorPrimary));
                    set1.setLineWidth(2f);
                    set1.setCircleRadius(4.5f);
                    set1.setDrawCircleHole(true);
                    set1.setValueTextSize(9f);
                    set1.setFillAlpha(65);
                    set1.setFillColor(Color.BLACK);
                    set1.setDrawValues(false);
                    data.addDataSet(set1);
                }

                if (values.isEmpty()) {
                    // With no readings the chart's data is cleared, so it shows its no-data text.
                    // The next non-empty load then builds a fresh LineData and data set.
                    binding.chart.clear();
                } else {

                    set1.setValues(values);
                    // Both the data and the chart must be told about the new values before they
                    // recompute ranges and redraw.
                    data.notifyDataChanged();
                }



                binding.chart.notifyDataSetChanged();

                // move to the latest entry
                binding.chart.moveViewTo(data.getEntryCount() - 7, 300f, YAxis.AxisDependency.LEFT);

            });

        });


    }

    /**
     * Selecting a point adds nothing beyond the chart's own highlight and marker.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Clearing a selection likewise has no extra effect.
     */
    @Override
    public void onNothingSelected() {

    }
}
