/*
 * Holds one appointment request as an immutable GraphQL input value and turns it into named fields
 * for a request writer. The constructor is package-private, so code outside this package builds
 * instances through Builder. Four fields are required plain values and four are optional, each
 * wrapped in Input, whose defined flag decides whether marshaller() writes that field at all.
 * equals and hashCode cover the same eight fields, and the hash is computed once and cached.
 */
package com.selrovio.mobileapp.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class AppointmentRequestInput implements InputType {
  private final int userId;

  private final int clubLocationId;

  private final ContactMethod contactMethod;

  private final String contact;

  /**
   * Optional fields keep the Input wrapper so that a field never set stays distinct from one that
   * was set; the getters below return only the wrapped value, which is null in both cases.
   */
  private final Input<Integer> componentId;

  private final Input<Integer> lessonTypeId;

  private final Input<List<Integer>> weekDayNumbers;

  private final Input<String> additionalInfo;

  /**
   * Cache for hashCode(); every field is final, so a hash computed once stays valid, and threads
   * that race to compute it store the same value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  AppointmentRequestInput(int userId, int clubLocationId, ContactMethod contactMethod,
      String contact, Input<Integer> componentId,
      Input<Integer> lessonTypeId, Input<List<Integer>> weekDayNumbers,
      Input<String> additionalInfo) {
    this.userId = userId;
    this.clubLocationId = clubLocationId;
    this.contactMethod = contactMethod;
    this.contact = contact;
    this.componentId = componentId;
    this.lessonTypeId = lessonTypeId;
    this.weekDayNumbers = weekDayNumbers;
    this.additionalInfo = additionalInfo;
  }

  public int userId() {
    return this.userId;
  }

  public int clubLocationId() {
    return this.clubLocationId;
  }

  public ContactMethod contactMethod() {
    return this.contactMethod;
  }

  public String contact() {
    return this.contact;
  }

  public Integer componentId() {
    return this.componentId.value;
  }

  public Integer lessonTypeId() {
    return this.lessonTypeId.value;
  }

  public List<Integer> weekDayNumbers() {
    return this.weekDayNumbers.value;
  }

  public String additionalInfo() {
    return this.additionalInfo.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // A new marshaller is returned on each call and reads the final fields when marshal runs.
    // Required fields are always written, in a fixed order, with contactMethod sent as its raw
    // string, e.g. PHONE as "PHONE".
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("userId", userId);
        writer.writeInt("clubLocationId", clubLocationId);
        writer.writeString("contactMethod", contactMethod.rawValue());
        writer.writeString("contact", contact);
        // Optional fields are written only when defined; a field the Builder never touched stays
        // Input.absent() and is left out of the request.
        if (componentId.defined) {
          writer.writeInt("componentId", componentId.value);
        }
        if (lessonTypeId.defined) {
          writer.writeInt("lessonTypeId", lessonTypeId.value);
        }
        if (weekDayNumbers.defined) {
          // A defined list holding null is written as a null list; otherwise each element is
          // written as an int, in list order.
          writer.writeList("weekDayNumbers", weekDayNumbers.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : weekDayNumbers.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (additionalInfo.defined) {
          writer.writeString("additionalInfo", additionalInfo.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Each field is mixed in the same order equals compares them: multiply the running value by
    // 1000003, then XOR the field's hash, so equal objects get equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userId;
      h *= 1000003;
      h ^= clubLocationId;
      h *= 1000003;
      h ^= contactMethod.hashCode();
      h *= 1000003;
      h ^= contact.hashCode();
      h *= 1000003;
      h ^= componentId.hashCode();
      h *= 1000003;
      h ^= lessonTypeId.hashCode();
      h *= 1000003;
      h ^= weekDayNumbers.hashCode();
      h *= 1000003;
      h ^= additionalInfo.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees the flag also
      // sees the stored value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppointmentRequestInput) {
      AppointmentRequestInput that = (AppointmentRequestInput) o;
      return this.userId == that.userId
       && this.clubLocationId == that.clubLocationId
       && this.contactMethod.equals(that.contactMethod)
       && this.contact.equals(that.contact)
       && this.componentId.equals(that.componentId)
       && this.lessonTypeId.equals(that.lessonTypeId)
       && this.weekDayNumbers.equals(that.weekDayNumbers)
       && this.additionalInfo.equals(that.additionalInfo);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The int fields default to 0 when never set, and build() does not check them.
     */
    private int userId;

    private int clubLocationId;

    private ContactMethod contactMethod;

    private String contact;

    /**
     * Optional fields start absent, so they are omitted unless a setter below is called.
     */
    private Input<Integer> componentId = Input.absent();

    private Input<Integer> lessonTypeId = Input.absent();

    private Input<List<Integer>> weekDayNumbers = Input.absent();

    private Input<String> additionalInfo = Input.absent();

    Builder() {
    }

    public Builder userId(int userId) {
      this.userId = userId;
      return this;
    }

    public Builder clubLocationId(int clubLocationId) {
      this.clubLocationId = clubLocationId;
      return this;
    }

    public Builder contactMethod(ContactMethod contactMethod) {
      this.contactMethod = contactMethod;
      return this;
    }

    public Builder contact(String contact) {
      this.contact = contact;
      return this;
    }

    /**
     * Input.fromNullable marks the field as set even for a null value, so the field is then
     * written.
     */
    public Builder componentId(Integer componentId) {
      this.componentId = Input.fromNullable(componentId);
      return this;
    }

    public Builder lessonTypeId(Integer lessonTypeId) {
      this.lessonTypeId = Input.fromNullable(lessonTypeId);
      return this;
    }

    public Builder weekDayNumbers(List<Integer> weekDayNumbers) {
      this.weekDayNumbers = Input.fromNullable(weekDayNumbers);
      return this;
    }

    public Builder additionalInfo(String additionalInfo) {
      this.additionalInfo = Input.fromNullable(additionalInfo);
      return this;
    }

    /**
     * The *Input setters take a ready Input, such as Input.absent() to unset a field again; a null
     * wrapper is rejected because marshal, equals and hashCode all dereference it.
     */
    public Builder componentIdInput(Input<Integer> componentId) {
      this.componentId = Utils.checkNotNull(componentId, "componentId == null");
      return this;
    }

    public Builder lessonTypeIdInput(Input<Integer> lessonTypeId) {
      this.lessonTypeId = Utils.checkNotNull(lessonTypeId, "lessonTypeId == null");
      return this;
    }

    public Builder weekDayNumbersInput(Input<List<Integer>> weekDayNumbers) {
      this.weekDayNumbers = Utils.checkNotNull(weekDayNumbers, "weekDayNumbers == null");
      return this;
    }

    public Builder additionalInfoInput(Input<String> additionalInfo) {
      this.additionalInfo = Utils.checkNotNull(additionalInfo, "additionalInfo == null");
      return this;
    }

    /**
     * Only the two required reference fields are checked, since the marshaller, equals and
     * hashCode call methods on them; a missing one fails here rather than when the request is
     * written.
     */
    public AppointmentRequestInput build() {
      Utils.checkNotNull(contactMethod, "contactMethod == null");
      Utils.checkNotNull(contact, "contact == null");
      return new AppointmentRequestInput(userId, clubLocationId, contactMethod, contact, componentId, lessonTypeId, weekDayNumbers, additionalInfo);
    }
  }
}
