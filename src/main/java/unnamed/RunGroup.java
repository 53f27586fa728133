/*
 * Holds a WidgetRun and a list of runs, and counts every construction in a static counter. The two
 * wrap methods walk DependencyNode objects depth-first from a start node, adding each neighbour's
 * f to the running offset. They return the smallest or largest offset reached. The walk stops at
 * ChainWidgetRun runs and skips neighbours that belong to the same run.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

public class RunGroup {
    public static int instanceCount;
    public WidgetRun run = null;
    public ArrayList<WidgetRun> runs = new ArrayList<>();

    public RunGroup(WidgetRun widgetRun, int orientation) {
        // The counter is static, so every RunGroup shares it.
        instanceCount++;
        run = widgetRun;
    }

    // Walks the dependents of the node and returns the smallest offset reached.
    public final long computeWrapMin(DependencyNode node, long offset) {
        WidgetRun run = node.d;
        if (run instanceof ChainWidgetRun) {
            return offset;
        }
        // Starting from the incoming offset means a node with no qualifying neighbours returns
        // that offset unchanged.
        long wrap = offset;
        int count = node.k.size();
        for (int i = 0; i < count; i++) {
            Visitable nextNode = node.k.get(i);
            if (nextNode instanceof DependencyNode) {
                DependencyNode nextDep = (DependencyNode) nextNode;
                // Neighbours whose d is this node's own run are not recursed into here.
                if (nextDep.d != run) {
                    wrap = Math.min(wrap, computeWrapMin(nextDep, nextDep.f + offset));
                }
            }
        }
        if (node == run.i) {
            // When the node is run.i, the walk also continues at run.h with offset minus run.j().
            // For example, offset 100 with j() of 30 recurses from 70 and also compares 70 minus
            // run.h.f.
            long w = offset - run.j();
            wrap = Math.min(Math.min(wrap, computeWrapMin(run.h, w)), w - ((long) run.h.f));
        }
        return wrap;
    }

    // Walks the dependents of the node and returns the largest offset reached.
    public final long computeWrapMax(DependencyNode node, long offset) {
        WidgetRun run = node.d;
        if (run instanceof ChainWidgetRun) {
            return offset;
        }
        long wrap = offset;
        int count = node.k.size();
        for (int i = 0; i < count; i++) {
            Visitable nextNode = node.k.get(i);
            if (nextNode instanceof DependencyNode) {
                DependencyNode nextDep = (DependencyNode) nextNode;
                if (nextDep.d != run) {
                    wrap = Math.max(wrap, computeWrapMax(nextDep, nextDep.f + offset));
                }
            }
        }
        if (node == run.h) {
            // This mirrors the min case: from run.h the walk continues at run.i with offset plus
            // run.j(). For example, 100 plus 30 gives 130, and 130 minus run.i.f is also compared.
            long w = offset + run.j();
            wrap = Math.max(Math.max(wrap, computeWrapMax(run.i, w)), w - ((long) run.i.f));
        }
        return wrap;
    }
}
