/*
 * Shows a growing list of rule strings in a RecyclerView: addRule appends to the rules list and
 * reports the new position, and binding reads each row's text back from the list by position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dev.brasano.twfollower.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the app rules, one text row each, in the order they are added.
 */
public class AppRuleAdapter extends RecyclerView.Adapter<AppRuleAdapter.RuleViewHolder> {
    public final Context context;
    public final List<String> rules = new ArrayList<>();

    public AppRuleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appending first and then notifying at size - 1 makes the reported index the new row's index;
     * e.g. adding to two rules reports position 2. Adding straight to the public rules list skips
     * this notice and leaves the list view out of date.
     */
    public void addRule(String rule) {
        rules.add(rule);
        notifyItemInserted(rules.size() - 1);
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    @Override
    public void onBindViewHolder(RuleViewHolder holder, int position) {
        holder.tvContent.setText(rules.get(position));
    }

    @Override
    public RuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_rule, parent, false);
        return new RuleViewHolder(view);
    }

    public static class RuleViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvContent;

        public RuleViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind only sets text.
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
