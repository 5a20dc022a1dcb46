/*
 * Wraps a three-element sequence as a certificate, and any other size throws
 * IllegalArgumentException. Element 0 becomes the TbsCertificate (wrapped if needed, null if
 * absent), and elements 1 and 2 go through getInstance with the results discarded. getBindingRoot
 * returns the sequence itself.
 */
package app.ui;

public final class CertificateSequence extends AbstractSerializableValue {
  public final Asn1SequenceBase sequence;
  public final TbsCertificate tbsCertificate;

  public CertificateSequence(Asn1SequenceBase seq) {
    this.sequence = seq;
    if (seq.size() != 3) {
      throw new IllegalArgumentException("sequence wrong size for a certificate");
    }
    BindingRootProvider first = seq.getObjectAt(0);
    this.tbsCertificate = first instanceof TbsCertificate ? (TbsCertificate) first
        : first != null ? new TbsCertificate(Asn1SequenceBase.getInstance(first)) : null;
    SignatureAlgorithm.getInstance(seq.getObjectAt(1));
    BitStringBase.getInstance(seq.getObjectAt(2));
  }

  public Value getBindingRoot() {
    return (Value)this.sequence;
  }
}
