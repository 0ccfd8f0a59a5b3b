package asn1.vector;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

public final class Asn1VectorWrapper {
  // Adds the elements to the parent as one DER sequence and returns a fresh vector.
  public static ASN1EncodableVector wrapSequence(ASN1EncodableVector elements, ASN1EncodableVector parent) {
    parent.a(new DERSequence(elements));
    return new ASN1EncodableVector();
  }
}
