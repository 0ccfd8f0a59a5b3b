/*
 * Maps this module's layout ids to the binding classes that data binding instantiates for them.
 * The static block registers each layout through put, which fills three tables kept in step:
 * factory by layout id, layout name by layout id, and layout id by expected root tag.
 * getDataBinder checks the inflated root's tag against the registered name before calling the
 * factory, and getLayoutId turns a tag back into an id. The views-array overload returns null, and
 * no dependent mappers are collected.
 */
package cn.com.elrotor.mobile.xhnmedia;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnmedia.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding compiler's mapper of this module (the first commit lacks it): this module's layouts to their
 * binding classes; the app's merged mapper (androidx.databinding.DataBinderMapperImpl) lists it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A constructor reference for one binding class, such as ActivityLiveNoticeBindingImpl::new,
     * taking the component and the inflated root view.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Keyed by layout id; an id missing here makes getDataBinder return null.
     */
    private static final SparseArray<Factory> factories = new SparseArray<>();
    private static final SparseArray<String> names = new SparseArray<>();
    /**
     * Reverse index from the expected root tag to the layout id, read by getLayoutId.
     */
    private static final HashMap<String, Integer> layoutIdByTag = new HashMap<>();

    /**
     * Writes one layout into all three tables, with the tag key in the form getDataBinder checks:
     * the name fragment_media gives "layout/fragment_media_0". Registering the same id again
     * overwrites the factory and name, but a tag stored under an earlier, different name stays in
     * layoutIdByTag.
     */
    private static void put(int layoutId, String name, Factory factory) {
        factories.put(layoutId, factory);
        names.put(layoutId, name);
        layoutIdByTag.put("layout/" + name + "_0", layoutId);
    }

    static {
        put(R.layout.activity_ben_compilation_video, "activity_ben_compilation_video", ActivityBenCompilationVideoBindingImpl::new);
        put(R.layout.activity_ben_ke_personal, "activity_ben_ke_personal", ActivityBenKePersonalBindingImpl::new);
        put(R.layout.activity_live_notice, "activity_live_notice", ActivityLiveNoticeBindingImpl::new);
        put(R.layout.activity_video_living, "activity_video_living", ActivityVideoLivingBindingImpl::new);
        put(R.layout.activity_witness_submit, "activity_witness_submit", ActivityWitnessSubmitBindingImpl::new);
        put(R.layout.fragment_ben_media, "fragment_ben_media", FragmentBenMediaBindingImpl::new);
        put(R.layout.fragment_benke_personal_list, "fragment_benke_personal_list", FragmentBenkePersonalListBindingImpl::new);
        put(R.layout.fragment_media, "fragment_media", FragmentMediaBindingImpl::new);
        put(R.layout.fragment_video_live, "fragment_video_live", FragmentVideoLiveBindingImpl::new);
        put(R.layout.fragment_video_player, "fragment_video_player", FragmentVideoPlayerBindingImpl::new);
        put(R.layout.fragment_witness_detail_v2, "fragment_witness_detail_v2", FragmentWitnessDetailV2BindingImpl::new);
        put(R.layout.fragment_witness_list, "fragment_witness_list", FragmentWitnessListBindingImpl::new);
        put(R.layout.fragment_witness_manage_video_list, "fragment_witness_manage_video_list", FragmentWitnessManageVideoListBindingImpl::new);
        put(R.layout.item_live_notice, "item_live_notice", ItemLiveNoticeBindingImpl::new);
        put(R.layout.item_live_notice_marquee, "item_live_notice_marquee", ItemLiveNoticeMarqueeBindingImpl::new);
        put(R.layout.item_live_review_head_view, "item_live_review_head_view", ItemLiveReviewHeadViewBindingImpl::new);
        put(R.layout.activity_ben_mine_baoliao, "activity_ben_mine_baoliao", ActivityBenMineBaoliaoBindingImpl::new);
        put(R.layout.item_ben_baoliao_item, "item_ben_baoliao_item", ItemBenBaoliaoItemBindingImpl::new);
        put(R.layout.item_live_notice_list, "item_live_notice_list", ItemLiveNoticeListBindingImpl::new);
        put(R.layout.item_live_review_view, "item_live_review_view", ItemLiveReviewViewBindingImpl::new);
        put(R.layout.item_live_view, "item_live_view", ItemLiveViewBindingImpl::new);
        put(R.layout.item_witness_head_view, "item_witness_head_view", ItemWitnessHeadViewBindingImpl::new);
        put(R.layout.list_item_witness_video, "list_item_witness_video", ListItemWitnessVideoBindingImpl::new);
        put(R.layout.activity_witness_search, "activity_witness_search", ActivityWitnessSearchBindingImpl::new);
        put(R.layout.fragment_witness_search_result, "fragment_witness_search_result", FragmentWitnessSearchResultBindingImpl::new);
        put(R.layout.list_item_witness_search_result_user, "list_item_witness_search_result_user", ListItemWitnessSearchResultUserBindingImpl::new);
        put(R.layout.fragment_witness_home, "fragment_witness_home", FragmentWitnessHomeBindingImpl::new);
        put(R.layout.fragment_witness_personal_home_new, "fragment_witness_personal_home_new", FragmentWitnessPersonalHomeNewBindingImpl::new);
        put(R.layout.witness_detail_view_v2, "witness_detail_view_v2", WitnessDetailViewV2BindingImpl::new);
    }

    /**
     * No other mappers are chained from this one, so each call returns a new empty list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gets null before the view's tag is looked at.
        Factory factory = factories.get(layoutId);
        if (factory == null) {
            return null;
        }
        // The root tag must equal the tag built from the registered name; a null tag throws, and
        // so does a different one, e.g. "layout/fragment_media_0" passed with the
        // fragment_witness_list id, instead of binding the wrong class.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + names.get(layoutId) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + names.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    /**
     * Layouts bound from several root views are not handled, and any id returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unregistered tag yields 0 instead of an exception.
        Integer id = tag == null ? null : layoutIdByTag.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Each of the three known ids maps to its name, and any other id gives null.
        switch (localId) {
            case BR._all: return "_all";
            case BR.theTitle: return "theTitle";
            case BR.item: return "item";
            default: return null;
        }
    }
}
