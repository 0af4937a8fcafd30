/*
 * Shows a member's head-circumference readings from Realm on an MPAndroidChart line chart in one
 * of two modes, picked by Utils.is5YearsChild(dob). When that check is true,
 * displayGraphWithReference plots five years of readings from the stored birth date against five
 * gender-specific reference curves read from XML resources. Otherwise the radio group picks a day,
 * week, month or year window and loadData plots only the readings. Both loaders query inside an
 * async Realm transaction, build plain chart entries off the main thread, then post a main-thread
 * update that reuses or builds the chart's LineData.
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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mimefen.TRealm;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentHeadCircumferencesBinding;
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

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Hosted by HeadSizeActivity, which passes the member arguments and calls onReloadData after a
 * server pull finishes; it listens to the range radio group to redraw the chart.
 */
public class HeadCircumferenceFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {
    final String TAG = "HeadCircumference";
    /**
     * Member whose readings are queried; restored from arguments or saved state and written back
     * in onSaveInstanceState.
     */
    private int memId;
    private String gender;
    /**
     * Birth date string used only for the five-year check in loadDataFor;
     * displayGraphWithReference reads the member's own stored date instead.
     */
    private String dob;
    /**
     * Opened in onCreate and closed in onDestroy; both loaders start their async transactions on
     * it, so it must stay open while the fragment lives.
     */
    private Realm mRealm;
    private FragmentHeadCircumferencesBinding binding;
    /**
     * Selects the temporary Realm from TRealm instead of the default instance.
     */
    private boolean isTemp;

    public HeadCircumferenceFragment(){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // read from the arguments unless we are being re-created from a saved state
        if (savedInstanceState == null) {
            // Keys must match those HeadSizeActivity puts into the argument bundle; isTemp falls
            // back to false when absent.
            Bundle arguments = getArguments();
            memId = arguments.getInt("mem_id");
            gender = arguments.getString("gender");
            dob = arguments.getString("dob");
            isTemp = arguments.getBoolean("isTemp", false);
        } else {
            memId = savedInstanceState.getInt("mem_id");
            gender = savedInstanceState.getString("gender");
            dob = savedInstanceState.getString("dob");
            isTemp = savedInstanceState.getBoolean("isTemp", false);

        }
        // Chosen once per creation, so every query in this fragment reads from the same store.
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
        binding = FragmentHeadCircumferencesBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Selecting a range button calls onCheckedChanged, which reloads the chart for that range.
        binding.segmented3.setOnCheckedChangeListener(this);

        Description description = binding.chart.getDescription();
        description.setEnabled(false);

        binding.chart.setNoDataText("You need to provide data for the chart.");
        binding.chart.setTouchEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(true);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setHighlightPerDragEnabled(true);
        binding.chart.setPinchZoom(true);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MMarker mv = new MMarker(getContext(), R.layout.custom_marker_view);
        // set the marker to the chart
        binding.chart.setMarker(mv);
        // Labels sit under the chart, rotated so the date text from the value formatters set later
        // does not overlap.
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setTextSize(9f);
        xAxis.setLabelRotationAngle(-45);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = binding.chart.getAxisLeft();
        // This 0 to 200 range serves the range views; displayGraphWithReference narrows it to 0 to
        // 30.
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(1f, 1f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);

        // Only the left axis carries values, and the legend is hidden, so the reference curves are
        // told apart by colour alone.
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);

        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        // The description text explains the reference curves; loadDataFor hides it outside the
        // reference mode.
        binding.textViewHeadDescription.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.who_info))
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        });
        // Runs only after the binding and chart setup above, because both loaders write into the
        // chart.
        loadDataFor(this.memId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Closed here rather than in onDestroyView so an async transaction started from the view
        // still has an open Realm behind it.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Same four keys that onCreate reads back when savedInstanceState is not null.
        outState.putInt("mem_id", this.memId);
        outState.putString("gender", gender);
        outState.putString("dob", dob);
        outState.putBoolean("isTemp", isTemp);
        super.onSaveInstanceState(outState);
    }


    /**
     * Load data for the member
     *
     * @param memId member  id
     */
    private void loadDataFor(int memId) {
        // Picks the reference mode, which has no range buttons and no progress indicator, or the
        // range mode, which loads whichever button is checked.
        boolean has5YearChild = Utils.is5YearsChild(dob);
        if (has5YearChild) {
            binding.segmented3.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            displayGraphWithReference();
        } else {
            // If no button is checked the id is -1, requestLoad matches no case and nothing is
            // drawn until a button is selected.
            requestLoad(binding.segmented3.getCheckedRadioButtonId());
            binding.textViewHeadDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one reference curve: every TEXT node of the XML resource becomes one y value, placed
     * 30 x-units after the previous one starting at startTimeStamp, which the caller passes as a
     * day index.
     */
    public LineDataSet getReferenceSet(int resource, String color, long startTimeStamp) {
        LineDataSet data = null;
        ArrayList<Entry> entries = new ArrayList<>();
        // x position of the next parsed value; starts at the caller's first x value.
        long offset = startTimeStamp;
        try {
            XmlResourceParser xmlResourceParser = getResources().getXml(resource);
            entries.clear();
            int eventType = xmlResourceParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                    // Tags are skipped, so only the text between them is read; text that is not a
                    // number makes Float.parseFloat throw NumberFormatException, which these catch
                    // blocks do not handle.
                    case XmlPullParser.TEXT:
                        Float aFloat = Float.parseFloat(xmlResourceParser.getText());
                        Entry entry = new Entry(offset, aFloat);
                        entries.add(entry);
                        // Steps 30 days per value, so with a start of 19000 the values land at
                        // 19000, 19030, 19060 and so on.
                        offset = offset + 30;
                        break;
                }
                eventType = xmlResourceParser.next();
            }
            xmlResourceParser.close();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        data = new LineDataSet(entries, "Standard Weight");
        data.setDrawCircles(false);
        // Only these five names set a colour; any other string leaves the data set's default
        // colour.
        switch (color) {
            case "RED":
                data.setColor(getResources().getColor(R.color.pink));
                break;
            case "BLUE":
                data.setColor(getResources().getColor(R.color.profile));
                break;
            case "GREEN":
                data.setColor(getResources().getColor(R.color.patient));
                break;
            case "ORANGE":
                data.setColor(getResources().getColor(R.color.blood_glucose));
                break;
            case "YELLOW":
                data.setColor(getResources().getColor(R.color.wait_room));
                break;

        }
        return data;
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Repeats the same mode choice as the first load, so fresh server data is drawn in
        // whichever mode applies.
        this.loadDataFor(memId);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The radio group reports the newly checked button id.
        requestLoad(i);
    }

    /**
     * Request to load the data on the graph
     *
     * @param i id of the radio button
     */
    private void requestLoad(int i) {
        // Ids other than the four range buttons are ignored.
        switch (i) {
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

    /**
     * Load the data on the graph
     *
     * @param selector timerange
     */
    private void loadData(final Selector selector) {

        // Shown here and hidden in the posted main-thread block once the query finishes.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The lambda runs on a background thread with its own Realm instance; Realm objects cannot
        // cross threads, so only plain Entry values and longs are handed to the main thread.
        mRealm.executeTransactionAsync(realm -> {
            // Bound to the main looper so the posted block can touch views.
            final Handler handler = new Handler(Looper.getMainLooper());
            long currentTimeMills = System.currentTimeMillis();

            long start;
            long dataFrequency;
            // Each range sets a window start and a bucket size; all x values are captureDate
            // divided by the bucket size, so WEEK and MONTH plot in hours while YEAR plots in
            // days.
            switch (selector) {
                case DAY:
                    start = currentTimeMills - TimeFormater.backTimeStamp(1);
                    dataFrequency = 60 * 1000L; // one min
                    break;
                case WEEK:
                    start = currentTimeMills - TimeFormater.backTimeStamp(7);
                    dataFrequency = 60 * 60 * 1000L; // one hour
                    break;
                case MONTH:
                    start = currentTimeMills - TimeFormater.backTimeStamp(30);
                    dataFrequency = 60 * 60 * 1000L; // one hour
                    break;
                case YEAR:
                    start = currentTimeMills - TimeFormater.backTimeStamp(365);
                    dataFrequency = 60 * 60 * 24 * 1000L; // one day
                    break;
                default:
                    start = 0L;
                    dataFrequency = 60 * 1000L; // one min
            }
            Log.i(TAG, "Last Date : "
                    + TimeFormater.convertTimeStampToLocalDate(currentTimeMills)
                    + " of " + selector.toString());


            // Axis bounds in bucket units, for example with a one-hour bucket a time of 7,200,000
            // ms becomes x = 2.
            long intervalInMinutes = currentTimeMills / dataFrequency;
            long headCircum = start / dataFrequency;
            // Narrows by member, then by head-circumference SKU, then by the time window, then
            // sorts oldest first, since chart line sets expect ascending x.
            RealmResults<HealthTrendData> healthTrendDataRealmResults = realm.where(HealthTrendData.class)
                    .equalTo("memId", memId).findAll()
                    .where().equalTo("htCode", ProductSKU.WMD_HT_HC_1616.toString()).findAll()
                    .where().between("captureDate", start, currentTimeMills).findAll()
                    .sort("captureDate", Sort.ASCENDING);
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i = 0; i < healthTrendDataRealmResults.size(); i++) {
                HealthTrendData trendData = healthTrendDataRealmResults.get(i);
                long captureDate = trendData.getCaptureDate();
                // Integer division merges readings in the same bucket onto one x; with a
                // one-minute bucket, captures at 120,000 and 150,000 ms both map to x = 2.
                long time = captureDate / dataFrequency;
                yVals.add(new Entry(time, Float.valueOf(trendData.getValue1())));
            }

            // Runs after the transaction body has built yVals; the values captured here are final
            // copies, not live Realm results.
            handler.post(() -> {
                // Skipped when the fragment has left its activity while the query ran.
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);
                XAxis xAxis = binding.chart.getXAxis();
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();

                // Fixed bounds make the x axis cover the whole window even when readings only fill
                // part of it.
                xAxis.setAxisMaximum(intervalInMinutes);
                xAxis.setAxisMinimum(headCircum);
                // DAY uses a different formatter from WEEK and MONTH, which share one; YEAR has
                // its own.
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

                // create a dataset and give it a type
                LineData lineData = binding.chart.getData();
                // The chart's LineData is created once and reused on later range changes, so the
                // data set at index 0 keeps its styling.
                if (lineData == null) {
                    lineData = new LineData();
                    binding.chart.setData(lineData);
                }
                // Index 0 holds the member's readings in this mode; it is built and styled only
                // when missing.
                LineDataSet set1 = (LineDataSet) lineData.getDataSetByIndex(0);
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
                    lineData.addDataSet(set1);
                }
                // With no readings the chart is cleared, which drops its data, so the next load
                // builds LineData and the set anew.
                if (yVals.isEmpty()) {
                    binding.chart.clear();
                } else {
                    set1.setValues(yVals);
                    lineData.notifyDataChanged();
                }
                binding.chart.notifyDataSetChanged();
                // Scrolls so the view's left edge sits at the entry count minus seven, with 200 as
                // the y centre on the left axis.
                binding.chart.moveViewTo(lineData.getEntryCount() - 7, 200f,
                        YAxis.AxisDependency.LEFT);
            });
        });
    }

    private void displayGraphWithReference() {
        // Same background then main-thread pattern as loadData, but the window is fixed at five
        // years from the member's birth date and x is always counted in days.
        mRealm.executeTransactionAsync(realm -> {
            final Handler handler = new Handler(Looper.getMainLooper());
            // Reads the birth date stored with the member, not the dob field passed in the
            // arguments.
            Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            String dob = member.getDob();

            long start = System.currentTimeMillis();
            long end = start;
            // An empty birth date leaves start at now; a date milliForDate cannot parse gives 0,
            // so the window begins at the epoch.
            if (!TextUtils.isEmpty(dob))
                start = milliForDate(dob);

            // the chart covers five years from the start date
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(start);
            // For a birth date of 03-15-2020 the window ends at 03-15-2025 at the same time of
            // day.
            calendar.add(Calendar.YEAR, 5);
            end = calendar.getTimeInMillis();
            RealmResults<HealthTrendData> healthTrendDataRealmResults = realm.where(HealthTrendData.class)
                    .equalTo("memId", memId).findAll()
                    .where().equalTo("htCode", ProductSKU.WMD_HT_HC_1616.toString()).findAll()
                    .where().between("captureDate", start, end).findAll()
                    .sort("captureDate", Sort.ASCENDING);
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i = 0; i < healthTrendDataRealmResults.size(); i++) {
                HealthTrendData trendData = healthTrendDataRealmResults.get(i);
                long captureDate = trendData.getCaptureDate();
                // Milliseconds become whole days since the epoch, for example 1,641,600,000,000 ms
                // gives x = 19000.
                long time = captureDate / (60 * 60 * 24 * 1000L);
                yVals.add(new Entry(time, Float.valueOf(trendData.getValue1())));
            }


            long intervalInMinutes = end / (60 * 60 * 24 * 1000L);
            // Day index of the window start; reference curves begin here, so their first value
            // lines up with the birth date.
            long headCircum = start / (60 * 60 * 24 * 1000L);

            // Gender comes from the Member record here, not from the gender argument.
            boolean female = member.isFemale();
            ArrayList<LineDataSet> list2 = new ArrayList<>();
            if (female) {
                // Curves go in a fixed order, and the later index lookup assumes exactly five of
                // them precede the member's set.
                LineDataSet referenceDataSet = getReferenceSet(R.xml.standard_weight_girls_03, "RED", headCircum);
                list2.add(referenceDataSet);
                referenceDataSet = getReferenceSet(R.xml.standard_weight_girls_15, "GREEN", headCircum);
                list2.add(referenceDataSet);
                referenceDataSet = getReferenceSet(R.xml.standard_weight_girls_50, "BLUE", headCircum);
                list2.add(referenceDataSet);
                referenceDataSet = getReferenceSet(R.xml.standard_weight_girls_85, "YELLOW", headCircum);
                list2.add(referenceDataSet);
                referenceDataSet = getReferenceSet(R.xml.standard_weight_girls_97, "ORANGE", headCircum);
                list2.add(referenceDataSet);
            } else {
                LineDataSet referenceDataSet = getReferenceSet(R.xml.standard_weight_boys_03, "RED", headCircum);
                list2.add(referenceDataSet);
                referenceDataSet = getReferenceSet(R.xml.standard_weight_boys_15, "GREEN", headCircum);
                list2.add(referenceDataSet);
                referenceDataSet = getReferenceSet(R.xml.standard_weight_boys_50, "BLUE", headCircum);
                list2.add(referenceDataSet);
                referenceDataSet = getReferenceSet(R.xml.standard_weight_boys_85, "YELLOW", headCircum);
                list2.add(referenceDataSet);
                referenceDataSet = getReferenceSet(R.xml.standard_weight_boys_97, "ORANGE", headCircum);
                list2.add(referenceDataSet);
            }

            handler.post(() -> {
                // Skipped when the fragment has left its activity while the query ran.
                if (!isAdded()) return;
                XAxis xAxis = binding.chart.getXAxis();
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();
                xAxis.setAxisMaximum(intervalInMinutes);
                xAxis.setAxisMinimum(headCircum);
                xAxis.setValueFormatter(new RMAxisXValueFormatter());

                YAxis yAxis = binding.chart.getAxisLeft();
                // Replaces the 0 to 200 range from onViewCreated so the reference curves fill the
                // chart height.
                yAxis.setAxisMaximum(30f);
                yAxis.setAxisMinimum(0f);

                // create a dataset and give it a type
                LineData lineData = binding.chart.getData();
                if (lineData == null) {
                    lineData = new LineData();
                    binding.chart.setData(lineData);
                } else {
                    // An existing LineData is emptied so reloads do not stack duplicate reference
                    // curves.
                    lineData.clearValues();
                }

                // the five reference curves come first, the member's data set follows at index 5
                for (int i = 0; i < list2.size(); i++) {
                    lineData.addDataSet(list2.get(i));
                }

                // Because clearValues emptied the list and five curves were just added, index 5 is
                // past the end, so getDataSetByIndex returns null and the member's set is built
                // anew on every call.
                LineDataSet set1 = (LineDataSet) lineData.getDataSetByIndex(5);
                // create a dataset and give it a type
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

                    lineData.addDataSet(set1);
                }
                // Set after creation so the member's readings draw over the five reference curves
                // added before it.
                set1.setValues(yVals);
                lineData.notifyDataChanged();
                Description description = new Description();
                description.setText("Months");
                binding.chart.setDescription(description);
                binding.chart.notifyDataSetChanged();
                // Same scroll rule as in loadData, counted over all six data sets' entries.
                binding.chart.moveViewTo(lineData.getEntryCount() - 7, 200f, YAxis.AxisDependency.LEFT);
            });
        });
    }

    /**
     * Convert MM-dd-yyyy into milli
     *
     * @param date MM-dd-yyyy
     * @return the long representation of date in milli sec
     */
    private long milliForDate(String date) {
        // Pattern uses the default locale and time zone, so the result is midnight of that date in
        // the device's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        long time = 0L;
        try {
            time = sdf.parse(date).getTime();
        } catch (ParseException e) {
            // A date that does not match the pattern leaves time at 0, which callers get back as
            // the epoch.
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Selecting a point has no effect here; the marker set on the chart handles what is shown for
     * it.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }
}
