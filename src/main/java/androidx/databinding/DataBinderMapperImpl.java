package androidx.databinding;

/** The app's merged mapper, as the data binding plugin generates it: DataBindingUtil loads it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's own mapper, so its layouts resolve through this merged
        // mapper.
        addMapper(new com.belvoria.rwenparent.DataBinderMapperImpl());
    }
}
