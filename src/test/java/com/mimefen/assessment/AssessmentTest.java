/*
 * Drives an assessment from a clinic visit's hub through its list, its details and three question
 * pages to the result screen, and checks the row saved as visit_info. openTest walks hub, list,
 * details and question screen and waits for the first page; answer waits for a page, ticks the
 * option whose text matches and submits. text returns "" for a view that isn't there yet, so waits
 * can poll before a page is laid out. The tests cover the refusal of an unanswered question, the
 * result and its save, a multiple-choice question and answers kept across a recreation.
 */
package com.mimefen.assessment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.mimefen.ConsultHubs;
import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.ipv.ConsultActionActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class AssessmentTest {

    /** A question left unanswered is refused; the answers' scores give the result, saved with an observation. */
    @Test
    public void theAnswersGiveTheResultWhichIsSavedWithAnObservation() throws Exception {
        // Visit 1003 is the one the saved row's const_id must name.
        TestActivity test = openTest(ConsultHubs.clinicVisit(1003));
        // Submitting with no option ticked shows the validation message instead of moving to the
        // next page.
        test.findViewById(R.id.submitBtn).performClick();
        assertEquals(test.getString(R.string.field_validation_option), ConsultHubs.dialogMessage());

        String[] answers = {"No", "Yes", "Sometimes"};   // scores 2 + 0 + 1
        // Question i is on page i + 1, so the answers go in order.
        for (int i = 0; i < answers.length; i++) {
            answer(test, i, answers[i]);
        }
        TestResultActivity result = ConsultHubs.next(test, TestResultActivity.class);
        assertEquals("Some speech milestones are late.", text(result, R.id.resultTv));
        ((EditText) result.findViewById(R.id.observationTIE)).setText("Says two words");
        // Saving returns to the assessment list; the store is read only after that screen has
        // opened.
        ConsultHubs.open(result, result.findViewById(R.id.saveBtn), AssessmentListActivity.class);

        // The saved row is found by its info_type rather than by position.
        JSONObject saved = ConsultHubs.stored("visit_info", r -> "assessments".equals(r.optString("info_type")));
        assertEquals(1003, saved.getInt("const_id"));
        assertEquals("Early speech check", saved.getString("section_key"));
        JSONArray fields = saved.getJSONArray("fields");
        assertEquals("Some speech milestones are late.", fields.getJSONObject(0).getString("value"));
        assertEquals("Says two words", fields.getJSONObject(1).getString("value"));
    }

    /** A multiple-choice question is answered by ticking its options. */
    @Test
    public void aTickedOptionAnswersAMultipleChoiceQuestion() throws Exception {
        ConsultActionActivity hub = ConsultHubs.clinicVisit(1003);
        // The store is changed before openTest, so the first question loads as multiple-choice.
        BackendStandIn.table("ma_questions").getJSONObject(0).put("ques_type", "multiple");
        TestActivity test = openTest(hub);
        ((ViewGroup) test.findViewById(R.id.radioGroup)).getChildAt(1).performClick();   // "No"
        // Moving on to page two shows that the ticked option was taken as an answer.
        test.findViewById(R.id.submitBtn).performClick();
        TestSupport.waitUntil("the second question", () -> text(test, R.id.textCountTv).equals("2 Out of 3"));
    }

    /** Answers given before the screen is recreated, as on rotation, are sent with the rest. */
    @Test
    public void answersGivenBeforeARecreationAreSentWithTheRest() throws Exception {
        TestActivity test = openTest(ConsultHubs.clinicVisit(1003));
        answer(test, 0, "No");
        TestSupport.waitUntil("the second question", () -> text(test, R.id.textCountTv).equals("2 Out of 3"));
        Bundle state = new Bundle();
        // The first answer is saved into the bundle, as the platform does before a rotation.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(test, state);
        // A new activity on the same intent, restored from that bundle, stands in for the
        // recreated screen.
        TestActivity recreated = Robolectric.buildActivity(TestActivity.class, test.getIntent()).setup(state).get();
        answer(recreated, 1, "Yes");
        answer(recreated, 2, "Sometimes");
        TestResultActivity result = ConsultHubs.next(recreated, TestResultActivity.class);
        // The first answer given before the recreation still counts toward the result.
        assertEquals("Some speech milestones are late.", text(result, R.id.resultTv));
    }

    private static void answer(TestActivity test, int question, String option) {
        // Pages are counted from 1: question 0 is "1 Out of 3".
        String page = (question + 1) + " Out of 3";
        // The counter can change before the options are laid out, so both are waited for.
        TestSupport.waitUntil(page, () -> text(test, R.id.textCountTv).equals(page) && test.findViewById(R.id.radioGroup) != null);
        ViewGroup options = test.findViewById(R.id.radioGroup);
        for (int j = 0; j < options.getChildCount(); j++) {
            // Each option whose text matches is clicked; none match if the text is wrong, and
            // submit is then refused.
            if (((RadioButton) options.getChildAt(j)).getText().equals(option)) options.getChildAt(j).performClick();
        }
        test.findViewById(R.id.submitBtn).performClick();
    }

    private static TestActivity openTest(ConsultActionActivity hub) {
        AssessmentListActivity list = ConsultHubs.open(hub, hub.findViewById(R.id.assessmentBtn), AssessmentListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycleView);
        // The seeded store holds exactly one assessment for this visit.
        TestSupport.waitUntil("the assessments", () -> rows.getChildCount() == 1);
        AssessmentDetailsActivity details = ConsultHubs.open(list, rows.getChildAt(0), AssessmentDetailsActivity.class);
        TestSupport.waitUntil("the details", () -> text(details, R.id.nameTv).equals("Early speech check"));
        TestActivity test = ConsultHubs.open(details, details.findViewById(R.id.testBtn), TestActivity.class);
        TestSupport.waitUntil("the first question", () -> text(test, R.id.textCountTv).equals("1 Out of 3"));
        return test;
    }

    private static String text(android.app.Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
