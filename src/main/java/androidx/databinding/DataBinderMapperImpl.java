package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (normally generated): it merges the app's mapper, which in turn
 * brings in the maintenance mapper and the data-binding adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garbemex.generalpems.DataBinderMapperImpl());
  }
}
