/*
 * All the work is in the package-private constructor, which registers one app mapper by package
 * name with the MergedDataBinderMapper base.
 */
package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl; the data-binding compiler
 * normally generates it in the app. It merges the app's mapper, kr.co.sysavan.pinkfongtv's
 * DataBinderMapperImpl, added by package name: the merged mapper loads it on the first layout that
 * no loaded mapper knows.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("kr.co.sysavan.pinkfongtv");
  }
}
