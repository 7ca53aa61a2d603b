/*
 * Serves as the entry point DataBindingUtil loads; every layout-to-binding lookup passes through
 * MergedDataBinderMapper to the mappers added here.
 */
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates, as the data binding plugin would generate it:
 * it adds the app's mapper, which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quaravia.andhouseholdappliancessubsidy.DataBinderMapperImpl());
  }
}
