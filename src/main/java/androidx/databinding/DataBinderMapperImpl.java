package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it joins the app's mapper, which hands on to the
 * commonaccount, uicomponents and base adapters mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvilor.netgearup.DataBinderMapperImpl());
  }
}
