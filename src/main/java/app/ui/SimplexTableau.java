/*
 * Goal row of a linear solver, holding Constraint entries that each carry nine coefficients, plus
 * an inherited constant. insert appends an entry, marks it inBasis and registers it with this row.
 * removeItem deletes an entry and clears that mark. addScaled folds another row's variable, scaled
 * by each entry's weight, into the entries, removes near-zero results and then removes that
 * variable. pickPivotColumn looks at the coefficients from index 8 down and picks the lowest
 * vector that leads with a negative value. Between them, items, sortBuffer and size hold the row;
 * rowView is a shared cursor that each method points at an entry before using it.
 */
package app.ui;

import java.util.Arrays;

public final class SimplexTableau extends LinearSystem {
    /**
     * Starts with room for 128 entries and is doubled by insert when full; only the first size
     * slots hold entries.
     */
    public Constraint[] items = new Constraint[128];
    public Constraint[] sortBuffer = new Constraint[128];
    public int size = 0;
    /**
     * A reusable view over one entry; its current field is overwritten in turn by toString,
     * pickPivotColumn and addScaled.
     */
    public final PriorityItem rowView = new PriorityItem(this);

    public SimplexTableau(CalendarDelegate calendarDelegate) {
        super(calendarDelegate);
    }

    @Override
    public final String toString() {
        // Prints the constant, then each entry through rowView.
        String str = " goal -> (" + super.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            this.rowView.current = this.items[i];
            str = str + this.rowView + " ";
        }
        return str;
    }

    public final void removeItem(Constraint constraint) {
        // Finds the entry by identity and shifts later entries left to keep their order. If the
        // entry is absent, nothing changes, not even its inBasis flag.
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == constraint) {
                for (int j = i; j < this.size - 1; j++) {
                    this.items[j] = this.items[j + 1];
                }
                this.size--;
                constraint.inBasis = false;
                return;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    // The first candidate needs a negative highest non-zero coefficient; any later one
    // must be smaller than the current pick at the highest coefficient where they differ.
    @Override
    public final Constraint pickPivotColumn(boolean[] excludedConstraints) {
        // -1 means no entry chosen yet, so null is returned if none qualifies.
        int keyVariableIndex = -1;
        for (int i = 0; i < this.size; i++) {
            // The exclusion array is indexed by each constraint's index, so it must be at least as
            // long as the largest index plus one.
            if (!excludedConstraints[this.items[i].index]) {
                this.rowView.current = this.items[i];
                boolean betterCandidate = true;
                if (keyVariableIndex == -1) {
                    // Example: coefficients are all zero except index 3, which is -2. The scan
                    // passes over the zeros down to 3, finds a negative and accepts the entry. If
                    // index 5 were 1, the scan would reject it there.
                    int k = 8;
                    while (true) {
                        if (k < 0) {
                            betterCandidate = false;
                            break;
                        }
                        float current = this.rowView.current.coefficients[k];
                        if (current > 0.0F) {
                            betterCandidate = false;
                            break;
                        }
                        if (current < 0.0F) {
                            break;
                        }
                        k--;
                    }
                } else {
                    Constraint current2 = this.items[keyVariableIndex];
                    int j = 8;
                    while (true) {
                        if (j < 0) {
                            betterCandidate = false;
                            break;
                        }
                        float candidate = current2.coefficients[j];
                        float entry = this.rowView.current.coefficients[j];
                        // Example: the chosen entry has -1 at index 2, this entry has -3 there,
                        // and all higher indexes are equal. Since -3 < -1, this entry becomes the
                        // new choice.
                        if (entry == candidate) {
                            j--;
                        } else {
                            if (!(entry < candidate)) {
                                betterCandidate = false;
                                break;
                            }
                            break;
                        }
                    }
                }
                if (betterCandidate) {
                    keyVariableIndex = i;
                }
            }
        }
        if (keyVariableIndex == -1) {
            return null;
        }
        return this.items[keyVariableIndex];
    }

    @Override
    public final void addScaled(Solver solver, LinearSystem linearSystem, boolean z) {
        // A row without a variable adds nothing.
        if (linearSystem.variable != null) {
            ScreenState screenState = linearSystem.rowValues;
            int theSize = screenState.size();
            for (int i = 0; i < theSize; i++) {
                Constraint constraint = screenState.getItemAt(i);
                // The weight at position i scales both the variable's coefficients and the row
                // constant for that entry.
                float amount = screenState.getColumnWidth(i);
                this.rowView.current = constraint;
                boolean addToGoal = true;
                boolean allZero = true;
                // An entry already in this row gets the scaled coefficients added. Near-zero
                // results are set to 0, and if all nine end up zero the entry is removed through
                // rowView.order.
                if (constraint.inBasis) {
                    for (int j = 0; j < 9; j++) {
                        float[] fArr = this.rowView.current.coefficients;
                        fArr[j] = fArr[j] + (linearSystem.variable.coefficients[j] * amount);
                        // Example: 0.5 plus 1.0 × -0.49995 gives 0.00005, which is under 0.0001
                        // and so becomes 0.0.
                        if (Math.abs(this.rowView.current.coefficients[j]) < 0.0001F) {
                            this.rowView.current.coefficients[j] = 0.0f;
                        } else {
                            allZero = false;
                        }
                    }
                    if (allZero) {
                        this.rowView.order.removeItem(this.rowView.current);
                    }
                    addToGoal = false;
                } else {
                    // A new entry's coefficients are overwritten with the scaled variable
                    // coefficients, so old values never carry over, and the entry is then
                    // inserted.
                    for (int k = 0; k < 9; k++) {
                        if (linearSystem.variable.coefficients[k] != 0.0f) {
                            float value = linearSystem.variable.coefficients[k] * amount;
                            if (Math.abs(value) < 0.0001F) {
                                value = 0.0f;
                            }
                            this.rowView.current.coefficients[k] = value;
                        } else {
                            this.rowView.current.coefficients[k] = 0.0f;
                        }
                    }
                }
                if (addToGoal) {
                    insert(constraint);
                }
                // The constant grows once per entry, by the other row's constant times that
                // entry's weight.
                super.constant += linearSystem.constant * amount;
            }
            // The variable that was folded in is taken out of this row last.
            removeItem(linearSystem.variable);
        }
    }

    public final void insert(Constraint constraint) {
        if (this.size + 1 > this.items.length) {
            // items doubles, and sortBuffer is then copied from the new items array at twice that
            // length, so it stays at least as large.
            this.items = Arrays.copyOf(this.items, this.items.length * 2);
            this.sortBuffer = Arrays.copyOf(this.items, this.items.length * 2);
        }
        this.items[this.size] = constraint;
        this.size++;
        if (this.size > 1) {
            if (this.items[this.size - 1].index > constraint.index) {
                for (int i = 0; i < this.size; i++) {
                    this.sortBuffer[i] = this.items[i];
                }
                Arrays.sort(this.sortBuffer, 0, this.size, new MultiComparator(this, 0));
                for (int i2 = 0; i2 < this.size; i2++) {
                    this.items[i2] = this.sortBuffer[i2];
                }
            }
        }
        // Sets the membership flag that addScaled checks to decide between adding to an entry and
        // overwriting it.
        constraint.inBasis = true;
        constraint.registerWith(this);
    }
}
