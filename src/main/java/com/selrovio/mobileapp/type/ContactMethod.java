/*
 * Lists the contact methods, each with the raw string sent on the wire; safeValueOf maps a raw
 * string back to its constant and returns $UNKNOWN for anything else, null included.
 */
package com.selrovio.mobileapp.type;

public enum ContactMethod {
  EMAIL("EMAIL"),

  PHONE("PHONE"),

  TEXT("TEXT"),

  /**
   * Fallback for raw values that match no other constant
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContactMethod(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ContactMethod safeValueOf(String rawValue) {
    for (ContactMethod enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
