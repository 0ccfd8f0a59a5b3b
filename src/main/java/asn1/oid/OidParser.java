/*
 * Builds an ASN1ObjectIdentifier from the given string and returns its Y result.
 */
package asn1.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class OidParser {
  public static ASN1ObjectIdentifier parseOid(String oid) {
    return new ASN1ObjectIdentifier(oid).Y();
  }
}
