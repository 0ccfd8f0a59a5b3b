/*
 * Returns a byte array from an ASN.1 sequence and an index, via ASN1OctetString and Bouncy Castle
 * Arrays calls.
 */
package asn1.format;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.util.Arrays;

public final class Asn1OctetBytes {
  public static byte[] getOctetBytes(ASN1Sequence sequence, int index) {
    return Arrays.p(ASN1OctetString.Q(sequence.U(index)).T());
  }
}
