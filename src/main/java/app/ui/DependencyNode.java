/*
 * Node in a dependency graph that resolves to an integer once the nodes it waits on are resolved.
 * update checks the nodes in dependencies, and the first successful resolve notifies the listeners
 * in dependents, which can cascade through further nodes. A node either hands the work to its
 * owner solver or takes the value of its single non-chained target plus an offset, which can be
 * scaled from a parent node. fallback is notified before and after that step.
 */
package app.ui;

import java.util.ArrayList;

public class DependencyNode implements DependencyListener {
    /**
     * update casts each entry to DependencyNode, so any other type stored here throws
     * ClassCastException.
     */
    public final ArrayList dependencies = new ArrayList();
    public final ArrayList dependents = new ArrayList();
    public ConstraintSolverBase fallback = null;
    public boolean delegateResolution = false;
    public boolean resolved;
    public int resolvedValue;
    public boolean updated = false;
    public final ConstraintSolverBase owner;
    public int type = 1;
    public int offset;
    public int multiplier = 1;
    public ChainedNode parentNode = null;

    public DependencyNode(ConstraintSolverBase leader) {
        this.owner = leader;
    }

    @Override
    public final String toString() {
        StringBuilder builder;
        String valueText;
        if (this.resolved) {
            valueText = Integer.valueOf(this.resolvedValue).toString();
        } else {
            valueText = "unresolved";
        }

        builder = new StringBuilder();
        builder.append(this.owner.container.debugName);
        builder.append(":");
        builder.append(NodeTypeNames.typeToString(this.type));
        builder.append("(");
        builder.append(valueText);
        builder.append(") <t=");
        builder.append(this.dependencies.size());
        builder.append(":d=");
        builder.append(this.dependents.size());
        builder.append(">");
        return builder.toString();
    }

    /**
     * A listener added after resolution is updated at once, so a late subscriber still receives
     * the value.
     */
    public final void addDependent(DependencyListener listener) {
        this.dependents.add(listener);
        if (this.resolved) {
            listener.update(listener);
        }

    }

    /**
     * Clears edges and flags only; fallback, type, offset, multiplier and parentNode keep their
     * values.
     */
    public final void reset() {
        this.dependencies.clear();
        this.dependents.clear();
        this.resolved = false;
        this.resolvedValue = 0;
        this.updated = false;
        this.delegateResolution = false;
    }

    /**
     * Only the first call takes effect; later values are ignored until reset clears resolved.
     */
    public void resolve(int value) {
        if (!this.resolved) {
            this.resolved = true;
            this.resolvedValue = value;
            for (DependencyListener listener : (ArrayList<DependencyListener>) this.dependents) {
                listener.update(listener);
            }

        }
    }

    // Runs once every dependency is resolved; resolves this node from its single non-chained target
    @Override
    public final void update(DependencyListener source) {
        for (DependencyNode dependency : (ArrayList<DependencyNode>) this.dependencies) {
            if (!dependency.resolved) {
                return;
            }
        }

        this.updated = true;
        DependencyListener listener = this.fallback;
        if (listener != null) {
            listener.update(this);
        }

        // With delegateResolution set, the owner computes the value and the second fallback
        // notification is skipped.
        if (this.delegateResolution) {
            this.owner.update(this);
            return;
        }

        DependencyNode target = null;
        int count = 0;
        for (DependencyNode dependency : (ArrayList<DependencyNode>) this.dependencies) {
            if (dependency instanceof ChainedNode) {
                continue;
            }
            count++;
            target = dependency;
        }

        // Example: target resolved to 100, multiplier -1 and parent resolved to 8 give offset -8
        // and value 92; an unresolved parent returns without resolving or notifying fallback
        // again.
        if (target != null && count == 1 && target.resolved) {
            DependencyNode parent = this.parentNode;
            if (parent != null) {
                if (!parent.resolved) {
                    return;
                }

                this.offset = this.multiplier * parent.resolvedValue;
            }

            this.resolve(target.resolvedValue + this.offset);
        }

        DependencyListener afterListener = this.fallback;
        if (afterListener != null) {
            afterListener.update(this);
        }

    }
}
