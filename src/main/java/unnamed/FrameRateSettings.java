/*
 * Metadata entry carrying a capture frame rate and an SVC temporal layer count. Equality and
 * hashing use both fields, and the class must match exactly, so subclasses never compare equal.
 */
package unnamed;

public final class FrameRateSettings implements androidx.media3.common.Metadata.Entry {
  public final float captureFrameRate;
  public final int svcTemporalLayerCount;

  public FrameRateSettings(float captureFrameRate, int svcTemporalLayerCount) {
    this.captureFrameRate = captureFrameRate;
    this.svcTemporalLayerCount = svcTemporalLayerCount;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || FrameRateSettings.class != obj.getClass()) {
      return false;
    }
    FrameRateSettings other = (FrameRateSettings) obj;
    // The float is compared with ==, so a NaN rate never equals another rate.
    return this.captureFrameRate == other.captureFrameRate && this.svcTemporalLayerCount == other.svcTemporalLayerCount;
  }

  @Override
  public int hashCode() {
    // The seed 527 is 17 * 31, giving (hash(rate) + 527) * 31 + count with int overflow wrapping;
    // for example, a rate hash of 0 and a count of 2 give 16339.
    return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.svcTemporalLayerCount;
  }

  @Override
  public String toString() {
    return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
  }
}
