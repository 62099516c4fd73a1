package androidx.databinding;

/** The mapper that the data-binding compiler would generate in the app module: it hands on to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evdania.szgl.DataBinderMapperImpl());
    }
}
