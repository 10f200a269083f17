package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil creates by this name: the app module's mapper and, through
 * its dependencies, the mappers of the modules it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pribedor.tv.DataBinderMapperImpl());
  }
}
