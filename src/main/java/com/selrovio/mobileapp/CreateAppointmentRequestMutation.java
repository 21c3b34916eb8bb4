/*
 * Describes the GraphQL mutation that submits an appointment request and converts its reply for
 * the Apollo client. The required input object is kept in Variables, which writes it into the
 * request body through the input's own marshaller, while composeRequestBody adds the full mutation
 * text. parse sends the reply through Data.Mapper, which reads the createAppointmentRequest object
 * into a CreateAppointmentRequest holding a success flag and a list of error messages. Marshallers
 * write the same structure back out using the entries of each $responseFields array.
 */
package com.selrovio.mobileapp;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.selrovio.mobileapp.type.AppointmentRequestInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * GraphQL mutation that files an appointment request. The reply says whether it was accepted and,
 * if not, why.
 */
public final class CreateAppointmentRequestMutation implements Mutation<CreateAppointmentRequestMutation.Data, CreateAppointmentRequestMutation.Data, CreateAppointmentRequestMutation.Variables> {
  /**
   * Returned unchanged by operationId for every instance.
   */
  public static final String OPERATION_ID = "d2d7ae339566c678a1a4a00b5b45b1fb3a162df3d1439ad6f8e63abef914a432";

  /**
   * Minified once at class load; the text declares $input as a non-null AppointmentRequestInput,
   * matching the constructor's null check.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateAppointmentRequest($input: AppointmentRequestInput!) {\n"
        + "  createAppointmentRequest(input: $input) {\n"
        + "    success\n"
        + "    errors\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateAppointmentRequest";
    }
  };

  private final CreateAppointmentRequestMutation.Variables variables;

  /**
   * Null input makes checkNotNull throw NullPointerException before any Variables are built.
   */
  public CreateAppointmentRequestMutation(AppointmentRequestInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateAppointmentRequestMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateAppointmentRequestMutation.Data wrapData(CreateAppointmentRequestMutation.Data data) {
    // The parsed data is already the exposed result type, so it is returned unwrapped.
    return data;
  }

  @Override
  public CreateAppointmentRequestMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateAppointmentRequestMutation.Data> responseFieldMapper() {
    // A new mapper on each call, with its nested mapper reused during that parse.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CreateAppointmentRequestMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parses the whole reply, running its data through responseFieldMapper, with the given
    // adapters converting custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateAppointmentRequestMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them; the
    // overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateAppointmentRequestMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateAppointmentRequestMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted-query form and the full mutation document in the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Unlike an optional Input, this variable is always present, so valueMap always holds exactly
   * one entry.
   */
  public static final class Variables extends Operation.Variables {
    private final AppointmentRequestInput input;

    /**
     * Transient, so Java serialization skips it; filled once in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(AppointmentRequestInput input) {
      this.input = input;
      // Stores the input object itself, so a lookup by name returns the AppointmentRequestInput
      // rather than its serialized form.
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The object's fields are written by the input's own marshaller, nested under the key
          // input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that the input argument of createAppointmentRequest is taken from
     * the variable named input.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createAppointmentRequest", "createAppointmentRequest", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateAppointmentRequest createAppointmentRequest;

    public Data(CreateAppointmentRequest createAppointmentRequest) {
      // A reply whose createAppointmentRequest object is null makes checkNotNull throw
      // NullPointerException.
      this.createAppointmentRequest = Utils.checkNotNull(createAppointmentRequest, "createAppointmentRequest == null");
    }

    public CreateAppointmentRequest createAppointmentRequest() {
      return this.createAppointmentRequest;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], createAppointmentRequest.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateAppointmentRequest.Mapper createAppointmentRequestFieldMapper = new CreateAppointmentRequest.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader positioned on the createAppointmentRequest object to the
        // nested mapper.
        final CreateAppointmentRequest createAppointmentRequest = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateAppointmentRequest>() {
          @Override
          public CreateAppointmentRequest read(ResponseReader reader) {
            return createAppointmentRequestFieldMapper.map(reader);
          }
        });
        return new Data(createAppointmentRequest);
      }
    }
  }

  /**
   * Outcome of the request. errors is empty when success is true and holds at least one message
   * when it is false; a missing list reads as empty.
   */
  public static class CreateAppointmentRequest {
    /**
     * The true flag on errors marks that field optional, while success keeps the false flag and
     * stays required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final boolean success;

    final List<String> errors;

    public CreateAppointmentRequest(boolean success, List<String> errors) {
      this.success = success;
      // Example: a reply with success true and errors null yields errors() as an empty immutable
      // list, and marshalling the object then writes errors as an empty array rather than null.
      this.errors = errors != null ? errors : Collections.<String>emptyList();
    }

    public boolean success() {
      return this.success;
    }

    public List<String> errors() {
      return this.errors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], success);
          // errors is never null here because the constructor replaces null, so the list writer
          // always receives a list.
          writer.writeList($responseFields[1], errors, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : items) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreateAppointmentRequest> {
      @Override
      public CreateAppointmentRequest map(ResponseReader reader) {
        final boolean success = reader.readBoolean($responseFields[0]);
        // readList returns the strings in array order; a null errors field gives null here, which
        // the constructor turns into an empty list.
        final List<String> errors = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new CreateAppointmentRequest(success, errors);
      }
    }
  }
}
