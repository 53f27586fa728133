package unnamed;

import java.util.List;

/**
 * One FAQ entry: the numbered question and its answers.
 */
public class FaqGroup extends ExpandableGroup<String> {

    /**
     * The question is the group's title row; each answer becomes one child row.
     */
    public FaqGroup(String question, List<String> answers) {
        super(question, answers);
    }
}
