package androidx.databinding;

// What the databinding annotation processor generates for the app; DataBindingUtil instantiates it by name.
// The app's mapper (com.evnedor.wxhn.activity) lists every module's mapper in collectDependencies(). They are added
// here by package name (MergedDataBinderMapper adds ".DataBinderMapperImpl" and loads them on first use), so each module's bindings resolve as soon as
// its mapper is in the build, before all modules are.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.evnedor.wxhn.activity");
        addMapper("androidx.databinding.library.baseAdapters");
        addMapper("cn.com.elrotor.composebase");
        addMapper("cn.com.elrotor.loginutil");
        addMapper("cn.com.elrotor.mobile.base");
        addMapper("cn.com.elrotor.mobile.common");
        addMapper("cn.com.elrotor.mobile.speech");
        addMapper("cn.com.elrotor.mobile.video");
        addMapper("cn.com.elrotor.mobile.xhnmedia");
        addMapper("cn.com.elrotor.mobile.xhnmessage");
        addMapper("cn.com.elrotor.mobile.xhnnews");
        addMapper("cn.com.elrotor.mobile.xhnsearch");
        addMapper("cn.com.elrotor.mobile.xiangwen");
        addMapper("cn.com.elrotor.mobile.zhengwu");
        addMapper("com.evnedor.wxhn.gaodemap");
        addMapper("com.evnedor.wxhn.newslist");
        addMapper("com.elrotor.xhn.social_sdk_library");
    }
}
