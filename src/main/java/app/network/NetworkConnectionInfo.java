/*
 * Immutable value pairing a network type with a mobile subtype, with field-by-field equality, a
 * matching hash and a readable text form; either field may be null.
 */
package app.network;

public final class NetworkConnectionInfo {
  public final NetworkType networkType;
  public final MobileSubtype mobileSubtype;

  public NetworkConnectionInfo(
      NetworkType networkType,
      MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkConnectionInfo) {
      NetworkConnectionInfo that = (NetworkConnectionInfo) o;
      // A null field equals only a null field; otherwise the field's own equals decides.
      return (this.networkType == null ? that.networkType == null : this.networkType.equals(that.networkType))
           && (this.mobileSubtype == null ? that.mobileSubtype == null : this.mobileSubtype.equals(that.mobileSubtype));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The hash multiplies by 1000003 and XORs in each field's hash, with 0 for null, so equal
    // pairs always hash alike.
    h$ *= 1000003;
    h$ ^= (networkType == null) ? 0 : networkType.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
         + "networkType=" + networkType + ", "
         + "mobileSubtype=" + mobileSubtype
         + "}";
  }

}
