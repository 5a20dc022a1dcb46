package app.ui;

/**
 * The signed part of a certificate (bouncycastle TBSCertificate), kept as its sequence.
 */
public final class TbsCertificate extends AbstractSerializableValue {
    public final Asn1SequenceBase sequence;

    public TbsCertificate(Asn1SequenceBase sequence) {
        this.sequence = sequence;
    }

    @Override
    public Value getBindingRoot() {
        return sequence;
    }
}
