/*
 * Holds either a value or a throwable, with each constructor leaving the other null. Equality
 * prefers the value and falls back to comparing errors.
 */
package unnamed;

import java.util.Arrays;

public final class ValueOrError {
  public final Object value;
  public final Throwable error;

  public ValueOrError(Object value) {
    this.value = value;
    this.error = null;
  }

  public ValueOrError(Throwable error) {
    this.error = error;
    this.value = null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ValueOrError)) {
      return false;
    }
    ValueOrError other = (ValueOrError) obj;
    // A non-null value that equals the other's value decides equality; when this value is null or
    // differs, only the errors are compared.
    if (this.value != null && this.value.equals(other.value)) {
      return true;
    }
    Throwable th = this.error;
    if (th == null || other.error == null) {
      return false;
    }
    // Throwables do not override equals, so we compare using toString.
    return th.toString().equals(other.error.toString());
  }

  @Override
  public final int hashCode() {
    // Hashes both fields in order with Arrays.hashCode, where a null field contributes 0.
    Object[] objArr = {this.value, this.error};
    return Arrays.hashCode(objArr);
  }
}
