package androidx.databinding;

/**
 * The app's data-binding mapper that DataBindingUtil loads by this name; it hands on to the app's
 * module mapper, which collects the mappers of every module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Layouts that no added mapper knows get no binding.
    addMapper(new at.beltavio.awm.DataBinderMapperImpl());
  }
}
