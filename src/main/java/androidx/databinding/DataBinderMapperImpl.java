package androidx.databinding;

/**
 * Stands in for the class the data-binding compiler generates: DataBindingUtil loads it by this
 * name. It merges the app's mapper, which in turn names the library mappers in its
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new unnamed.DataBinderMapperImpl());
  }
}
