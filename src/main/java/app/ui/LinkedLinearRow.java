/*
 * Stores a sparse row of float coefficients keyed by constraint id, as a singly linked list
 * threaded through the parallel arrays ids, values and nextIndices, starting at head. Inserts keep
 * ids ascending along the list and take a slot from nextFree, from a scan for an id of -1, or from
 * doubled arrays. Removals unlink the node. Each add or remove adjusts the constraint's refCount
 * and calls addToSystem or removeFromSystem on the shared LinearSystem, and every traversal stops
 * at -1 or after size steps.
 */
package app.ui;

import java.util.Arrays;

public final class LinkedLinearRow implements ScreenState {
    public final CalendarDelegate delegate;
    /**
     * Array index of the first node, or -1 when the list is empty.
     */
    public int head;
    public float[] values;
    /**
     * Constraint id per slot. getItemHeight writes -1 here to mark a slot reusable, while slots
     * never used hold 0.
     */
    public int[] ids;
    /**
     * Slot index of the following node, with -1 ending the list.
     */
    public int[] nextIndices;
    public int size;
    public int capacity;
    public final LinearSystem system;
    /**
     * True once sequential slots run out; new nodes then come from the freed slot at nextFree or
     * from a scan.
     */
    public boolean full;
    /**
     * While full is false, this is the last slot handed out in sequence, so the next node goes to
     * nextFree + 1. Once full, it is the slot most recently freed.
     */
    public int nextFree;

    public LinkedLinearRow(LinearSystem system, CalendarDelegate constraintsImpl) {
        this.size = 0;
        this.capacity = 8;
        this.ids = new int[this.capacity];
        this.nextIndices = new int[this.capacity];
        this.values = new float[this.capacity];
        this.head = -1;
        this.nextFree = -1;
        this.full = false;
        this.system = system;
        this.delegate = constraintsImpl;
    }

    @Override
    public void clear() {
        // Calls removeFromSystem for each listed constraint, then empties the list by resetting
        // head, size, nextFree and full. refCount and the array contents stay as they are, and
        // later inserts overwrite slots from 0 upward.
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            // Each id indexes the delegate's constraints array directly, and that array must be a
            // Constraint[] for the cast to succeed.
            Constraint variable = ((Constraint[]) this.delegate.constraints)[this.ids[current]];
            if (variable != null) {
                variable.removeFromSystem(this.system);
            }
            current = this.nextIndices[current];
            count++;
        }
        this.head = -1;
        this.nextFree = -1;
        this.full = false;
        this.size = 0;
    }

    @Override
    public String toString() {
        // Builds ' -> value : constraint' for each node in list order, so an empty row yields an
        // empty string.
        String result = "";
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            result = result + " -> ";
            result = result + this.values[current] + " : ";
            result = result + ((Constraint[]) this.delegate.constraints)[this.ids[current]];
            current = this.nextIndices[current];
            count++;
        }
        return result;
    }

    @Override
    public void setItemAlpha(Constraint variable, float value) {
        // Setting exactly 0 removes the entry, and removes it from the system too, instead of
        // storing a zero.
        if (value == 0) {
            getItemHeight(variable, true);
            return;
        }

        // The first node put into an empty list always takes slot 0 and advances nextFree by one.
        if (this.head == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.ids[this.head] = variable.id;
            this.nextIndices[this.head] = -1;
            variable.refCount++;
            variable.addToSystem(this.system);
            this.size++;
            if (!this.full) {
                this.nextFree++;
                if (this.nextFree >= this.ids.length) {
                    this.full = true;
                    this.nextFree = this.ids.length - 1;
                }
            }
            return;
        }

        int current = this.head;
        int previous = -1;
        int count = 0;

        // One pass both finds an existing entry to overwrite and records the last node whose id is
        // smaller, which is where a new node gets linked.
        while (current != -1 && count < this.size) {
            if (this.ids[current] == variable.id) {
                this.values[current] = value;
                return;
            }
            if (this.ids[current] < variable.id) {
                previous = current;
            }
            current = this.nextIndices[current];
            count++;
        }

        // Example: with 8 slots, full false and nextFree 3, the node goes to slot 4. When full,
        // the slot at nextFree is reused if its id is still -1; otherwise target is set to the
        // array length to force the scan below.
        int target = this.nextFree + 1;
        if (this.full) {
            // reuse the freed slot if there is one, otherwise look further
            target = this.ids[this.nextFree] != -1 ? this.ids.length : this.nextFree;
        }

        // The scan takes the first slot whose id is -1 and runs only while size is below the
        // length. If it finds none, target stays past the end and the arrays grow.
        if (target >= this.ids.length && this.size < this.ids.length) {
            for (int index = 0; index < this.ids.length; index++) {
                if (this.ids[index] == -1) {
                    target = index;
                    break;
                }
            }
        }

        // Growth puts the node at the old length and sets nextFree one below it, so the increment
        // lands on that slot. For example, 8 taken slots give a node at 8, arrays of 16 and
        // nextFree 8. The copies pad ids with 0.
        if (target >= this.ids.length) {
            target = this.ids.length;
            this.capacity *= 2;
            this.full = false;
            this.nextFree = target - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.ids = Arrays.copyOf(this.ids, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }

        this.ids[target] = variable.id;
        this.values[target] = value;
        // Linking after the last smaller id, or at the head when no id is smaller, keeps the ids
        // ascending along the list.
        if (previous != -1) {
            this.nextIndices[target] = this.nextIndices[previous];
            this.nextIndices[previous] = target;
        } else {
            this.nextIndices[target] = this.head;
            this.head = target;
        }
        variable.refCount++;
        variable.addToSystem(this.system);
        this.size++;
        if (!this.full) {
            this.nextFree++;
        }
        if (this.size >= this.ids.length) {
            this.full = true;
        }
        if (this.nextFree >= this.ids.length) {
            this.full = true;
            this.nextFree = this.ids.length - 1;
        }
    }

    @Override
    public void reset() {
        // Negates each coefficient in place, so 2.5 becomes -2.5; links and size are unchanged.
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            this.values[current] *= -1;
            current = this.nextIndices[current];
            count++;
        }
    }

    @Override
    public float getItemOffset(Constraint variable) {
        // Linear search by id, where an absent variable reads as 0.
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (this.ids[current] == variable.id) {
                return this.values[current];
            }
            current = this.nextIndices[current];
            count++;
        }
        return 0;
    }

    @Override
    public float pivot(LinearSystem system, boolean removeValue) {
        // Eliminates system.constraint from this row. Its coefficient c is read first, then the
        // entry is removed, then c times each entry of system.row is added. Example: c = 2 and a
        // row of {y: 3, z: -1} add 6 to y and -2 to z. If c is 0, every add falls under
        // addToValue's 0.001 threshold and is skipped.
        float value = getItemOffset(system.constraint);
        getItemHeight(system.constraint, removeValue);
        ScreenState definition = system.row;
        int rowSize = definition.size();
        for (int index = 0; index < rowSize; index++) {
            Constraint item = definition.getItemAt(index);
            float mult = definition.getItemOffset(item);
            addToValue(item, mult * value, removeValue);
        }

        return value;
    }

    @Override
    public float getColumnWidth(int position) {
        // Position counts along the list, which is ascending id order, and an out-of-range
        // position yields 0.
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (count == position) {
                return this.values[current];
            }
            current = this.nextIndices[current];
            count++;
        }
        return 0;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void divideAll(float amount) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            this.values[current] /= amount;
            current = this.nextIndices[current];
            count++;
        }
    }

    @Override
    public float getItemHeight(Constraint variable, boolean removeValue) {
        // Unlinks the variable's node and returns its coefficient, or 0 when the variable is
        // absent. The value stays in values, which is why it can still be returned after the slot
        // is marked free.
        if (this.head == -1) {
            return 0;
        }

        int current = this.head;
        int previous = -1;
        int count = 0;

        while (current != -1 && count < this.size) {
            if (this.ids[current] == variable.id) {
                if (current == this.head) {
                    this.head = this.nextIndices[current];
                } else {
                    this.nextIndices[previous] = this.nextIndices[current];
                }

                // Only the system removal depends on removeValue; refCount and size always drop.
                if (removeValue) {
                    variable.removeFromSystem(this.system);
                }

                variable.refCount--;
                this.size--;
                this.ids[current] = -1;

                // While full, the freed slot becomes the next insertion target; otherwise
                // sequential allocation continues past nextFree.
                if (this.full) {
                    this.nextFree = current;
                }
                return this.values[current];
            }
            previous = current;
            current = this.nextIndices[current];
            count++;
        }
        return 0;
    }

    @Override
    public Constraint getItemAt(int position) {
        // Resolves the constraint at a list position through the delegate's array, or returns null
        // when the position is out of range.
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (count == position) {
                return ((Constraint[]) this.delegate.constraints)[this.ids[current]];
            }
            current = this.nextIndices[current];
            count++;
        }
        return null;
    }

    @Override
    public boolean isItemVisible(Constraint variable) {
        if (this.head == -1) {
            return false;
        }

        int current = this.head;
        int count = 0;

        while (current != -1 && count < this.size) {
            if (this.ids[current] == variable.id) {
                return true;
            }
            current = this.nextIndices[current];
            count++;
        }
        return false;
    }

    @Override
    public void addToValue(Constraint variable, float value, boolean removeValue) {
        // Increments within ±0.001 are ignored and never create a node.
        if (value > -0.001F && value < 0.001F) {
            return;
        }

        if (this.head == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.ids[this.head] = variable.id;
            this.nextIndices[this.head] = -1;
            variable.refCount++;
            variable.addToSystem(this.system);
            this.size++;
            if (!this.full) {
                this.nextFree++;
                if (this.nextFree >= this.ids.length) {
                    this.full = true;
                    this.nextFree = this.ids.length - 1;
                }
            }
            return;
        }

        int current = this.head;
        int previous = -1;
        int count = 0;

        while (current != -1 && count < this.size) {
            if (this.ids[current] == variable.id) {
                // A sum inside ±0.001 snaps to 0 and unlinks the node. For example, 0.5 plus
                // -0.4996 gives 0.0004, so the entry is removed.
                float newValue = this.values[current] + value;
                if (newValue > -0.001F && newValue < 0.001F) {
                    newValue = 0;
                }
                this.values[current] = newValue;
                if (newValue == 0) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                    }

                    if (removeValue) {
                        variable.removeFromSystem(this.system);
                    }

                    // While full, the freed slot is offered as the next insertion target.
                    if (this.full) {
                        this.nextFree = current;
                    }

                    variable.refCount--;
                    this.size--;
                }
                return;
            }

            if (this.ids[current] < variable.id) {
                previous = current;
            }
            current = this.nextIndices[current];
            count++;
        }

        // Slot choice, growth and ordered linking follow the same steps as in setItemAlpha.
        int target = this.nextFree + 1;
        if (this.full) {
            // reuse the freed slot if there is one, otherwise look further
            target = this.ids[this.nextFree] != -1 ? this.ids.length : this.nextFree;
        }

        if (target >= this.ids.length && this.size < this.ids.length) {
            for (int index = 0; index < this.ids.length; index++) {
                if (this.ids[index] == -1) {
                    target = index;
                    break;
                }
            }
        }

        if (target >= this.ids.length) {
            target = this.ids.length;
            this.capacity *= 2;
            this.full = false;
            this.nextFree = target - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.ids = Arrays.copyOf(this.ids, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }

        this.ids[target] = variable.id;
        this.values[target] = value;
        if (previous != -1) {
            this.nextIndices[target] = this.nextIndices[previous];
            this.nextIndices[previous] = target;
        } else {
            this.nextIndices[target] = this.head;
            this.head = target;
        }
        variable.refCount++;
        variable.addToSystem(this.system);
        this.size++;
        if (!this.full) {
            this.nextFree++;
        }

        if (this.nextFree >= this.ids.length) {
            this.full = true;
            this.nextFree = this.ids.length - 1;
        }
    }
}
