package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl; the data-binding compiler
 * normally generates it in the app. It merges the app's mapper, added by name: the merged mapper
 * loads it on the first layout no loaded mapper knows.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("kr.co.sysavan.pinkfongtv.DataBinderMapperImpl");
  }
}
