package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this name. It joins the mappers of the
 * modules; each adds its own dependencies (collectDependencies), but the app's mapper does not
 * list the live modules, so they are added here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private constructor: DataBindingUtil, which sits in the same package, is the one that
   * creates this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.alnenex.lichi.DataBinderMapperImpl());
    addMapper(new com.zalrerex.cloudlive.lifelive.DataBinderMapperImpl());
    addMapper(new com.zalrerex.comon_ui.DataBinderMapperImpl());
  }
}
