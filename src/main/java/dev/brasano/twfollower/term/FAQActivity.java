/*
 * FAQ screen: onCreate pairs each arr_question entry with the arr_answer entry at the same index,
 * wraps each pair in a FaqGroup with a numbered title, and hands the list to FAQAdapter on a
 * vertical RecyclerView. The toolbar's navigation button finishes the activity.
 */
package dev.brasano.twfollower.term;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.term.adapter.FAQAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutoClickGuardActivity;
import unnamed.FaqGroup;

public class FAQActivity extends AutoClickGuardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        List<FaqGroup> questions = new ArrayList<>();
        String[] quizs = getResources().getStringArray(R.array.arr_question);
        String[] ansers = getResources().getStringArray(R.array.arr_answer);
        // The loop is driven by the question count, so arr_answer needs at least as many entries
        // or ansers[i] throws.
        for (int i = 0; i < quizs.length; i++) {
            List<String> anList = new ArrayList<>();
            anList.add(ansers[i]);
            // Numbering starts at one: index 0 with question "Why" becomes "1. Why", and each
            // group gets exactly one answer child.
            questions.add(new FaqGroup("" + (i + 1) + ". " + quizs[i], anList));
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        FAQAdapter adapter = new FAQAdapter(questions);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }
}
