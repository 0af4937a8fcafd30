/*
 * Shows one member's height readings on a line chart, read from a Realm chosen by the temp flag.
 * Members that Utils.is5YearsChild accepts get one fixed view: their readings from birth up to
 * five years later, drawn over five reference curves parsed from XML resources. Other members get
 * a segmented control, and the checked button picks the time window and tick size that loadData
 * uses. Both paths query Realm inside executeTransactionAsync off the main thread and post the
 * finished entries to the main looper, where the shared chart and its LineData are updated. The
 * Realm opened in onCreate is closed in onDestroy.
 */
package com.mimefen.healthrecord;

import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.components.Description;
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
import com.mimefen.continuacdc.databinding.FragmentHeightBinding;
import com.mimefen.healthrecord.custom.DAxisXValueFormatter;
import com.mimefen.healthrecord.custom.HAxisXValueFormatter;
import com.mimefen.healthrecord.custom.MAxisXValueFormatter;
import com.mimefen.healthrecord.custom.MMarker;
import com.mimefen.healthrecord.custom.RMAxisXValueFormatter;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Member;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HeightFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {
    /**
     * Log tag for the window-end line written by loadData.
     */
    final String TAG = "Height";
    private FragmentHeightBinding binding;
    private Realm mRealm;
    private String gender;
    private int memId;
    /**
     * Birth date from the arguments; only used to choose between the two chart views, since the
     * reference graph reads the member's stored date instead.
     */
    private String dob;
    /**
     * When true, onCreate takes the Realm from TRealm.getTempRealm instead of the default
     * instance.
     */
    private boolean isTemp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the values come from the fragment arguments, which must have been set;
        // after recreation they come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            memId = args.getInt("mem_id");
            gender = args.getString("gender");
            dob = args.getString("dob");
            isTemp = args.getBoolean("isTemp",false);
        } else {
            memId = savedInstanceState.getInt("mem_id");
            gender = savedInstanceState.getString("gender");
            dob = savedInstanceState.getString("dob");
            isTemp = savedInstanceState.getBoolean("isTemp",false);
        }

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
        binding = FragmentHeightBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is registered before the first load, so every later segment change goes
        // straight to requestLoad.
        binding.segmented3.setOnCheckedChangeListener(this);
        binding.chart.setOnChartValueSelectedListener(this);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setNoDataText("You need to provide data for the chart.");
        binding.chart.setTouchEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(true);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setHighlightPerDragEnabled(true);
        binding.chart.setPinchZoom(true);
        //Marker
        MMarker mv = new MMarker(getContext(), R.layout.custom_marker_view);
        binding.chart.setMarker(mv);
        //Setup X-Axis
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setTextSize(9f);

        xAxis.setLabelRotationAngle(-45.0f);
        xAxis.setDrawAxisLine(true);
        //Setup Y-Axis
        YAxis y = binding.chart.getAxisLeft();
        // Range for the windowed charts; the reference graph lowers the maximum to 200 and nothing
        // sets it back.
        y.setAxisMaximum(250);
        y.setAxisMinimum(0f);
        y.enableGridDashedLine(1f, 1f, 0f);
        y.setDrawLimitLinesBehindData(true);

        binding.chart.getAxisRight().setEnabled(false);

        //Setup Legends
        binding.chart.getLegend().setEnabled(false);
        y.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        // The description view opens a dialog with the who_info text; it stays visible only on the
        // reference path.
        binding.textViewHeightDescription.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.who_info))
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> dialog.dismiss())
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        });
        // Runs after all chart setup, because both load paths read and reuse the configured axes.
        loadDataFor(memId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the open in onCreate; the Realm lives for the whole fragment, not just its
        // view.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The keys must match the ones onCreate reads back after recreation.
        outState.putInt("mem_id", memId);
        outState.putString("gender", gender);
        outState.putString("dob", dob);
        outState.putBoolean("isTemp",isTemp);
        super.onSaveInstanceState(outState);
    }

    private void loadDataFor(int memId) {
        //Check for 5yrs child
        if (Utils.is5YearsChild(dob)) {
            //Its 5 yrs child. Show a graph showing with reference
            binding.segmented3.setVisibility(View.GONE);
            // The reference path never shows the progress bar, so it is hidden at once.
            binding.progressBar.setVisibility(View.GONE);
            displayGraphWithReference();
        } else {
            // Loads the window of whichever segment is checked; if none is checked, the id matches
            // no case in requestLoad and nothing loads.
            requestLoad(binding.segmented3.getCheckedRadioButtonId());
            binding.textViewHeightDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one reference curve. Every TEXT node is parsed as a float and becomes the y of a new
     * entry, whose x starts at firstDate and grows by 30 per value. With firstDate 18000 and texts
     * 50, 55, 58, the entries are (18000, 50), (18030, 55) and (18060, 58); callers pass days
     * since the epoch, so each step is 30 days. A parse or IO error is printed, and the entries
     * read so far are kept.
     */
    public LineDataSet getReferenceSet(int resID, String colorKey, long firstDate) {
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        long dateInMills = firstDate;
        //put the drawPoints in a list and create a linedataset
        XmlResourceParser xrp = getResources().getXml(resID);
        try {
            yVals.clear();
            int event = xrp.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        break;
                    case XmlPullParser.TEXT:
                        // Any text node that is not a number makes parseFloat throw, and that
                        // exception is not caught here.
                        Float value = Float.parseFloat(xrp.getText());
                        yVals.add(new Entry(dateInMills, value));
                        dateInMills += 30;
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                event = xrp.next();
            }
            xrp.close();
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }

        LineDataSet set = new LineDataSet(yVals, "Standard Height");
        set.setDrawCircles(false);
        // A key that matches no case leaves the data set's default colour.
        switch (colorKey){
            case "ORANGE":
                set.setColor(getResources().getColor(R.color.blood_glucose));
                break;

            case "YELLOW":
                set.setColor(getResources().getColor(R.color.wait_room));
                break;

            case "RED":
                set.setColor(getResources().getColor(R.color.pink));
                break;

            case "BLUE":
                set.setColor(getResources().getColor(R.color.profile));
                break;

            case "GREEN":
                set.setColor(getResources().getColor(R.color.patient));
                break;

        }
        return set;
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Called after new data has been pulled; it repeats the same choice between the two views
        // as the first load.
        loadDataFor(memId);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        requestLoad(checkedId);
    }

    /**
     * Maps a segment button id to a Selector; an id with no case does nothing, and the chart keeps
     * its current content.
     */
    private void requestLoad(int checkedId) {
        switch (checkedId) {
            case R.id.buttonDay:
                loadData(Selector.DAY);
                break;
            case R.id.buttonMonth:
                loadData(Selector.MONTH);
                break;
            case R.id.buttonWeek:
                loadData(Selector.WEEK);
                break;
            case R.id.buttonYear:
                loadData(Selector.YEAR);
                break;
        }
    }

    private void loadData(Selector selector) {
        //Show progress
        binding.progressBar.setVisibility(View.VISIBLE);

        // The lambda runs on a Realm background thread, so the entries are built here and the
        // chart work is posted to the main looper through the handler.
        mRealm.executeTransactionAsync(realm -> {
            Handler handler = new Handler(Looper.getMainLooper());
            long mills = System.currentTimeMillis();
            long lastMiliValue;
            long timeTick;
            long miliSecond;
            long firstDayMills, lastDayMills;
            // Each selector sets how far back the window reaches and the tick used to scale
            // timestamps into x values: minutes for DAY, hours for WEEK and MONTH, and days for
            // YEAR.
            switch (selector) {
                case DAY:
                    miliSecond = TimeFormater.backTimeStamp(1);
                    timeTick = 60000L;
                    break;
                case WEEK:
                    miliSecond = TimeFormater.backTimeStamp(7);
                    timeTick = 3600000L;
                    break;
                case MONTH:
                    miliSecond = TimeFormater.backTimeStamp(30);
                    timeTick = 3600000L;
                    break;
                case YEAR:
                    miliSecond = TimeFormater.backTimeStamp(365);
                    timeTick = 86400000L;
                    break;
                default:
                    // With no span, the window starts and ends at the current time.
                    miliSecond = 0l;
                    timeTick = 60000L;
            }
            // The window runs from now minus the value returned by backTimeStamp up to now, and
            // both ends are inclusive in the query.
            lastMiliValue = mills - miliSecond;
            Log.i(TAG, "Last Date : " + TimeFormater.convertTimeStampToLocalDate(mills) + " of " + selector.toString());
            // The axis bounds are in ticks, using integer division. For YEAR, a now of
            // 1700000000000 ms gives 1700000000000 / 86400000 = 19675 as the right bound.
            lastDayMills = mills / timeTick;
            firstDayMills = lastMiliValue / timeTick;
            // Narrows by member, then by height code, then by capture time, and sorts ascending so
            // the entries reach the chart in x order.
            RealmResults<HealthTrendData> sets = realm
                    .where(HealthTrendData.class)
                    .equalTo("memId", memId)
                    .findAll()
                    .where()
                    .equalTo("htCode", ProductSKU.WMD_HT_HT_1615.toString())
                    .findAll()
                    .where()
                    .between("captureDate", lastMiliValue, mills)
                    .findAll()
                    .sort("captureDate", Sort.ASCENDING);
            ArrayList<Entry> yVals = new ArrayList<Entry>();
            for (int i = 0; i < sets.size(); i++) {

                HealthTrendData data = sets.get(i);
                // Uses the same tick scaling as the axis bounds; readings taken within one tick
                // share an x value.
                long date = data.getCaptureDate()/timeTick;
                yVals.add(new Entry(date, Float.valueOf(data.getValue1()).floatValue()));
            }


            handler.post(() -> {
                // Skipped when the fragment has left its activity while the query ran.
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);

                //Setup X-Axis
                XAxis xAxis = binding.chart.getXAxis();
                // Resets before setting the new bounds, so bounds left by an earlier selector do
                // not linger.
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();
                xAxis.setAxisMaximum(lastDayMills);
                xAxis.setAxisMinimum(firstDayMills);
                // WEEK and MONTH share the day formatter; each formatter receives x values in the
                // tick units chosen above.
                switch (selector) {
                    case MONTH:
                        xAxis.setValueFormatter(new DAxisXValueFormatter());
                        break;
                    case YEAR:
                        xAxis.setValueFormatter(new MAxisXValueFormatter());
                        break;
                    case DAY:
                        xAxis.setValueFormatter(new HAxisXValueFormatter());
                        break;
                    case WEEK:
                        xAxis.setValueFormatter(new DAxisXValueFormatter());
                        break;
                }

                // create a data object with the data sets
                LineData data = binding.chart.getData();
                if (data == null) {
                    data = new LineData();
                    binding.chart.setData(data);
                }

                LineDataSet set1 = (LineDataSet) data.getDataSetByIndex(0);
                if (set1 == null) {
                    set1 = new LineDataSet(null, "Weight");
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

                // With no readings the chart is cleared, which drops its LineData, so the next
                // load creates the data and set again; otherwise only the set's values are
                // replaced.
                if (yVals.isEmpty()) {
                    binding.chart.clear();
                } else {
                    set1.setValues(yVals);
                    data.notifyDataChanged();
                }
                binding.chart.notifyDataSetChanged();
                // Moves the left edge of the view to x equal to the entry count minus seven, and
                // centres the left axis on 200.
                binding.chart.moveViewTo(data.getEntryCount() - 7, 200f, YAxis.AxisDependency.LEFT);
            });
        });


    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * Builds the reference view. The member's stored birth date, or now if that is empty, starts a
     * five-year window, and readings in it are scaled to days since the epoch. The five reference
     * curves for the member's sex are read from XML on the same background thread. The main thread
     * then replaces the chart's data sets with the curves followed by the readings.
     */
    private void displayGraphWithReference() {
        mRealm.executeTransactionAsync(realm1 -> {
            Handler handler = new Handler(Looper.getMainLooper());
            //Get DOB time in millis
            long mills = System.currentTimeMillis();
            Member member = realm1.where(Member.class)
                    .equalTo("memId", memId)
                    .findFirst();
            // This local shadows the dob field; the window comes from the member record, not from
            // the arguments.
            String dob = member.getDob();
            if (!TextUtils.isEmpty(dob)) {

                // If parsing fails, milliForDate returns 0, so the window starts at the epoch.
                mills = milliForDate(dob);
            }


            //Plus 5 year from DOB
            Calendar minusCal = Calendar.getInstance();
            minusCal.setTimeInMillis(mills);
            // For example, 03-15-2020 becomes 03-15-2025; Calendar turns 02-29 into 02-28 when the
            // target year has no leap day.
            minusCal.add(Calendar.YEAR, 5);
            long after5YearTimeStamp = minusCal.getTimeInMillis();

            //Get all heights from DOB up to five years later
            RealmResults<HealthTrendData> sets = realm1
                    .where(HealthTrendData.class)
                    .equalTo("memId", memId)
                    .findAll()
                    .where()
                    .equalTo("htCode", ProductSKU.WMD_HT_HT_1615.toString())
                    .findAll()
                    .where()
                    .between("captureDate", mills, after5YearTimeStamp)
                    .findAll()
                    .sort("captureDate", Sort.ASCENDING);

            ArrayList<Entry> yVals = new ArrayList<Entry>();
            for (int i = 0; i < sets.size(); i++) {
                HealthTrendData data = sets.get(i);
                // Days since the epoch, truncated; this matches the units of firstDate and
                // lastDate.
                long date = data.getCaptureDate() / 86400000L;
                yVals.add(new Entry(date, Float.valueOf(data.getValue1()).floatValue()));
            }

            long lastDate = after5YearTimeStamp / 86400000L;
            // Also the origin passed to every reference curve, so each curve starts at the same
            // day as the window.
            long firstDate = mills / 86400000L;


            LineDataSet modelSet;
            ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
            // The sex comes from the member record, not from the gender field.
            if (member.isFemale()) {
                //Add girls height
                modelSet = getReferenceSet(R.xml.standard_height_girls_03, "RED", firstDate);
                lineDataSets.add(modelSet);
                modelSet = getReferenceSet(R.xml.standard_height_girls_15, "GREEN", firstDate);
                lineDataSets.add(modelSet);
                modelSet = getReferenceSet(R.xml.standard_height_girls_50, "BLUE", firstDate);
                lineDataSets.add(modelSet);
                modelSet = getReferenceSet(R.xml.standard_height_girls_85, "YELLOW", firstDate);
                lineDataSets.add(modelSet);
                modelSet = getReferenceSet(R.xml.standard_height_girls_97, "ORANGE", firstDate);
                lineDataSets.add(modelSet);

            } else {
                //Add boys height
                modelSet = getReferenceSet(R.xml.standard_height_boys_03, "RED", firstDate);
                lineDataSets.add(modelSet);
                modelSet = getReferenceSet(R.xml.standard_height_boys_15, "GREEN", firstDate);
                lineDataSets.add(modelSet);
                modelSet = getReferenceSet(R.xml.standard_height_boys_50, "BLUE", firstDate);
                lineDataSets.add(modelSet);
                modelSet = getReferenceSet(R.xml.standard_height_boys_85, "YELLOW", firstDate);
                lineDataSets.add(modelSet);
                modelSet = getReferenceSet(R.xml.standard_height_boys_97, "ORANGE", firstDate);
                lineDataSets.add(modelSet);
            }

            handler.post(() -> {
                // Skipped when the fragment has left its activity while the query ran.
                if (!isAdded()) return;
                //Setup X-Axis
                XAxis xAxis = binding.chart.getXAxis();
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();
                xAxis.setAxisMaximum(lastDate);
                xAxis.setAxisMinimum(firstDate);
                // Set after the bounds, so the formatter works on the day-based x values.
                xAxis.setValueFormatter(new RMAxisXValueFormatter());

                //Setup Y-Axis
                YAxis y = binding.chart.getAxisLeft();
                // This maximum replaces the 250 from onViewCreated and is not restored.
                y.setAxisMaximum(200);
                y.setAxisMinimum(0f);


                // create a data object with the data sets
                LineData data = binding.chart.getData();
                if (data == null) {
                    data = new LineData();
                    binding.chart.setData(data);
                } else {
                    // clearValues removes every data set, both the old curves and the readings, so
                    // repeated loads do not stack curves.
                    data.clearValues();
                }

                //Add Reference datasets
                for (int i = 0; i < lineDataSets.size(); i++) {
                    data.addDataSet(lineDataSets.get(i));
                }

                // With the five curves at indexes 0 to 4, index 5 is past the end, and the library
                // returns null for it; so a new readings set is created and appended on each load.
                LineDataSet set1 = (LineDataSet) data.getDataSetByIndex(5);
                if (set1 == null) {
                    set1 = new LineDataSet(null, "Height");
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

                // Values are set even when the list is empty; unlike loadData, the chart is not
                // cleared, so the curves stay visible.
                set1.setValues(yVals);
                data.notifyDataChanged();

                //Desc
                Description description = new Description();
                // Labels the x axis unit shown by the RMAxisXValueFormatter view.
                description.setText("Months");
                binding.chart.setDescription(description);

                binding.chart.notifyDataSetChanged();
                binding.chart.moveViewTo(data.getEntryCount() - 7, 200f, YAxis.AxisDependency.LEFT);
            });
        });


    }

    /**
     * Parses a month-day-year string such as 03-15-2020 in the default time zone into epoch
     * milliseconds, returning 0 when parsing fails.
     */
    private long milliForDate(String dob) {
        Date mDate = null;
        long timeInMilliseconds = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
            mDate = sdf.parse(dob);
            timeInMilliseconds = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }
}
