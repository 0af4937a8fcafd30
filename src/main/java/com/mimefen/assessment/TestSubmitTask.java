/*
 * Submits a finished assessment. On a background thread it turns each question and the first
 * option chosen for it into a request model, posts the list to the backend with the stored user
 * credentials, and reads the JSON reply. Callers build the task, pass the answers with
 * withQuestionAnswer, optionally set a ResultHandler with withCompleteListener, and then execute
 * it. A progress dialog is shown in onPreExecute and removed in onPostExecute, which then reports
 * the integer result to the handler. Any action_text and result_text reach the handler earlier,
 * from the background thread.
 */
package com.mimefen.assessment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.appspot.wayumd.loginCPWL.model.MAQuesAnsDataModel;
import com.appspot.wayumd.loginCPWL.model.MAQuesAnsListContainer;
import com.google.api.client.http.HttpResponse;
import com.mimefen.assessment.model.Option;
import com.mimefen.assessment.model.Question;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TestSubmitTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "TestSubmitTask";

    private final Context context;

    private final int userId, memId;
    private final List<Question> questionList;
    /**
     * Keyed by question maqId; each list holds the options picked for that question, and only the
     * first of them is sent.
     */
    private final Map<Integer, List<Option>> selectedOptions;

    private ResultHandler resultHandler;
    private ProgressDialog progressDialog;

    TestSubmitTask(Context context, int userId, int memId) {
        questionList = new ArrayList<>();
        selectedOptions = new HashMap<>();

        this.context = context;
        this.userId = userId;
        this.memId = memId;

    }

    /**
     * Copies the entries into this task's own containers, clearing them first so a repeated call
     * replaces the previous answers instead of adding to them.
     */
    TestSubmitTask withQuestionAnswer(List<Question> questionList, Map<Integer, List<Option>> selectedOptions) {
        this.questionList.clear();
        this.selectedOptions.clear();

        this.questionList.addAll(questionList);
        this.selectedOptions.putAll(selectedOptions);

        return this;
    }

    public TestSubmitTask withCompleteListener(final ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", "Please wait..");
    }

    @Override
    protected Integer doInBackground(Void... params) {

        // Stays 1 when the reply is not HTTP 200 or any step below throws, so the caller sees 1 in
        // those cases.
        int errorCode = 1;
        try {
            List<MAQuesAnsDataModel> models = new ArrayList<MAQuesAnsDataModel>();
            for (int i = 0; i < questionList.size(); i++) {
                Question question = questionList.get(i);
                // A question missing from the map, or mapped to an empty list, throws here; the
                // catch below swallows it and nothing is sent.
                Option option = selectedOptions.get(question.getMaqId()).get(0);

                MAQuesAnsDataModel model = new MAQuesAnsDataModel();
                model.setMaId(question.getMaId())
                        .setMaoId(option.getMaoId())
                        .setMaqId(question.getMaqId())
                        .setScore(option.getOptionScore());
                models.add(model);
            }

            MAQuesAnsListContainer maQuesAnsListContainer = new MAQuesAnsListContainer();
            maQuesAnsListContainer.setMaList(models);

            HttpResponse response =
                    AppConstants.getApiServiceHandle().hcpMAQuesAns(maQuesAnsListContainer)
                            .setEmail(Preference.userMobile(context))
                            .setMemId(String.valueOf(memId))
                            .setUserId(String.valueOf(userId))
                            .setSessionKey(Preference.userToken(context))
                            .executeUnparsed();

            if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                String result = response.parseAsString();
                Log.e(TAG, result);

                JSONObject jsonObject = new JSONObject(result);
                // A reply without error_code counts as 0, and parseJson runs only when
                // ErrorCode.hasError rejects the code.
                errorCode = jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0;

                if (!ErrorCode.hasError(errorCode)) {
                    parseJson(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        dismissDialog();

        if (resultHandler != null)
            resultHandler.onCompletion(result);
    }

    private void dismissDialog() {
        if (null == progressDialog)
            return;

        if (progressDialog.isShowing())
            progressDialog.dismiss();

        // Clearing the field makes any second call return at the null check.
        progressDialog = null;
    }

    /**
     * Absent fields become empty strings; the bundle goes to onDataReceived on the background
     * thread, before onCompletion runs.
     */
    private void parseJson(JSONObject result) throws JSONException {
        String actionText = result.has("action_text") ? result.getString("action_text") : "";
        String resultText = result.has("result_text") ? result.getString("result_text") : "";

        Bundle bundle = new Bundle();
        bundle.putString("action_text", actionText);
        bundle.putString("result_text", resultText);

        if (resultHandler != null)
            resultHandler.onDataReceived(bundle);
    }
}
