package androidx.databinding;

// What the databinding annotation processor generates for the app; DataBindingUtil instantiates it by name.
// The app's mapper (com.evnedor.wxhn.activity) lists every module's mapper in collectDependencies(). They are added
// here by class name (MergedDataBinderMapper loads them on first use), so each module's bindings resolve as soon as
// its mapper is in the build, before all modules are.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.evnedor.wxhn.activity.DataBinderMapperImpl");
        addMapper("androidx.databinding.library.baseAdapters.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.composebase.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.loginutil.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.mobile.base.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.mobile.common.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.mobile.speech.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.mobile.video.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.mobile.xhnmedia.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.mobile.xhnmessage.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.mobile.xhnnews.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.mobile.xhnsearch.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.mobile.xiangwen.DataBinderMapperImpl");
        addMapper("cn.com.elrotor.mobile.zhengwu.DataBinderMapperImpl");
        addMapper("com.evnedor.wxhn.gaodemap.DataBinderMapperImpl");
        addMapper("com.evnedor.wxhn.newslist.DataBinderMapperImpl");
        addMapper("com.elrotor.xhn.social_sdk_library.DataBinderMapperImpl");
    }
}
