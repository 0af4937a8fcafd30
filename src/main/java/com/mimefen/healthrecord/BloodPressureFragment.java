/*
 * Charts one member's blood-pressure readings as two lines, systolic and diastolic, over a day,
 * week, month or year window chosen with a radio group. onCreate restores the member id and which
 * Realm to read, onViewCreated configures the chart and starts the first load, and each radio
 * change or reload goes through requestLoad, which maps the checked button to a Selector for
 * loadData. loadData queries Realm inside an async transaction, builds chart entries on that
 * thread, then posts to the main thread to set axis bounds, the label formatter and the data set
 * values. The Realm opened in onCreate serves every load and is closed in onDestroy.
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

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mimefen.TRealm;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentBloodPressureBinding;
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

/**
 * Receives radio-group checks to switch the time window; the chart value-selection callbacks at
 * the end have empty bodies.
 */
public class BloodPressureFragment extends BaseFragment implements
        RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {

    final String TAG = "BloodPressure";

    /**
     * Member whose readings are queried; it comes from the arguments on first creation and from
     * saved state afterwards.
     */
    private int memId;
    /**
     * Chooses the Realm: true reads TRealm's temp Realm, false the default instance.
     */
    private boolean isTemp;

    /**
     * Opened once in onCreate and shared by every loadData call until onDestroy closes it.
     */
    private Realm mRealm;
    private FragmentBloodPressureBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the fragment needs an arguments Bundle holding "mem_id", since
        // getArguments() is dereferenced without a null check; after recreation the values come
        // from onSaveInstanceState under the same keys.
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            memId = arguments.getInt("mem_id");
            isTemp = arguments.getBoolean("isTemp", false);
        } else {
            memId = savedInstanceState.getInt("mem_id");
            isTemp = savedInstanceState.getBoolean("isTemp", false);
        }

        mRealm = isTemp ? TRealm.getTempRealm() : Realm.getDefaultInstance();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent and without attaching, so the fragment manager adds the
        // returned root view itself.
        binding = FragmentBloodPressureBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both listeners point back at this fragment, so a radio change reaches onCheckedChanged
        // and then requestLoad.
        binding.segmented3.setOnCheckedChangeListener(this);
        binding.chart.setOnChartValueSelectedListener(this);

        // no description text
        binding.chart.getDescription().setEnabled(false);

        // enable touch gestures
        binding.chart.setNoDataText( "You need to provide data for the chart." );
        binding.chart.setTouchEnabled(true);

        // enable scaling and dragging
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(true);
        binding.chart.setDrawGridBackground(false);

        binding.chart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        binding.chart.setPinchZoom(true);

        MMarker mv = new MMarker(getContext(), R.layout.custom_marker_view);
        binding.chart.setMarker(mv);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setTextSize(9f);
        xAxis.setLabelRotationAngle(-45f);
        xAxis.setDrawAxisLine(true);

        YAxis yl = binding.chart.getAxisLeft();
        // The left axis is fixed to 0–200, so readings above 200 lie outside the plotted range.
        yl.setAxisMaximum(200);
        yl.setAxisMinimum(0);
        yl.enableGridDashedLine(1f, 1f, 0f);
        yl.setDrawLimitLinesBehindData(true);

        YAxis yr = binding.chart.getAxisRight();
        // Only the left axis is shown, and both data sets are plotted against it.
        yr.setEnabled(false);

        Legend legend = binding.chart.getLegend();
        legend.setEnabled(false);

        yl.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        // Loads whichever window button the layout already has checked, so the chart is filled
        // before any user input.
        requestLoad(binding.segmented3.getCheckedRadioButtonId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Closes the Realm that onCreate opened.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys match the ones onCreate reads back when savedInstanceState is not null.
        outState.putInt("mem_id", memId);
        outState.putBoolean("isTemp", isTemp);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Reloads with the current window choice rather than resetting it.
        requestLoad(binding.segmented3.getCheckedRadioButtonId());
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        requestLoad(i);
    }

    /**
     * An id that matches none of the four buttons, such as -1 when nothing is checked, loads
     * nothing and leaves the chart as it was.
     */
    private void requestLoad(int id) {
        switch (id) {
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

    private void loadData(Selector s) {
        // The spinner is hidden again only in the posted main-thread block.
        binding.progressBar.setVisibility(View.VISIBLE);

        mRealm.executeTransactionAsync(realm -> {
            // The transaction body runs off the main thread, so this Handler on the main looper is
            // how the results reach the views.
            final Handler handler = new Handler(Looper.getMainLooper());

            long endTs, startTs;
            long periodStep;

            long currentTimestamp = System.currentTimeMillis();
            switch (s) {
                case DAY:
                    // Each window ends now and starts the span TimeFormater.backTimeStamp returns
                    // for 1, 7, 30 or 365 earlier; periodStep sets the x-axis unit in
                    // milliseconds.
                    startTs = currentTimestamp -
                            TimeFormater.backTimeStamp(1);
                    endTs = currentTimestamp;
                    periodStep = 60000L; // step by minutes
                    break;
                case WEEK:
                    startTs = currentTimestamp -
                            TimeFormater.backTimeStamp(7);
                    endTs = currentTimestamp;
                    periodStep = 3600000L; // step by hours
                    break;
                case MONTH:
                    startTs = currentTimestamp -
                            TimeFormater.backTimeStamp(30);
                    endTs = currentTimestamp;
                    periodStep = 3600000L; // step by hours
                    break;
                case YEAR:
                    startTs = currentTimestamp -
                            TimeFormater.backTimeStamp(365);
                    endTs = currentTimestamp;
                    periodStep = 24 * 3600000L; // step by days
                    break;
                default:
                    startTs = 0;
                    endTs = currentTimestamp;
                    periodStep = 60000L; // step by minutes
                    break;
            }

            Log.i(TAG, "Last Date : "
                    + TimeFormater.convertTimeStampToLocalDate(currentTimestamp)
                    + " of " + s.toString());

            // Long division truncates to whole periods before widening to float, so the axis range
            // and the entry x values below are in the same unit; with a 60000 ms step, 150000 ms
            // becomes 2.
            float viewportStart = startTs / periodStep;
            float viewportEnd = endTs / periodStep;

            // Filters by member, then by the blood-pressure product code, then by capture time
            // between startTs and endTs inclusive, and sorts ascending, because the line chart
            // expects entries in increasing x order.
            RealmResults<HealthTrendData> results =
                    realm.where(HealthTrendData.class)
                            .equalTo("memId", memId)
                            .findAll()
                            .where()
                            .equalTo("htCode", ProductSKU.WMD_HT_BP_1612.toString())
                            .findAll()
                            .where()
                            .between("captureDate", startTs, endTs)
                            .findAll()
                            .sort("captureDate", Sort.ASCENDING);

            ArrayList<Entry> systolic = new ArrayList<>();
            ArrayList<Entry> diastolic = new ArrayList<>();
            HealthTrendData record;
            // Readings are copied into plain Entry objects here because Realm objects cannot be
            // used on the main thread; value1 gives the systolic point and value2 the diastolic
            // point at the same x.
            for (int i = 0; i < results.size(); i++) {
                record = results.get(i);
                float x = record.getCaptureDate() / periodStep;
                systolic.add(new Entry(x, Float.valueOf(record.getValue1())));
                diastolic.add(new Entry(x, Float.valueOf(record.getValue2())));
            }

            handler.post(() -> {
                // Skipped when the fragment has left its activity while the query ran.
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);

                XAxis xAxis = binding.chart.getXAxis();
                // The old bounds are reset before the new window's bounds are set, so a previous
                // selection's range does not carry over.
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();
                xAxis.setAxisMaximum(viewportEnd);
                xAxis.setAxisMinimum(viewportStart);

                // The label formatter follows the window: hours for a day, days for a week or
                // month, months for a year.
                switch (s) {
                    case DAY:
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

                // The LineData and its two data sets are created once and reused; later loads only
                // replace their values.
                LineData data = binding.chart.getData();
                if (data == null) {
                    data = new LineData();
                    binding.chart.setData(data);
                }

                // Index 0 always holds the systolic line.
                ILineDataSet set = data.getDataSetByIndex(0);
                if (set == null) {
                    set = new LineDataSet(null, "Blood Pressure: Systolic");
                    ((LineDataSet)set).setColor(getResources().getColor(R.color.colorPrimary));
                    ((LineDataSet)set).setCircleColor(getResources().getColor(R.color.colorPrimaryDark));
                    ((LineDataSet)set).setLineWidth(2f);
                    ((LineDataSet)set).setCircleRadius(4.5f);
                    ((LineDataSet)set).setDrawCircleHole(true);
                    ((LineDataSet)set).setValueTextSize(9f);
                    ((LineDataSet)set).setFillAlpha(65);
                    ((LineDataSet)set).setFillColor(Color.BLACK);
                    ((LineDataSet)set).setDrawValues(false);
                    data.addDataSet(set);
                }

                // With no readings in the window the chart is cleared so it shows its no-data text
                // instead of the old values.
                if (systolic.isEmpty()) {
                    binding.chart.clear();
                } else {
                    ((LineDataSet)set).setValues(systolic);
                    data.notifyDataChanged();
                }

                // Index 1 always holds the diastolic line, added after the systolic set.
                set = data.getDataSetByIndex(1);
                if (set == null) {
                    set = new LineDataSet(null, "Blood Pressure: Diastolic");
                    ((LineDataSet)set).setColor(getResources().getColor(R.color.blood_glucose));
                    ((LineDataSet)set).setCircleColor(getResources().getColor(R.color.colorPrimaryDark));
                    ((LineDataSet)set).setLineWidth(2f);
                    ((LineDataSet)set).setCircleRadius(4.5f);
                    ((LineDataSet)set).setDrawCircleHole(true);
                    ((LineDataSet)set).setValueTextSize(9f);
                    ((LineDataSet)set).setFillAlpha(65);
                    ((LineDataSet)set).setFillColor(Color.BLACK);
                    ((LineDataSet)set).setDrawValues(false);
                    data.addDataSet(set);
                }

                if (diastolic.isEmpty()) {
                    binding.chart.clear();
                } else {
                    ((LineDataSet)set).setValues(diastolic);
                    data.notifyDataChanged();
                }

                // Redraws after both sets are updated, then scrolls the view to x = entry count
                // minus 7 at y 200 on the left axis.
                binding.chart.notifyDataSetChanged();
                binding.chart.moveViewTo(data.getEntryCount() - 7,
                        200.0f, YAxis.AxisDependency.LEFT);
            });
        });
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

}
