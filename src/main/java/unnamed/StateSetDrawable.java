/*
 * A drawable container that shows the child whose state set matches its current state, falling
 * back to a wildcard child when nothing matches. Its StateSetState keeps one state array per child
 * next to the inherited children, and copied states share those arrays until mutate gives this
 * drawable its own copies. Construction installs a copy of the given state and then runs
 * onStateChange, so a child is selected right away. applyTheme repeats that selection after
 * theming.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

@SuppressLint({"RestrictedAPI"})
public class StateSetDrawable extends DrawableContainerBase {
    public StateSetState constantState;
    public boolean mutated;

    public StateSetDrawable(StateSetState stateSetState, Resources resources) {
        // setConstantState must run before onStateChange, because onStateChange reads
        // constantState and setConstantState is what assigns it.
        setConstantState(new StateSetState(stateSetState, this, resources));
        onStateChange(getState());
    }

    @Override
    public void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        onStateChange(getState());
    }

    // The clone is built from the current state with null Resources, so it starts out sharing the
    // same stateSets array.
    @Override
    public DrawableContainerBase.ConstantStateBase cloneConstantState() {
        return createConstantState();
    }

    @Override
    public void setConstantState(DrawableContainerBase.ConstantStateBase constantStateBase) {
        this.containerState = constantStateBase;
        // Only an index of 0 or more is fetched again from the new state; at -1 currentDrawable is
        // left as it was, and a null child is not initialized.
        int index = this.currentIndex;
        if (index >= 0) {
            Drawable drawable = constantStateBase.getChild(index);
            this.currentDrawable = drawable;
            if (drawable != null) {
                initializeDrawableForDisplay(drawable);
            }
        }
        this.lastDrawable = null;
        // Any other state type still becomes containerState, but constantState keeps pointing at
        // the previous StateSetState.
        if (constantStateBase instanceof StateSetState) {
            this.constantState = (StateSetState) constantStateBase;
        }
    }

    @Override
    public Drawable mutate() {
        // The flag limits the copy to one time; later calls return this without copying again.
        if (!this.mutated) {
            super.mutate();
            // Give this drawable its own copy of the state sets.
            this.constantState.copyStateSets();
            this.mutated = true;
        }
        return this;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        int indexOfStateSet = this.constantState.indexOfStateSet(stateSet);
        // Example: if no child's set matches the current state, the WILD_CARD set is looked up; if
        // that also misses, selectDrawable receives -1.
        if (indexOfStateSet < 0) {
            indexOfStateSet = this.constantState.indexOfStateSet(StateSet.WILD_CARD);
        }
        // selectDrawable is called even when the superclass already reported a change. The result
        // is true if either step changed anything.
        return selectDrawable(indexOfStateSet) || changed;
    }

    public StateSetState createConstantState() {
        return new StateSetState(this.constantState, this, null);
    }

    // Sets nothing, so constantState stays null until setConstantState runs; onStateChange and
    // mutate both read it.
    public StateSetDrawable(StateSetState stateSetState) {
    }

    // Reporting stateful unconditionally lets views pass their state changes to it.
    @Override
    public boolean isStateful() {
        return true;
    }

    // Holds, for each child index, the state array that selects that child. stateSets is indexed
    // in step with the inherited drawables array, and lookups stop at childCount.
    public static class StateSetState extends DrawableContainerBase.ConstantStateBase {
        public int[][] stateSets;

        public StateSetState(StateSetState stateSetState, StateSetDrawable stateSetDrawable, Resources resources) {
            super(stateSetState, stateSetDrawable, resources);
            // A copy shares the source's array object, not just its contents; a fresh state gets
            // one null slot per drawables entry.
            if (stateSetState != null) {
                this.stateSets = stateSetState.stateSets;
            } else {
                this.stateSets = new int[this.drawables.length][];
            }
        }

        @Override
        public void copyStateSets() {
            int[][] current = this.stateSets;
            int[][] copy = new int[current.length][];
            // Each row is cloned separately, so edits made through this state do not reach states
            // that still share the old array; null rows stay null.
            for (int index = current.length - 1; index >= 0; index--) {
                int[][] source = this.stateSets;
                copy[index] = source[index] != null ? (int[]) source[index].clone() : null;
            }
            this.stateSets = copy;
        }

        public int indexOfStateSet(int[] stateSet) {
            int[][] sets = this.stateSets;
            int count = this.childCount;
            // The first match wins, so earlier children take priority. For example, with sets
            // [pressed] and an empty set, which matches any state, a pressed state picks 0 and any
            // other state picks 1.
            for (int index = 0; index < count; index++) {
                if (StateSet.stateSetMatches(sets[index], stateSet)) {
                    return index;
                }
            }
            return -1;
        }

        /**
         * The two overloads differ only in the Resources passed on; this one passes null.
         */
        @Override
        public Drawable newDrawable() {
            return new StateSetDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources resources) {
            return new StateSetDrawable(this, resources);
        }
    }
}
