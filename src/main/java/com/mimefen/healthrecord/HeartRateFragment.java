/*
 * Draws a line chart of a member's heart-rate readings over the last day, week, month or year,
 * read from the local Realm store. The radio group picks the range. Each button change, view
 * creation and reload from the host activity calls requestLoad, which maps the checked button to a
 * Selector and runs loadData. loadData queries on a Realm background thread and turns each
 * reading's capture time into an x value by dividing it by a range-dependent step. It then posts
 * the entries to the main thread, where the axis bounds, label formatter and data set are updated.
 * The Realm instance opened in onCreate is held until onDestroy.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mimefen.TRealm;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentHeartRateBinding;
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

public class HeartRateFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {
    final String TAG = "HeartRate";

    private int memId;
    private String productSKU;
    private Realm mRealm;
    private boolean isTemp;

    private FragmentHeartRateBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the arguments on first creation and saved state after recreation; the keys must
        // match those written by onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            productSKU = b.getString("product_sku");
            memId = b.getInt("mem_id");
            isTemp = b.getBoolean("isTemp", false);
        } else {
            productSKU = savedInstanceState.getString("product_sku");
            memId = savedInstanceState.getInt("mem_id");
            isTemp = savedInstanceState.getBoolean("isTemp", false);
        }
        // Follows the same isTemp rule as HealthDataPullerTask, so the chart reads the store that
        // the pull wrote to.
        mRealm = isTemp ? TRealm.getTempRealm() : Realm.getDefaultInstance();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container.
        binding = FragmentHeartRateBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The listeners are set before the first load so that later button changes re-query.
        binding.segmented3.setOnCheckedChangeListener(this);
        binding.chart.setOnChartValueSelectedListener(this);

        binding.chart.getDescription().setEnabled(false);

        binding.chart.setNoDataText("You need to provide data for the chart.");

        // enable touch gestures
        binding.chart.setTouchEnabled(true);

        // enable scaling and dragging
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(true);
        binding.chart.setDrawGridBackground(false);

        binding.chart.setHighlightPerDragEnabled(true);

        binding.chart.setPinchZoom(true);

        MMarker markerView = new MMarker(getContext(), R.layout.custom_marker_view);
        binding.chart.setMarker(markerView);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setTextSize(9.0f);
        xAxis.setLabelRotationAngle(-45.0f);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = binding.chart.getAxisLeft();
        // The value axis is fixed at 0 to 150 for every range.
        leftAxis.setAxisMaximum(150f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(1, 1, 0);
        leftAxis.setDrawLimitLinesBehindData(true);

        // Only the left axis is shown, and no legend, since the chart holds a single data set.
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);


        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        // Loads the range of whichever button the layout has checked; if none is checked, the id
        // is -1, requestLoad matches no case and nothing loads.
        requestLoad(binding.segmented3.getCheckedRadioButtonId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Closes the instance opened in onCreate, pairing one open with one close.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        outState.putString("product_sku", productSKU);
        outState.putInt("mem_id", memId);
        outState.putBoolean("isTemp", isTemp);

        super.onSaveInstanceState(outState);
    }

    /**
     * Called by the host activity after a successful server pull; it reloads whichever range is
     * currently checked.
     */
    @Override
    protected void onReloadData() {
        super.onReloadData();
        requestLoad(binding.segmented3.getCheckedRadioButtonId());
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        requestLoad(i);
    }

    /**
     * An id that matches no case leaves the chart unchanged and the progress bar untouched.
     */
    private void requestLoad(int radioButtonId) {
        switch (radioButtonId) {

            case R.id.buttonDay:
                //daily

                loadData(Selector.DAY);
                break;
            case R.id.buttonMonth:
                //  monthly
                loadData(Selector.MONTH);
                break;
            case R.id.buttonWeek:
                //  weekly

                loadData(Selector.WEEK);
                break;
            case R.id.buttonYear:
                //  yearly

                loadData(Selector.YEAR);
                break;
        }
    }

    private void loadData(final Selector selector) {
        // Shown here and hidden in the block posted to the main thread.
        binding.progressBar.setVisibility(View.VISIBLE);

        // The block only reads; running it through executeTransactionAsync keeps the query off the
        // main thread, on a Realm instance of its own.
        mRealm.executeTransactionAsync(realm -> {

            // The block runs off the main thread, so chart and view updates are posted to the main
            // looper.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            long now = System.currentTimeMillis();
            long previous;
            long currentValue;
            long step;
            switch (selector) {

                // step sets the x resolution: one x unit per minute for a day, per hour for a week
                // or a month, and per day for a year.
                case DAY:
                    // previous is the window start: now minus TimeFormater.backTimeStamp called
                    // with 1, 7, 30 or 365.
                    previous = now - TimeFormater.backTimeStamp(1);
                    currentValue = now;
                    step = 60 * 1000;

                    break;
                case WEEK:
                    previous = now - TimeFormater.backTimeStamp(7);
                    currentValue = now;
                    step = 60 * 60 * 1000;

                    break;
                case MONTH:
                    previous = now - TimeFormater.backTimeStamp(30);
                    currentValue = now;
                    step = 3600 * 1000;

                    break;
                case YEAR:
                    previous = now - TimeFormater.backTimeStamp(365);
                    currentValue = now;
                    step = 24 * 3600 * 1000;

                    break;
                default:
                    step = 60 * 1000;
                    previous = 0L;
                    currentValue = now;

            }
            Log.i(TAG, "Last Date : " + TimeFormater.convertTimeStampToLocalDate(now) + " of " + selector.toString());

            // Both window ends are converted into step units, with minimum holding the now end and
            // maximum the start; with the day step of 60000 ms and now at 6000000 ms, minimum is
            // 100, and integer division drops any remainder.
            long minimum = currentValue / step;
            long maximum = previous / step;

            // Filters by member, by the heart-rate SKU rather than the productSKU field, and by
            // capture date between previous and now inclusive. The ascending sort yields entries
            // in increasing x order, which a line data set expects.
            RealmResults<HealthTrendData> healthTrendDataRealmResults = realm.where(HealthTrendData.class)
                    .equalTo("memId", memId)
                    .findAll()
                    .where()
                    .equalTo("htCode", ProductSKU.WMD_HT_HR_1617.toString())
                    .findAll()
                    .where()
                    .between("captureDate", previous, currentValue)
                    .findAll()
                    .sort("captureDate", Sort.ASCENDING);

            ArrayList<Entry> dataPoints = new ArrayList<>();


            for (int i = 0; i < healthTrendDataRealmResults.size(); i++) {

                HealthTrendData item = healthTrendDataRealmResults.get(i);

                // Uses the same unit as the axis bounds: a reading captured at 6030000 ms with the
                // day step gives x 100, so all readings within one step share an x.
                long key = item.getCaptureDate() / step;

                dataPoints.add(new Entry(key, Float.valueOf(item.getValue1())));

            }
            mainHandler.post(() -> {
                // Skipped when the fragment has left its activity while the query ran.
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);

                XAxis xAxis = binding.chart.getXAxis();
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();
                // The two values are placed so the axis runs from the window start on the left to
                // now on the right, whatever span the data covers.
                xAxis.setAxisMaximum((float) minimum);
                xAxis.setAxisMinimum((float) maximum);

                // Labels are formatted per range, and week and month share one formatter because
                // both use an hourly step.
                switch (selector) {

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


                // get the first DataSet from the chart
                LineData lineData = binding.chart.getData();
                // chart.clear below sets the chart's data to null, so after an empty range a new
                // LineData is created here.
                if (lineData == null) {
                    lineData = new LineData();
                    binding.chart.setData(lineData);
                }
                // Index 0 is null when the LineData has no data set yet, as happens right after it
                // is created.
                LineDataSet dataSet = (LineDataSet) lineData.getDataSetByIndex(0);


                // create a dataset and give it a type
                if (dataSet == null) {
                    // Created with null values and styled once; later loads reuse it and only
                    // replace its values.
                    dataSet = new LineDataSet(null, "Heart Rate");


                    dataSet.setColor(getResources().getColor(R.color.colorPrimary));
                    dataSet.setLineWidth(2f);
                    dataSet.setCircleRadius(4.5f);
                    dataSet.setDrawCircleHole(true);
                    dataSet.setValueTextSize(9f);
                    dataSet.setFillAlpha(65);
                    dataSet.setFillColor(Color.BLACK);
                    dataSet.setDrawValues(false);

                    lineData.addDataSet(dataSet);

                }


                // An empty range clears the chart, which then shows the no-data text set in
                // onViewCreated.
                if (dataPoints.isEmpty()) {

                    binding.chart.clear();

                } else {
                    // setValues replaces the previous range's entries, and notifyDataChanged
                    // recomputes the data's min and max before the chart recalculates.
                    dataSet.setValues(dataPoints);
                    lineData.notifyDataChanged();

                }

                // let the chart know it's data has changed
                binding.chart.notifyDataSetChanged();

                // Moves the viewport's left edge to the x value of entry count minus 7, centered
                // on y 200 of the left axis.
                binding.chart.moveViewTo(lineData.getEntryCount() - 7, 200f, YAxis.AxisDependency.LEFT);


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
