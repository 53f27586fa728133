/*
 * Expandable FAQ adapter built on FaqExpandableAdapter, using QuestionViewHolder for group rows
 * and AnswerViewHolder for child rows. The constructor only passes the groups to the superclass,
 * and each holder binds its one TextView with ButterKnife when it is created.
 */
package dev.brasano.twfollower.term.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;

import java.util.List;

import unnamed.ChildViewHolder;
import unnamed.ExpandableGroup;
import unnamed.FaqExpandableAdapter;
import unnamed.GroupViewHolder;

public class FAQAdapter extends FaqExpandableAdapter<FAQAdapter.QuestionViewHolder, FAQAdapter.AnswerViewHolder> {

    public FAQAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    /**
     * Declared as an inner, non-static class, so every holder keeps a reference to its enclosing
     * FAQAdapter.
     */
    public class AnswerViewHolder extends ChildViewHolder {

        @BindView(R.id.tvAnswer)
        public TextView tvAnswer;

        public AnswerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class QuestionViewHolder extends GroupViewHolder {

        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;

        public QuestionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
