/*
 * Runs a multiple-choice assessment one question per screen and then submits the answers.
 * TestPullerTask fetches the questions from the server into Realm, and loadTest reads them back
 * into memory. Each question is shown through a TestFragment, which pulls its question with
 * getQuestion and reports the chosen options through onSubmit. selectedOptions, keyed by question
 * id, collects the answers; after the last question, submitTestToServer sends them with
 * TestSubmitTask and opens TestResultActivity with the returned data plus the ids. Position, ids
 * and chosen option ids go into the saved state so a recreated activity can resume mid-test.
 */
package com.mimefen.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.mimefen.assessment.model.Option;
import com.mimefen.assessment.model.Question;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityTestBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestActivity extends BaseActivity implements TestFragment.OnTestInteraction {
    final String TAG = "TestActivity";
    /**
     * Detached copies of the stored questions for the current assessment, in query order; fragment
     * positions are indexes into this list.
     */
    private final List<Question> questions = new ArrayList<>();
    /**
     * Maps each question id to the options chosen for it; a later submit for the same question
     * replaces the earlier entry.
     */
    private final Map<Integer, List<Option>> selectedOptions = new HashMap<>();
    private ActivityTestBinding binding;
    private Realm mRealm;
    private int maId;
    private String maName;
    /**
     * Index of the question on screen. 0 also covers the case where no question has been shown
     * yet, which makes onCreate fetch from the server.
     */
    private int lastPosition = 0;
    private int memId;
    private int userId;
    private int hcoId;
    private int hcpId;
    private int constId;
    private String from;
    private String chatUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);   //Shows text title
        getSupportActionBar().setDisplayUseLogoEnabled(false);   //Does not show logo
        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();

        // On first launch the ids come from the intent extras, which must be present here.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            maId = extras.getInt("ma_id");
            maName = extras.getString("ma_name");
            memId = extras.getInt("mem_id");
            userId = extras.getInt("user_id");
            hcoId = extras.getInt("hco_id");
            hcpId = extras.getInt("hcp_id");
            constId = extras.getInt("const_id");
            from = extras.getString("from");
        } else {
            maId = savedInstanceState.getInt("ma_id");
            maName = savedInstanceState.getString("ma_name");

            lastPosition = savedInstanceState.getInt("position");
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
            from = savedInstanceState.getString("from");
            // The fragment restored with the activity asks for its question before loadTest ends.
            questions.addAll(mRealm.copyFromRealm(mRealm.where(Question.class).equalTo("maId", maId).findAll()));
            // Answers given before the recreation are found again among them by their option ids.
            HashMap<Integer, ArrayList<Integer>> chosen = (HashMap<Integer, ArrayList<Integer>>) savedInstanceState.getSerializable("selected");
            // Keeps only the options whose ids were saved for each question, and leaves questions
            // with no saved entry unanswered. For example, saved ids [5, 7] against options 5, 6
            // and 7 restore options 5 and 7.
            for (Question question : questions) {
                ArrayList<Integer> maoIds = chosen.get(question.getMaqId());
                if (maoIds == null) continue;
                List<Option> options = new ArrayList<>();
                for (Option option : question.getOptions()) {
                    if (maoIds.contains(option.getMaoId())) options.add(option);
                }
                selectedOptions.put(question.getMaqId(), options);
            }
        }

        chatUser = String.format(SettingManager.XMPP_PAT_JABER_ID, userId);
        getSupportActionBar().setTitle(maName);
        // An activity restored past the first question reloads only from the local store. A fresh
        // start, or one restored at the first question, fetches from the server, and that fetch
        // replaces the stored questions.
        if (lastPosition <= 0) {
            loadTestFromServer();
        } else {
            loadTest(maId);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Submission is delegated to the fragment in the container, which checks the selection and
        // then calls back onSubmit; before any fragment is shown, the click does nothing.
        binding.submitBtn.setOnClickListener(view -> {
            TestFragment fragment = testFragment();
            if (fragment != null) {
                fragment.requestOnSubmit();
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Closes the UI-thread Realm opened in onCreate; each getDefaultInstance call needs its
        // own close.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", lastPosition);
        outState.putInt("ma_id", maId);
        outState.putString("ma_name", maName);
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("hco_id", hcoId);
        outState.putString("from", from);
        // Stores each answer as the list of its option ids under the question id, a HashMap of
        // ArrayLists that the Bundle holds as a Serializable; onCreate maps the ids back to Option
        // objects.
        HashMap<Integer, ArrayList<Integer>> chosen = new HashMap<>();
        for (Map.Entry<Integer, List<Option>> entry : selectedOptions.entrySet()) {
            ArrayList<Integer> maoIds = new ArrayList<>();
            for (Option option : entry.getValue()) {
                maoIds.add(option.getMaoId());
            }
            chosen.put(entry.getKey(), maoIds);
        }
        outState.putSerializable("selected", chosen);
        super.onSaveInstanceState(outState);
    }

    /**
     * Without a network, nothing is loaded and only the dialog shows. On success, the listener
     * switches to the main thread before calling loadTest.
     */
    private void loadTestFromServer() {
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new TestPullerTask(this, maId).withCompleteListener(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                if (ErrorCode.hasError(errorCode)) {
                    TestActivity.this.onError(errorCode);
                    return;
                }
                runOnUiThread(() -> loadTest(maId));
            }
        }).execute();
    }

    private void loadTest(int ma_id) {
        // The query runs in a background transaction. Results are copied out of Realm so the list
        // stays usable after that Realm closes, and the fragment is shown from a task posted to
        // the main looper.
        mRealm.executeTransactionAsync(bgRealm -> {
            RealmResults<Question> results = bgRealm
                    .where(Question.class)
                    .equalTo("maId", ma_id)
                    .findAll();
            if (results != null) {
                questions.clear();
                questions.addAll(bgRealm.copyFromRealm(results));
            }
            //now show to UI
            new Handler(Looper.getMainLooper()).post(() -> {
                // Resumes at the saved position; an empty result leaves the screen without a
                // fragment.
                if (questions.size() > 0) {
                    int position = lastPosition <= 0 ? 0 : lastPosition;
                    showFragment(position);
                } else {
                    Log.i(TAG, "No Question Available");
                }
            });
        });
    }

    /**
     * position is the index the fragment was created with. With 3 questions, answering index 0 or
     * 1 shows the next question, and answering index 2 submits the test.
     */
    @Override
    public void onSubmit(Question question, List<Option> options, int position) {
        //put the current selected option of the question
        selectedOptions.put(question.getMaqId(), options);
        //let show next question if have
        if (position < questions.size() - 1) {
            showFragment(position + 1);
        } else {
            //This is end of question need to send selected option to server
            Log.i(TAG, "No More Question");
            submitTestToServer();
        }
    }

    @Override
    public Question getQuestion(int position) {
        // Throws IndexOutOfBoundsException if the list does not yet hold this index.
        return questions.get(position);
    }

    private TestFragment testFragment() {
        return (TestFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Shows 1-based progress: position 2 of 5 questions reads "3 Out of 5". It records the
     * position for the saved state and replaces the container with a new fragment that looks up
     * its question by index.
     */
    private void showFragment(int position) {
        int current_next = position + 1;
        binding.textCountTv.setText(String.format("%1$s Out of %2$s", current_next, questions.size()));
        lastPosition = position;
        final Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        final TestFragment testFragment = new TestFragment();
        testFragment.setArguments(arguments);
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.container, testFragment, "Fragment")
                .commit();
    }

    private void submitTestToServer() {
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new TestSubmitTask(this, userId, memId)
                .withQuestionAnswer(questions, selectedOptions)
                .withCompleteListener(new ResultCallback<Bundle>() {
                    // Collects any data the task delivers before completion, so onCompletion can
                    // forward it along with the ids.
                    Bundle bundle = new Bundle();

                    @Override
                    public void onDataReceived(Bundle data) {
                        if (data != null) {
                            bundle.putAll(data);
                        }
                    }

                    @Override
                    public void onCompletion(int errorCode) {
                        if (ErrorCode.hasError(errorCode)) {
                            TestActivity.this.onError(errorCode);
                            return;
                        }
                        // The ids are added after the task's data, so they overwrite any keys of
                        // the same name that it returned.
                        bundle.putInt("ma_id", maId);
                        bundle.putInt("mem_id", memId);
                        bundle.putInt("user_id", userId);
                        bundle.putInt("const_id", constId);
                        bundle.putInt("hcp_id", hcpId);
                        bundle.putInt("hco_id", hcoId);
                        bundle.putString("ma_name", maName);
                        Intent intent = new Intent(TestActivity.this, TestResultActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // Finishing removes the test from the back stack, so leaving the result
                        // screen does not return to the completed test.
                        finish();
                    }
                })
                .execute();
    }
}
