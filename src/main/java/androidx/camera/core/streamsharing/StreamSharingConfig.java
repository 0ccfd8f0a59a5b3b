/*
 * Holds the option values for the stream-sharing use case in one OptionsBundle. Each getter of the
 * UseCaseConfig, ImageOutputConfig and ThreadConfig interfaces is answered by passing this object,
 * and any argument, to a static helper. The bundle is set once in the constructor and handed out
 * by a(). The only option declared here is L, the list of capture types, which n0 reads through b.
 */
package androidx.camera.core.streamsharing;

import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.a0;
import androidx.camera.core.impl.b0;
import androidx.camera.core.impl.i0;
import androidx.camera.core.impl.p0;
import androidx.camera.core.internal.ThreadConfig;
import androidx.camera.core.internal.d;
import androidx.camera.core.internal.e_2;
import androidx.camera.core.internal.f_2;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A {@link UseCaseConfig} for the {@link StreamSharing} UseCase.
 */
@RequiresApi(21)
public class StreamSharingConfig implements UseCaseConfig<StreamSharing>, ImageOutputConfig,
        ThreadConfig {

    /**
     * The backing bundle; final, so it is fixed for the object's life, and a() returns this same
     * reference rather than a copy.
     */
    public final OptionsBundle K;

    /**
     * Option keyed by the string below and typed only by the raw List class, because a class token
     * cannot carry the CaptureType element type.
     */
    public static final Option<List<UseCaseConfigFactory.CaptureType>> L =
            Option.a(
                    "camerax.core.streamSharing.captureTypes",
                    List.class);

    /**
     * Keeps a reference to the given bundle; nothing is copied or validated here.
     */
    public StreamSharingConfig(@NonNull OptionsBundle optionsBundle) {
        this.K = optionsBundle;
    }

    /**
     * Each overriding getter below is a one-line delegation to a static helper with this config as
     * its first argument; none of them reads K directly.
     */
    @Override
    public int B() {
        return b0.p(this);
    }

    @Override
    public Size C() {
        return b0.n(this);
    }

    /**
     * Getters that take an argument, such as this one, pass it to the helper along with this
     * config; what comes back for an unset option is decided by the helper, not by this class.
     */
    @Override
    public ResolutionSelector E(ResolutionSelector selector) {
        return b0.j(this, selector);
    }

    @Override
    public Range F(Range range) {
        return p0.o(this, range);
    }

    @Override
    public boolean H() {
        return b0.r(this);
    }

    @Override
    public int I(int i) {
        return p0.m(this, i);
    }

    @Override
    public int J() {
        return b0.m(this);
    }

    @Override
    public Size K() {
        return b0.f(this);
    }

    @Override
    public int L(int i) {
        return b0.q(this, i);
    }

    @Override
    public UseCase.EventCallback M() {
        return f_2.a(this);
    }

    @Override
    public DynamicRange N() {
        return a0.a(this);
    }

    @Override
    public List O(List list) {
        return b0.c(this, list);
    }

    @Override
    public CaptureConfig.OptionUnpacker P() {
        return p0.c(this);
    }

    @Override
    public boolean Q(boolean z) {
        return p0.p(this, z);
    }

    @Override
    public boolean R() {
        return a0.c(this);
    }

    @Override
    public Size S(Size size) {
        return b0.e(this, size);
    }

    @Override
    public SessionConfig U() {
        return p0.h(this);
    }

    @Override
    public boolean V(boolean z) {
        return p0.q(this, z);
    }

    @Override
    public int W() {
        return p0.l(this);
    }

    @Override
    public SessionConfig.OptionUnpacker X() {
        return p0.j(this);
    }

    @Override
    public List Y() {
        return b0.b(this);
    }

    @Override
    public Size Z(Size size) {
        return b0.o(this, size);
    }

    /**
     * The one getter answered without a helper; it returns the backing bundle itself.
     */
    @Override
    @NonNull
    public Config a() {
        return this.K;
    }

    @Override
    public Class a0(Class c) {
        return d.b(this, c);
    }

    /**
     * The generic Config lookups here and below (b, e, f, g, h, i, j, k) also delegate, to helpers
     * in i0, rather than reading the bundle directly.
     */
    @Override
    public Object b(Config.Option option) {
        return i0.f(this, option);
    }

    @Override
    public CameraSelector c() {
        return p0.a(this);
    }

    @Override
    public UseCaseConfigFactory.CaptureType c0() {
        return p0.e(this);
    }

    @Override
    public List d() {
        return b0.k(this);
    }

    @Override
    public CaptureConfig d0() {
        return p0.f(this);
    }

    @Override
    public boolean e(Config.Option option) {
        return i0.a(this, option);
    }

    @Override
    public String e0() {
        return d.c(this);
    }

    @Override
    public void f(String s, Config.OptionMatcher matcher) {
        i0.b(this, s, matcher);
    }

    @Override
    public Object g(Config.Option option, Config.OptionPriority priority) {
        return i0.h(this, option, priority);
    }

    /**
     * The ThreadConfig getters m0 and g0 use helpers in e_2; the event-callback getters M and i0
     * use helpers in f_2.
     */
    @Override
    public Executor g0(Executor executor) {
        return e_2.b(this, executor);
    }

    @Override
    public Set h() {
        return i0.e(this);
    }

    @Override
    public CameraSelector h0(CameraSelector selector) {
        return p0.b(this, selector);
    }

    @Override
    public Set i(Config.Option option) {
        return i0.d(this, option);
    }

    @Override
    public UseCase.EventCallback i0(UseCase.EventCallback callback) {
        return f_2.b(this, callback);
    }

    @Override
    public Object j(Config.Option option, Object o) {
        return i0.g(this, option, o);
    }

    @Override
    public SessionConfig.OptionUnpacker j0(SessionConfig.OptionUnpacker unpacker) {
        return p0.k(this, unpacker);
    }

    @Override
    public Config.OptionPriority k(Config.Option option) {
        return i0.c(this, option);
    }

    @Override
    public int k0(int i) {
        return b0.h(this, i);
    }

    @Override
    public Size l(Size size) {
        return b0.g(this, size);
    }

    @Override
    public Executor m0() {
        return e_2.a(this);
    }

    @Override
    public List n(List list) {
        return b0.l(this, list);
    }

    /**
     * Reads option L through b and casts the result to a list; the cast checks only that the value
     * is a List, so a non-List value throws ClassCastException here, while wrong element types
     * would surface only when the elements are used.
     */
    @NonNull
    public List<UseCaseConfigFactory.CaptureType> n0() {
        return (List) b(L);
    }

    @Override
    public ResolutionSelector o() {
        return b0.i(this);
    }

    @Override
    public Range p() {
        return p0.n(this);
    }

    @Override
    public int q() {
        return a0.b(this);
    }

    @Override
    public SessionConfig r(SessionConfig config) {
        return p0.i(this, config);
    }

    @Override
    public CaptureConfig.OptionUnpacker t(CaptureConfig.OptionUnpacker unpacker) {
        return p0.d(this, unpacker);
    }

    @Override
    public Class u() {
        return d.a(this);
    }

    @Override
    public CaptureConfig w(CaptureConfig config) {
        return p0.g(this, config);
    }

    @Override
    public int x(int i) {
        return b0.a(this, i);
    }

    @Override
    public String y(String s) {
        return d.d(this, s);
    }

    @Override
    public Size z() {
        return b0.d(this);
    }
}
