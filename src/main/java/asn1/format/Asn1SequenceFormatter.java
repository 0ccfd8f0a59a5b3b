package asn1.format;

import org.bouncycastle.asn1.ASN1Sequence;

public final class Asn1SequenceFormatter {
  // Appends the sequence size to the builder and returns the built text.
  public static String format(ASN1Sequence sequence, StringBuilder sb) {
    // The size is appended after any text the builder already holds.
    sb.append(sequence.size());
    return sb.toString();
  }
}
