/*
 * Node of a filter chain that holds a head, tail, inner value, index and value through its
 * superclass and turns them into an ASN.1 sequence. A mode fixed at construction selects how build
 * encodes the node and what toCanonical returns; the field constructor always gives mode 0, while
 * the source-sequence constructor takes any mode. toCanonical yields a mode 0 node, and
 * toCanonicalForm returns the node unchanged in every mode.
 */
package app.ui;

public final class FilterChainNode extends FilterNodeBase {
    public final int MODE;

    public FilterChainNode(HeadFilter headFilter, TailFilter tailFilter, Value value, int i, Value value2) {
        super(headFilter, tailFilter, value, i, value2);
        // Always 0 here; only the sequence constructor can choose another mode.
        this.MODE = 0;
    }

    public FilterChainNode(Asn1SequenceBase filterChainSource, int i) {
        super(filterChainSource);
        this.MODE = i;
    }

    @Override
    public final Value toCanonical() {
        switch (this.MODE) {
            case 0:
                return this;
            default:
                // Copies the five fields into a new node through the field constructor, so the
                // copy has mode 0; example: a mode 2 node becomes a mode 0 node whose build uses
                // step kind 1.
                return new FilterChainNode(this.head, this.tail, this.inner, this.index, this.value);
        }
    }

    @Override
    public final Asn1SequenceBase build() {
        switch (this.MODE) {
            case 0:
                // Mode 0 adds inner through toCanonical, uses step kind 1 and builds a
                // DER SequenceNode (kind 0).
                DerSet derSet = new DerSet(4);
                HeadFilter headFilter = this.head;
                // A null head, tail or inner is left out rather than added as a placeholder, so
                // the set holds one to four elements with the step always last.
                if (headFilter != null) {
                    derSet.add(headFilter);
                }
                TailFilter tailFilter = this.tail;
                if (tailFilter != null) {
                    derSet.add(tailFilter);
                }
                Value value = this.inner;
                if (value != null) {
                    derSet.add(value.toCanonical());
                }
                // The step's last argument is true only when index is 0.
                derSet.add(new FilterStep(this.index, 1, this.value, this.index == 0));
                return new SequenceNode(0, derSet.copyElements());
            default:
                // Other modes add inner through toCanonicalForm(), use step kind 2 and build a
                // definite-length SequenceNode (kind 1).
                DerSet derSet2 = new DerSet(4);
                HeadFilter headFilter2 = this.head;
                if (headFilter2 != null) {
                    derSet2.add(headFilter2);
                }
                TailFilter tailFilter2 = this.tail;
                if (tailFilter2 != null) {
                    derSet2.add(tailFilter2);
                }
                Value value2 = this.inner;
                if (value2 != null) {
                    derSet2.add(value2.toCanonicalForm());
                }
                derSet2.add(new FilterStep(this.index, 2, this.value, this.index == 0));
                return new SequenceNode(derSet2);
        }
    }

    @Override
    public final Value toCanonicalForm() {
        return this;
    }
}
