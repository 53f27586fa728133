/*
 * Rules screen: onCreate sets up a toolbar whose navigation button closes the activity, then fills
 * a vertical RecyclerView through AppRuleAdapter with six resource strings, app_rule_1 to
 * app_rule_6.
 */
package dev.brasano.twfollower.term;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.brasano.twfollower.R;

import unnamed.AppRuleAdapter;
import unnamed.AutoClickGuardActivity;

public class AppRuleActivity extends AutoClickGuardActivity {

    public RecyclerView recyclerView;
    public AppRuleAdapter adapter;

    /**
     * Holds the activity itself and serves as the Context for the layout manager and the adapter.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_rules);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar here only because setSupportActionBar ran just
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView = this.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AppRuleAdapter(context);
        recyclerView.setAdapter(adapter);
        // Rules go in after the adapter is attached, and list order follows the order of these
        // calls.
        adapter.addRule(getString(R.string.app_rule_1));
        adapter.addRule(getString(R.string.app_rule_2));
        adapter.addRule(getString(R.string.app_rule_3));
        adapter.addRule(getString(R.string.app_rule_4));
        adapter.addRule(getString(R.string.app_rule_5));
        adapter.addRule(getString(R.string.app_rule_6));

    }
}
