package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at start; it hands every layout of the app to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.api.brando.DataBinderMapperImpl());
    }
}
