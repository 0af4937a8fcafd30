/*
 * Shows one question with its options and turns the user's choice into a list of Option objects
 * for the host activity. The host must implement OnTestInteraction. The fragment reads its index
 * from the arguments and asks the host for that question once the view exists. It then builds
 * radio buttons or checkable text rows, depending on the question type. requestOnSubmit collects
 * the checked rows and hands their options back to the host.
 */
package com.mimefen.assessment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.mimefen.assessment.model.Option;
import com.mimefen.assessment.model.Question;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentTestBinding;
import com.mimefen.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class TestFragment extends Fragment {
    private OnTestInteraction onTestInteraction;
    private FragmentTestBinding binding;
    private Question question;
    private int position = 0;

    /**
     * Needed so the framework can recreate the fragment; the position travels in the arguments,
     * not the constructor.
     */
    public TestFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails in onCreate when the host activity cannot supply questions and accept answers.
        if (getActivity() instanceof OnTestInteraction) {
            onTestInteraction = (OnTestInteraction) getActivity();
        }
        if (onTestInteraction == null) {
            throw new IllegalArgumentException("Activity must implement OnTestInteraction");
        }
        if (getArguments() != null) {
            // Defaults to the first question when no position was passed.
            position = getArguments().getInt("position", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTestBinding.inflate(getLayoutInflater(), null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (onTestInteraction != null) {
            // The host must already hold a question at this index, or getQuestion throws.
            question = onTestInteraction.getQuestion(position);
            //setup UI for required question
            binding.questionTv.setText(question.getMaQuestion());
            setUpOption();
        }
    }

    /**
     * Called from the host's submit button. Each child of radioGroup carries its Option as a tag,
     * so checked children map straight back to options. Children are cast according to the
     * question type, matching the views that setUpOption added.
     */
    void requestOnSubmit() {
        List<Option> selectedOption = new ArrayList<>();
        switch (Question.Type.getType(question.getQuesType())) {
            case SINGLE:
                for (int i = 0; i < binding.radioGroup.getChildCount(); i++) {
                    final RadioButton radioButton = (RadioButton) binding.radioGroup.getChildAt(i);
                    if (radioButton.isChecked()) {
                        //logic to store the option
                        selectedOption.add((Option) radioButton.getTag());
                    }
                }
                break;
            case MULTIPLE:
                for (int i = 0; i < binding.radioGroup.getChildCount(); i++) {
                    final CheckedTextView checkedTextView = (CheckedTextView) binding.radioGroup.getChildAt(i);
                    if (checkedTextView.isChecked()) {
                        //logic to store the option
                        selectedOption.add((Option) checkedTextView.getTag());
                    }
                }
                break;
        }
        //now check if option is not null
        if (selectedOption.isEmpty()) {
            //any option is not selected
            DialogUtils.singleBtnDialog(getActivity(), getContext().getResources().getString(R.string.field_validation_option));
            return;
        }
        if (onTestInteraction != null) {
            //now all good
            onTestInteraction.onSubmit(question, selectedOption, position);
        }
    }

    /**
     * SINGLE adds RadioButtons; MULTIPLE adds CheckedTextViews, each of which toggles its own
     * checked state on click because nothing else changes it. Any other type adds no views, and
     * requestOnSubmit then finds nothing checked and shows the validation dialog.
     */
    private void setUpOption() {
        List<Option> options = question.getOptions();
        switch (Question.Type.getType(question.getQuesType())) {
            case SINGLE:
                for (int i = 0; i < options.size(); i++) {
                    Option item = options.get(i);
                    RadioButton radioButton = new RadioButton(getContext());
                    radioButton.setText(item.getOptionText());
                    radioButton.setTag(item);
                    binding.radioGroup.addView(radioButton);
                }
                break;
            case MULTIPLE:
                for (int i = 0; i < options.size(); i++) {
                    Option item = options.get(i);
                    CheckedTextView checkedTextView = new CheckedTextView(getContext());
                    checkedTextView.setText(item.getOptionText());
                    checkedTextView.setTag(item);
                    checkedTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((CheckedTextView) v).toggle();
                        }
                    });
                    binding.radioGroup.addView(checkedTextView);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Implemented by the hosting activity; positions are indexes into the host's question list.
     */
    interface OnTestInteraction {
        void onSubmit(Question question, List<Option> options, int position);

        Question getQuestion(int position);
    }
}
