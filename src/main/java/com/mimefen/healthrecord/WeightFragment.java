/*
 * Shows a member's weight history as a line chart. onCreate reads the member id, gender, date of
 * birth and a temp-store flag, and opens the Realm that the later queries use. When the view is
 * ready, loadDataFor picks one of two paths. For a young child it draws five reference curves from
 * XML resources, with the recorded weights laid over them. Otherwise it draws a time-windowed
 * chart that the day/week/month/year selector controls. Both paths query Realm on a background
 * transaction, copy the rows into plain chart entries, then post the chart updates to the main
 * thread.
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
import com.mimefen.continuacdc.databinding.FragmentWeightBinding;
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
 * Acts as the listener for both the period selector and chart point selection. The chart state
 * stays in the binding's chart view between loads, so each load reuses or clears the LineData that
 * is already there.
 */
public class WeightFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {

    /**
     * Log tag used when a windowed load starts.
     */
    final String TAG = "Weight";

    private FragmentWeightBinding binding;

    /**
     * Opened in onCreate and closed in onDestroy. The fragment owns this instance for its whole
     * lifetime.
     */
    private Realm mRealm;

    private int memId;
    private String gender, dob;
    /**
     * Chooses the Realm: true uses TRealm.getTempRealm(), false uses the default instance.
     */
    private boolean isTemp;

    public WeightFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first creation the values come from the fragment arguments, so the caller must
        // supply mem_id, gender and dob. After recreation they come from the keys that
        // onSaveInstanceState wrote.
        if(savedInstanceState==null) {
            final Bundle bundle = getArguments();
            memId = bundle.getInt("mem_id");
            gender = bundle.getString("gender");
            dob = bundle.getString("dob");
            isTemp = bundle.getBoolean("isTemp", false);
        } else {
            memId = savedInstanceState.getInt("mem_id");
            gender = savedInstanceState.getString("gender");
            dob = savedInstanceState.getString("dob");
            isTemp = savedInstanceState.getBoolean("isTemp", false);
        }
        // Both async loaders call executeTransactionAsync on this Realm, so it must be opened
        // here, before onViewCreated triggers the first load.
        mRealm = isTemp?TRealm.getTempRealm() : Realm.getDefaultInstance();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the fragment manager adds the root
        // view itself.
        binding = FragmentWeightBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each change of the checked button calls onCheckedChanged, which reloads the chart for
        // the new period.
        binding.segmented3.setOnCheckedChangeListener(WeightFragment.this);

        binding.chart.setOnChartValueSelectedListener(this);

        // no description text
        binding.chart.getDescription().setEnabled(false);

        // enable touch gestures
        binding.chart.setNoDataText("You need to provide data for the chart.");
        binding.chart.setTouchEnabled(true);

        // enable scaling and dragging
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(true);

        binding.chart.setDrawGridBackground(false);
        binding.chart.setHighlightPerDragEnabled(true);
        binding.chart.setPinchZoom(true);

        // MMarker is the marker the chart draws over a highlighted value.
        MMarker mv = new MMarker(getContext(), R.layout.custom_marker_view);
        binding.chart.setMarker(mv);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);

        xAxis.setTextSize(9f);
        xAxis.setLabelRotationAngle(-45f);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = binding.chart.getAxisLeft();
        // The 0–200 range suits the windowed weight chart. displayGraphWithReference overrides it
        // with 0–30 for the child curves.
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(1f, 1f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);

        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);

        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        // Tapping the description text opens a dialog with the who_info string. This text is
        // hidden on the non-child path.
        binding.textViewWeightDescription.setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.who_info))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert).show());

        // The first load runs only after the chart is configured, because both loaders write axis
        // limits and data into it.
        loadDataFor(memId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened in onCreate. The async transactions use their own background
        // Realm instance, not this one.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads when savedInstanceState is not null.
        outState.putInt("mem_id", memId);
        outState.putString("dob", dob);
        outState.putString("gender", gender);
        outState.putBoolean("isTemp", isTemp);
        super.onSaveInstanceState(outState);
    }

    private void loadDataFor(int memId) {

        // When Utils.is5YearsChild(dob) is true, the selector and spinner are hidden and only the
        // reference chart is drawn. Otherwise the currently checked period button drives the load.
        if(Utils.is5YearsChild(dob)) {
            binding.segmented3.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            displayGraphWithReference();
        } else {
            requestLoad(binding.segmented3.getCheckedRadioButtonId());
            binding.textViewWeightDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one reference curve. Each TEXT node of the XML resource `page` is parsed as a float.
     * The k-th value, counting from zero, is placed at x = startDate + 30k. For example, with
     * startDate 100 the first three values sit at x 100, 130 and 160. Start tags are ignored.
     */
    public LineDataSet getReferenceSet(int page, String color, long startDate) {
        XmlResourceParser _xml;
        ArrayList<Entry> dataSets = new ArrayList<>();

        try {
            // getXml takes the resource id of a compiled XML file. The callers pass the R.xml
            // standard weight tables.
            _xml = getResources().getXml(page);
            int eventType;
            dataSets.clear();

            eventType = _xml.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        break;
                    case XmlPullParser.TEXT:
                        String _txt = _xml.getText();

                        // Float.parseFloat needs a numeric text node. Parser or IO errors are only
                        // logged, and the set keeps any entries read before the failure.
                        Float value = Float.parseFloat(_txt);
                        dataSets.add(new Entry(startDate, value));
                        // one reference value per 30 days
                        startDate = startDate + 30L;
                        break;
                }
                eventType = _xml.next();
            }

            _xml.close();
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }

        // Circles are turned off so the reference curves show as plain lines, unlike the member's
        // weight line.
        LineDataSet set = new LineDataSet(dataSets, "Standard Weight");
        set.setDrawCircles(false);

        // Maps a colour name to an app colour resource. A name not listed here leaves the
        // LineDataSet's default colour.
        switch (color) {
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
        // Reloads through the same entry point as the first load, so the child-versus-windowed
        // choice is made again.
        super.onReloadData();

        loadDataFor(memId);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        requestLoad(id);
    }

    /**
     * Maps the four selector button ids to a Selector. Any other id, such as none checked,
     * triggers no load.
     */
    private void requestLoad(int checkedId) {
        switch (checkedId) {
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
     * Loads the weight readings for the chosen period and plots them. Timestamps are divided by a
     * granularity so that x values are in minutes, hours or days. For DAY, a reading taken 90,000
     * ms after another lands 1 x unit later (90,000 / 60,000, truncated).
     */
    private void loadData(Selector selector) {
        // The spinner is hidden again inside the posted main-thread block.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The query runs on a background thread. Realm objects can't be passed to the UI thread,
        // so only Entry lists and primitive bounds are captured by the posted lambda.
        mRealm.executeTransactionAsync(realm -> {
            // Chart and view calls must run on the main thread, so the results are handed over
            // through a Handler on the main Looper.
            Handler hm = new Handler(Looper.getMainLooper());
            long lastMilli = System.currentTimeMillis();
            long startMilli;
            long granularity;

            // Each period sets the window start (now minus TimeFormater.backTimeStamp for the
            // given day count) and the x unit. Minutes are used for DAY, hours for WEEK and MONTH,
            // and days for YEAR. The default branch starts the window at 0 and uses minute units.
            switch (selector) {
                case MONTH:
                    granularity = 3600000L;
                    startMilli = lastMilli - TimeFormater.backTimeStamp(30);
                    break;

                case YEAR:
                    granularity = 86400000L;
                    startMilli = lastMilli - TimeFormater.backTimeStamp(365);
                    break;

                case DAY:
                    granularity = 60000L;
                    startMilli = lastMilli - TimeFormater.backTimeStamp(1);
                    break;
                case WEEK:
                    granularity = 3600000L;
                    startMilli = lastMilli - TimeFormater.backTimeStamp(7);
                    break;
                default:
                    granularity = 60000L;
                    startMilli = 0L;
                    break;
            }
            Log.i(TAG, "Last Date : "+ TimeFormater.convertTimeStampToLocalDate(lastMilli)+" of "+selector.toString());

            float yMax = 200f;
            // The axis bounds use the same integer division as the entries, so the window's edges
            // line up with the plotted points.
            long xMax = lastMilli / granularity;
            long xMin = startMilli / granularity;

            // Each findAll().where() narrows the previous results. The filters are this member,
            // then the weight health code, then capture times inside the window. Sorting by
            // captureDate ascending keeps the line points in x order.
            RealmResults<HealthTrendData> actualSets = realm.where(HealthTrendData.class).equalTo("memId", memId)
                    .findAll().where()
                    .equalTo("htCode", ProductSKU.WMD_HT_WT_1614.toString())
                    .findAll().where()
                    .between("captureDate", startMilli, lastMilli)
                    .findAll()
                    .sort("captureDate", Sort.ASCENDING);
            ArrayList<Entry> dataSets = new ArrayList<>();
            for(int j=0; j< actualSets.size();j++) {

                final HealthTrendData set = actualSets.get(j);
                long date = set.getCaptureDate();
                long x = date / granularity;
                float y = Float.valueOf(set.getValue1());
                dataSets.add(new Entry(x, y));
            }

            hm.post(() -> {
                // Skipped when the fragment has left its activity while the query ran.
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);

                XAxis xAxis = binding.chart.getXAxis();
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();

                xAxis.setAxisMaximum(xMax);
                xAxis.setAxisMinimum(xMin);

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
                    default:
                        break;
                }

                LineData data = binding.chart.getData();
                // The chart keeps its LineData between loads. It is created only on the first load
                // or after chart.clear() has removed it.
                if (data == null) {
                    data = new LineData();
                    binding.chart.setData(data);
                }

                // Index 0 holds the member's weight set on this path. It is styled once, when
                // first created, and later loads only replace its values.
                LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
                if (set == null) {
                    set = new LineDataSet(null, "Weight");

                    set.setColor(getResources().getColor(R.color.colorPrimary));
                    set.setLineWidth(2f);
                    set.setCircleRadius(4.5f);
                    set.setDrawCircleHole(true);
                    set.setValueTextSize(9f);
                    set.setFillAlpha(65);
                    set.setFillColor(Color.BLACK);
                    set.setDrawValues(false);

                    data.addDataSet(set);
                }

                // With no readings in the window, the chart is cleared and shows its no-data text.
                // The next load then rebuilds LineData from scratch.
                if(dataSets.isEmpty()) {
                    binding.chart.clear();
                } else {
                    set.setValues(dataSets);
                    data.notifyDataChanged();
                }

                // The chart must be told its data changed, on top of LineData's own recalculation,
                // before it redraws with the new bounds.
                binding.chart.notifyDataSetChanged();

                int visibleXRange = 7;
                binding.chart.moveViewTo(data.getEntryCount()-visibleXRange, yMax, YAxis.AxisDependency.LEFT);
            });
        });
    }

    /**
     * Builds the child growth chart, in which x is measured in days since the epoch. The member's
     * date of birth marks the left edge and five years later marks the right. Recorded weights in
     * that span are drawn over five percentile-style reference curves chosen by the member's sex.
     */
    private void displayGraphWithReference() {

        mRealm.executeTransactionAsync(realm -> {
            Handler hm = new Handler(Looper.getMainLooper());

            // The member is read again inside the background Realm, because Realm objects from
            // mRealm can't be used on this thread.
            final Member clickedMember = realm.where(Member.class).equalTo("memId", memId).findFirst();
            String _dob = clickedMember.getDob();
            long lastMilli = System.currentTimeMillis();
            // If no date of birth is stored, the span starts at the current time instead.
            if(!TextUtils.isEmpty(_dob)) {
                lastMilli = milliForDate(_dob);
            }

            // chart covers the first five years from the date of birth, x values in days
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(lastMilli);
            cal.add(Calendar.YEAR, 5);
            long startDate = cal.getTimeInMillis();
            long endDate = lastMilli;
            // Here startDate is birth plus five years, so it gives the maximum. endDate is birth
            // itself, so it gives the minimum.
            float xMax = startDate / 86400000;
            float xMin = endDate / 86400000;

            RealmResults<HealthTrendData> actualSets = realm.where(HealthTrendData.class).equalTo("memId", memId)
                    .findAll().where()
                    .equalTo("htCode", ProductSKU.WMD_HT_WT_1614.toString())
                    .findAll().where()
                    .between("captureDate", endDate, startDate)
                    .findAll()
                    .sort("captureDate", Sort.ASCENDING);
            ArrayList<Entry> dataSets = new ArrayList<>();
            for(int j=0; j< actualSets.size();j++) {

                final HealthTrendData set = actualSets.get(j);
                long date = set.getCaptureDate();
                float x = date / 86400000;
                float y = Float.valueOf(set.getValue1());
                dataSets.add(new Entry(x, y));
            }

            boolean isFemale = clickedMember.isFemale();
            // The birth day number is the x of each curve's first reference value. getReferenceSet
            // then steps 30 days per value from there.
            long findate = endDate / 86400000L;
            ArrayList<LineDataSet> ldatasets = new ArrayList<>();
            // The five curves are added in a fixed order, so they occupy indices 0 to 4 of the
            // LineData.
            if(isFemale) {
                ldatasets.add(getReferenceSet(R.xml.standard_weight_girls_03, "RED", findate));
                ldatasets.add(getReferenceSet(R.xml.standard_weight_girls_15, "GREEN", findate));
                ldatasets.add(getReferenceSet(R.xml.standard_weight_girls_50, "BLUE", findate));
                ldatasets.add(getReferenceSet(R.xml.standard_weight_girls_85, "YELLOW", findate));
                ldatasets.add(getReferenceSet(R.xml.standard_weight_girls_97, "ORANGE", findate));
            } else {
                ldatasets.add(getReferenceSet(R.xml.standard_weight_boys_03, "RED", findate));
                ldatasets.add(getReferenceSet(R.xml.standard_weight_boys_15, "GREEN", findate));
                ldatasets.add(getReferenceSet(R.xml.standard_weight_boys_50, "BLUE", findate));
                ldatasets.add(getReferenceSet(R.xml.standard_weight_boys_85, "YELLOW", findate));
                ldatasets.add(getReferenceSet(R.xml.standard_weight_boys_97, "ORANGE", findate));
            }


            hm.post(() -> {
                // Skipped when the fragment has left its activity while the query ran.
                if (!isAdded()) return;
                XAxis xAxis = binding.chart.getXAxis();
                xAxis.resetAxisMaximum();
                xAxis.resetAxisMinimum();

                xAxis.setAxisMaximum(xMax);
                xAxis.setAxisMinimum(xMin);
                xAxis.setValueFormatter(new RMAxisXValueFormatter());

                YAxis leftAxis = binding.chart.getAxisLeft();
                leftAxis.setAxisMaximum(30f);
                leftAxis.setAxisMinimum(0f);

                // On reuse, clearValues empties the existing LineData before the five new
                // reference sets are added. This keeps the indices fixed.
                LineData data = binding.chart.getData();
                if (data == null) {
                    data = new LineData();
                    binding.chart.setData(data);
                } else {
                    data.clearValues();
                }

                for(int i=0;i< ldatasets.size(); i++){
                    data.addDataSet(ldatasets.get(i));
                }

                // After the five reference sets, index 5 is where the member's own weight set
                // belongs. On freshly built data nothing is there yet, so the set is created,
                // styled and appended as the sixth set.
                LineDataSet set = (LineDataSet) data.getDataSetByIndex(5);
                if (set == null) {
                    set = new LineDataSet(null, "Weight");

                    set.setColor(getResources().getColor(R.color.colorPrimary));
                    set.setLineWidth(2f);
                    set.setCircleRadius(4.5f);
                    set.setDrawCircleHole(true);
                    set.setValueTextSize(9f);
                    set.setFillAlpha(65);
                    set.setFillColor(Color.BLACK);
                    set.setDrawValues(false);

                    data.addDataSet(set);
                }
                set.setValues(dataSets);
                data.notifyDataChanged();

                // Labels the chart "Months", even though onViewCreated disabled the description.
                Description description = new Description();
                description.setText("Months");
                binding.chart.setDescription(description);

                binding.chart.notifyDataSetChanged();

                int visibleXRange = 7;
                binding.chart.moveViewTo(data.getEntryCount()-visibleXRange, 200f, YAxis.AxisDependency.LEFT);
            });
        });
    }

    /**
     * Parses a month-day-year string with two, two and four digits in the default time zone, and
     * returns its epoch milliseconds. If parsing fails, the error is logged and 0 is returned.
     */
    private long milliForDate(String date) {
        long t = 0;
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
            final java.util.Date selectedate = sdf.parse(date);
            final Calendar c = Calendar.getInstance();
            c.setTime(selectedate);
            t = c.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Required by OnChartValueSelectedListener. Selecting a point does nothing here beyond the
     * library's own highlight and marker.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Required by the same interface. Clearing the selection needs no handling.
     */
    @Override
    public void onNothingSelected() {

    }
}
