package androidx.databinding;

/** DataBindingUtil instantiates this class by name; the data-binding processor generates it in an app build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fenrizo.kgkg.DataBinderMapperImpl());
    }
}
