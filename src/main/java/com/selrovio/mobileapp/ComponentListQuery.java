/*
 * Describes one GraphQL query for the Apollo client and converts its JSON reply into Java objects.
 * The constructor wraps the optional location filter in Variables, which both exposes the variable
 * by name and writes it into the request body that composeRequestBody builds along with the full
 * query text. A reply goes from parse through SimpleOperationResponseParser into Data.Mapper,
 * which hands each nested object to the mapper of the matching nested class, down to Department.
 * Each nested class also has a marshaller that writes its fields back out using the same
 * $responseFields entries its mapper reads.
 */
package com.selrovio.mobileapp;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * GraphQL query for the departments whose appointments can be requested at the given club
 * locations. An absent location list leaves the filter out of the request.
 */
public final class ComponentListQuery implements Query<ComponentListQuery.Data, ComponentListQuery.Data, ComponentListQuery.Variables> {
  /**
   * Returned unchanged by operationId for every instance of the query.
   */
  public static final String OPERATION_ID = "58128eba7a1c491f806cc123b42da25fdbe4467fa7cff220e4a50b91a3b8fa25";

  /**
   * Built once when the class loads; minify collapses the whitespace of the query text before
   * queryDocument returns it and request bodies carry it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ComponentList($clubLocationIds: [Int!]) {\n"
        + "  componentList(clubLocationIds: $clubLocationIds) {\n"
        + "    list {\n"
        + "      id\n"
        + "      department {\n"
        + "        title\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ComponentList";
    }
  };

  private final ComponentListQuery.Variables variables;

  /**
   * The Input wrapper itself must be non-null, while its defined flag decides what Variables does
   * with the list, so Input.absent() and a defined null list give different requests.
   */
  public ComponentListQuery(Input<java.util.List<Integer>> clubLocationIds) {
    Utils.checkNotNull(clubLocationIds, "clubLocationIds == null");
    variables = new ComponentListQuery.Variables(clubLocationIds);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the result type this query exposes, so the parsed data is passed through as
   * is.
   */
  @Override
  public ComponentListQuery.Data wrapData(ComponentListQuery.Data data) {
    return data;
  }

  @Override
  public ComponentListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ComponentListQuery.Data> responseFieldMapper() {
    // A new mapper on each call; its nested mappers are created once and reused for every object
    // read during that parse.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ComponentListQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parses the whole reply, running the data part through responseFieldMapper; the adapters
    // convert any custom scalar values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ComponentListQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads lead here: a ByteString is written into an okio Buffer so it can
    // be read as a BufferedSource, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ComponentListQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ComponentListQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false and true select no automatic persisted-query form and a body that includes the full
    // query document, the same as the three-argument overload called with those values.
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
   * Holds the one optional variable: valueMap exposes its value by name, and marshaller writes it
   * into the request's variables.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<java.util.List<Integer>> clubLocationIds;

    /**
     * Transient, so Java serialization leaves the map out; it is filled once in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<java.util.List<Integer>> clubLocationIds) {
      this.clubLocationIds = clubLocationIds;
      // Example: Input.absent() leaves the map empty, while Input.fromNullable(null) is defined
      // and stores clubLocationIds mapped to null.
      if (clubLocationIds.defined) {
        this.valueMap.put("clubLocationIds", clubLocationIds.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map rather than a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Only a defined input is written; a defined null list goes out as an explicit null.
          if (clubLocationIds.defined) {
            // Each id is written as a JSON integer in the order of the given list; duplicates are
            // sent as given.
            writer.writeList("clubLocationIds", clubLocationIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : clubLocationIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Every field of the result is required, so a reply that lacks one fails to parse instead of
   * reaching the screen with nulls.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that the clubLocationIds argument of componentList takes its value
     * from the variable of the same name rather than from a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("componentList", "componentList", new UnmodifiableMapBuilder<String, Object>(1)
      .put("clubLocationIds", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "clubLocationIds")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final ComponentList componentList;

    public Data(ComponentList componentList) {
      // Utils.checkNotNull throws NullPointerException with this message when the mapper passes
      // null.
      this.componentList = Utils.checkNotNull(componentList, "componentList == null");
    }

    public ComponentList componentList() {
      return this.componentList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the componentList field, the same entry the mapper reads, so both sides use
          // one response name.
          writer.writeObject($responseFields[0], componentList.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ComponentList.Mapper componentListFieldMapper = new ComponentList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the ObjectReader a reader positioned on the componentList object, and
        // componentListFieldMapper maps it.
        final ComponentList componentList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ComponentList>() {
          @Override
          public ComponentList read(ResponseReader reader) {
            return componentListFieldMapper.map(reader);
          }
        });
        return new Data(componentList);
      }
    }
  }

  /**
   * Wrapper around the rows of the result; the nested class named List hides java.util.List inside
   * this query class, which is why the Java list type is written out in full here.
   */
  public static class ComponentList {
    static final ResponseField[] $responseFields = {
      ResponseField.forList("list", "list", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final java.util.List<List> list;

    public ComponentList(java.util.List<List> list) {
      this.list = Utils.checkNotNull(list, "list == null");
    }

    public java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each row is written as a JSON object through that row's own marshaller, in list order.
          writer.writeList($responseFields[0], list, new ResponseWriter.ListWriter<List>() {
            @Override
            public void write(java.util.List<? extends List> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (List $item : items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ComponentList> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public ComponentList map(ResponseReader reader) {
        // readList calls the ListReader once for each array element, and each element is read as
        // an object by listFieldMapper; an empty JSON array gives an empty list.
        final java.util.List<List> list = reader.readList($responseFields[0], new ResponseReader.ListReader<List>() {
          @Override
          public List read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List>() {
              @Override
              public List read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new ComponentList(list);
      }
    }
  }

  /**
   * One bookable component: its id (a decimal string) and the department it belongs to.
   */
  public static class List {
    /**
     * Index 0 is id and index 1 is department; both the mapper and the marshaller address fields
     * by these indexes, so reordering the array changes both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("department", "department", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String id;

    final Department department;

    public List(String id, Department department) {
      this.id = Utils.checkNotNull(id, "id == null");
      this.department = Utils.checkNotNull(department, "department == null");
    }

    public String id() {
      return this.id;
    }

    public Department department() {
      return this.department;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], id);
          // The department object is written through its own marshaller, nested under this row.
          writer.writeObject($responseFields[1], department.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      final Department.Mapper departmentFieldMapper = new Department.Mapper();

      @Override
      public List map(ResponseReader reader) {
        // A missing or null id or department makes the constructor's checks throw
        // NullPointerException.
        final String id = reader.readString($responseFields[0]);
        final Department department = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Department>() {
          @Override
          public Department read(ResponseReader reader) {
            return departmentFieldMapper.map(reader);
          }
        });
        return new List(id, department);
      }
    }
  }

  /**
   * Holds the title, the only department field the query requests.
   */
  public static class Department {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String title;

    public Department(String title) {
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], title);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Department> {
      @Override
      public Department map(ResponseReader reader) {
        // A null title makes the constructor throw NullPointerException.
        final String title = reader.readString($responseFields[0]);
        return new Department(title);
      }
    }
  }
}
