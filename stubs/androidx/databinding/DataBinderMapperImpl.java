// Stands in for androidx.databinding.DataBinderMapperImpl, the class the data binding compiler
// writes into the app so that the androidx data binding runtime (which the registry does not
// serve) finds the app's own mapper.
package androidx.databinding;

/**
 * The mapper DataBindingUtil asks: the app's mapper and, through its dependencies, the base
 * adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selrovio.mobileapp.DataBinderMapperImpl());
    }
}
