package app.ui;

/**
 * A certificate's signature algorithm (bouncycastle AlgorithmIdentifier), kept as its sequence.
 */
public final class SignatureAlgorithm extends AbstractSerializableValue {
    public final Asn1SequenceBase sequence;

    public SignatureAlgorithm(Asn1SequenceBase sequence) {
        this.sequence = sequence;
    }

    /** obj as an algorithm: itself, or one over the sequence it stands for; null for null. */
    public static SignatureAlgorithm getInstance(Object obj) {
        if (obj == null || obj instanceof SignatureAlgorithm) {
            return (SignatureAlgorithm) obj;
        }
        return new SignatureAlgorithm(Asn1SequenceBase.getInstance(obj));
    }

    @Override
    public Value getBindingRoot() {
        return sequence;
    }
}
