package androidx.databinding;

/**
 * The mapper DataBindingUtil starts with: the app's layouts and those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obrodex.pedometr.DataBinderMapperImpl());
  }
}
