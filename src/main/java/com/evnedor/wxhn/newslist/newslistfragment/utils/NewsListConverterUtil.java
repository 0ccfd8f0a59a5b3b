/*
 * Turns news-list data rows into the list item view models a news screen renders, one model per
 * row for most rows and several for some grouped rows. The list converters (topic, favourites,
 * history, main feed) loop over rows and hand each row to convertNewsItem, which picks a factory
 * by uitype, IsAtlas, IsBigPic and Statusdirect. After the factory runs, it overwrites the router
 * and JSON snapshot on most results. The factories fill title spans, image URLs and a shared
 * bottom bar built by createCommonBottomViewModel, and child rows are reached through each row's
 * data list. Nothing is stored between calls, though createVideoViewModel writes an id into the
 * row's own video package.
 */
package com.evnedor.wxhn.newslist.newslistfragment.utils;

import android.text.Spannable;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseRouter;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.db.tables.NewsMenu;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Shoucang;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_data;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.common.views.RoundedBackgroundSpan;

import com.evnedor.wxhn.newslist.newslistfragment.views.ad.AdViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.models.BannerModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.city.CityViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.editorbanner.EditorBannerItemViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.editorview.EditorViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.functionmenu.FunctionMenuViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtItemViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.huati.HuatiViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan.JingXuanViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardItemViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.localleaderitemview.LocalLeaderItemViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.pictureview.PictureViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.titlelableview.TitleLabelViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.toppic.TopPicViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.tuji.TujiViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.witnessview.WitnessViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 新闻列表数据转换工具类
 */
public final class NewsListConverterUtil {

    /**
     * @param list 专题数据
     * @return 专题区数据
     */
    public static ArrayList<BaseViewModel> convertZhuantiList(List<Zhuanti_data> list,
                                                              String channelId) {
        // Returns a new list on each call; rows whose factory returns null are dropped rather than
        // added.
        ArrayList<BaseViewModel> items = new ArrayList<>();
        // instanceof is false for null, so a null input yields an empty list instead of an
        // exception.
        if (list instanceof List) {
            for (Zhuanti_data zhuanti_data : list) {
                // Called with no channel ids, so factories that need a channel get "-1" and the
                // bottom bar's close check runs for "-1".
                BaseViewModel baseViewModel = convertNewsItem(zhuanti_data);
                if (baseViewModel != null) {
                    // Every kept topic item records the channelId passed in, not a value read from
                    // the row.
                    baseViewModel.zhuanti_id = channelId;
                    items.add(baseViewModel);
                }
            }
        }
        return items;
    }

    /**
     * @param list 收藏数据
     * @return 收藏区数据
     */
    public static ArrayList<BaseViewModel> convertShoucangList(List<Shoucang> list) {
        ArrayList<BaseViewModel> items = new ArrayList<>();
        // A null list gives an empty result, as with the other list converters.
        if (list instanceof List) {
            // Shoucang rows are iterated as News_list, so each goes through the same type dispatch
            // as a feed row.
            for (News_list obj : list) {
                BaseViewModel baseViewModel = convertNewsItem(obj);
                if (baseViewModel != null) {
                    // Marks the item as a favourite so views can tell it apart from feed items
                    // built from the same row types.
                    baseViewModel.isShouCang = true;
                    items.add(baseViewModel);
                }
            }
        }
        return items;
    }


    /**
     * @param list 所有新闻数据
     * @return 各种类型数据
     */
    public static ArrayList<BaseViewModel> convertNewsList(List<News_list> list, String... channelIds) {
        // Only channelIds[0] is used downstream; with none given, factories receive "-1".
        ArrayList<BaseViewModel> items = new ArrayList<>();
        if (list instanceof List) {
            for (News_list obj : list) {
                // IsAtlas = 34的为本地领导，展开为多条
                if (((News_list) obj).IsAtlas == 34) {
                    // One row with IsAtlas 34 becomes one item per entry in its data list; a null
                    // or empty data list adds nothing.
                    ArrayList<LocalLeaderItemViewModel> localLeaderItemViewModels = createLocalLeaderItemViewModels((News_list) obj);
                    if (localLeaderItemViewModels != null) {
                        items.addAll(localLeaderItemViewModels);
                    }
                } else {
                    // Passes the varargs through unchanged, so convertNewsItem picks the first id
                    // or falls back to "-1".
                    BaseViewModel baseViewModel = convertNewsItem(obj, channelIds);
                    // A card item hides the divider of the item just before it. For example, with
                    // [A, B] already collected, a card row sets B.isShowBottomLine to false and is
                    // then appended as the third item.
                    if (baseViewModel instanceof ListcardViewModel) {
                        if (items.size() > 0) {
                            // Skipped when the card is the first item, since there is no earlier
                            // item to change.
                            items.get(items.size() - 1).isShowBottomLine = false;
                        }
                    }
                    if (baseViewModel != null) {
                        items.add(baseViewModel);
                    }
                }
            }
        }
        return items;
    }

    /**
     * 判断只有titleLabel的item
     */
    public static boolean isOnlyTitleLabelAtEnd(List<BaseViewModel> items) {
        // Null or empty input returns false.
        if (items != null && items.size() > 0) {
            // Counts items that are not editor, local leader or Gcdt models; title labels do count
            // here.
            int index = 0;
            for (BaseViewModel pair : items) {
                // The empty statement means matching types are skipped, and only the else branch
                // increments the count.
                if (pair instanceof EditorViewModel || pair instanceof LocalLeaderItemViewModel || pair instanceof GcdtViewModel) ;
                else {
                    ++index;
                }
            }
            // True only when exactly one counted item remains and the last element is a title
            // label. For example, [Editor, TitleLabel] gives a count of 1 with a label last, so
            // true; [TitleLabel, Editor] also counts 1 but ends with an editor, so false.
            if (index == 1) {
                if (items.get(items.size() - 1) instanceof TitleLabelViewModel) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Unlike isOnlyTitleLabelAtEnd, title labels are also excluded, so [Editor, TitleLabel,
     * Normal] counts 1; null or empty gives 0.
     */
    public static int countContentItems(List<BaseViewModel> items) {
        int index = 0;
        if (items != null && items.size() > 0) {
            for (BaseViewModel pair : items) {
                if (pair instanceof EditorViewModel || pair instanceof LocalLeaderItemViewModel || pair instanceof GcdtViewModel || pair instanceof TitleLabelViewModel) ;
                else {
                    ++index;
                }
            }
        }
        return index;
    }

    /**
     * @param list 历史数据
     * @return 历史区数据
     */
    public static ArrayList<BaseViewModel> convertHistoryList(List<News_list> list) {
        ArrayList<BaseViewModel> items = new ArrayList<>();
        // A null list gives an empty result.
        if (list instanceof List) {
            for (News_list obj : list) {
                BaseViewModel baseViewModel = convertNewsItem(obj);
                if (baseViewModel != null) {
                    // Flags each item as coming from history; conversion uses no channel id, so
                    // "-1" applies.
                    baseViewModel.isHistory = true;
                    items.add(baseViewModel);
                }
            }
        }
        return items;
    }

    /**
     * Always a one-element list; the pic string is passed on as is.
     */
    public static ArrayList<BaseViewModel> createTopPicList(String pic) {
        ArrayList<BaseViewModel> items = new ArrayList<>();
        items.add(createTopPicViewModel(pic));
        return items;
    }

    /**
     * @param pojo 功能菜单栏目
     * @return 功能菜单
     */
    public static ArrayList<BaseViewModel> convertFunctionMenuList(ArrayList<NewsMenu> pojo) {
        // Always a one-element list holding a single menu model for the whole menu list.
        ArrayList<BaseViewModel> items = new ArrayList<>();
        items.add(createFunctionMenuViewModel(pojo));
        return items;
    }

    /**
     * @param pojo 城市栏目
     * @return 城市列表
     */
    public static ArrayList<BaseViewModel> convertCityList(Dingyue_list pojo) {
        // Always a one-element list for the single subscription row.
        ArrayList<BaseViewModel> items = new ArrayList<>();
        items.add(createCityViewModel(pojo));
        return items;
    }

    /**
     * The order of the checks decides the type. uitype 1 wins over any IsAtlas value, and IsAtlas
     * 14 with IsBigPic 1 is a video before the general IsBigPic check. IsAtlas 10 without
     * Statusdirect "1" falls through to later checks and, if none match, to the normal news model.
     * channelId[0] or "-1" is the channel id passed to the factories that take one.
     */
    public static BaseViewModel convertNewsItem(News_list obj, String... channelId) {
        BaseViewModel baseViewModel;
        //图文
        if (((News_list) obj).uitype == 1) {
            // The picture model reads uiimg, not pic.
            baseViewModel = createPictureViewModel((News_list) obj);
        }
        //图集
        else if (((News_list) obj).IsAtlas == 1) {
            // The same first-id-or-"-1" expression recurs in each branch that needs a channel.
            baseViewModel = createTujiViewModel((News_list) obj, channelId != null && channelId.length > 0? channelId[0] : "-1");
        }
        //视频
        else if (((News_list) obj).IsAtlas == 10 && "1".equals(((News_list) obj).Statusdirect)) {
            // Uses equals on the literal, so a null Statusdirect simply fails the check.
            baseViewModel = createVideoViewModel((News_list) obj, channelId != null && channelId.length > 0? channelId[0] : "-1");
        }
        else if (((News_list) obj).IsAtlas == 4) {
            // IsAtlas 4 also maps to a video model, with no Statusdirect condition.
            baseViewModel = createVideoViewModel((News_list) obj, channelId != null && channelId.length > 0? channelId[0] : "-1");
        }
        // 专题区精选推荐
        else if (((News_list) obj).IsAtlas == 99) {
            baseViewModel = createJingXuanViewModel((News_list) obj);
        } else if (((News_list) obj).IsAtlas == 14 && ((News_list) obj).IsBigPic == 1) {
            // Checked before the generic IsBigPic branch so this combination becomes a video, not
            // a big picture.
            baseViewModel = createVideoViewModel((News_list) obj, channelId != null && channelId.length > 0? channelId[0] : "-1");

        } else if (((News_list) obj).IsBigPic == 1) {
            // Any other row with IsBigPic 1 lands here, whatever its IsAtlas, unless an earlier
            // branch matched.
            baseViewModel = createBigPictureViewModel((News_list) obj, channelId != null && channelId.length > 0? channelId[0] : "-1");
        }
        // 话题
        else if (((News_list) obj).IsAtlas == 20) {
            baseViewModel = createHuatiViewModel((News_list) obj);
        }
        // 目击
        else if (((News_list) obj).IsAtlas == 21) {
            baseViewModel = createWitnessViewModel((News_list) obj, channelId != null && channelId.length > 0? channelId[0] : "-1");
        } else if (((News_list) obj).IsAtlas == 98) {
            baseViewModel = createTitleLabelViewModel((News_list) obj);
        } else if (((News_list) obj).IsAtlas == 26) {
            baseViewModel = createGcdtViewModel((News_list) obj);
        } else if (((News_list) obj).IsAtlas == 29) {
            baseViewModel = createEditorViewModel((News_list) obj);
        } else if (((News_list) obj).IsAtlas == 27) {
            List<NewsListBean.NewsItem> bannerData = ((News_list) obj).bannerData;
            if (bannerData != null && bannerData.size() > 0) {
                // Only the first model returned by convertToBanners is kept. The third argument is
                // 43 when ratio is 1, otherwise -1.
                baseViewModel = (BaseViewModel) BannerModel.convertToBanners(bannerData, channelId != null && channelId.length > 0? channelId[0] : "-1", ((News_list) obj).ratio == 1 ? 43 : -1).get(0);
            } else {
                // An empty or null banner list makes the whole row disappear from the converted
                // lists.
                baseViewModel = null;
            }
        } else  if (((News_list) obj).IsAtlas == 32 || ((News_list) obj).IsAtlas == 28) {
            // 卡片
            baseViewModel = createListcardViewModel((News_list) obj);
        } else if (((News_list) obj).IsAtlas == 30) {
            // 广告位
            baseViewModel = createAdViewModel((News_list) obj);
        } else {
            // Fallback for any row no earlier branch matched, including unlisted IsAtlas values.
            String id = "-1";
            if (channelId != null && channelId.length > 0){
                id = channelId[0];
            }
            baseViewModel = createNewsNormalViewModel((News_list) obj,id);
        }
        // For every type except ad (30) and Gcdt (26), the router and JSON are replaced with those
        // of the entry itself. This also overwrites any router the specific converter built,
        // except the editor's accumulated id chain. Ad and Gcdt keep the routers they set
        // internally.
        if (baseViewModel != null && ((News_list) obj).IsAtlas != 30 && ((News_list) obj).IsAtlas != 26) {
            // The editor model keeps its own router, whose newsId was built from its child rows.
            if (!(baseViewModel instanceof EditorViewModel)) {
                baseViewModel.router = toRouter((News_list) obj);
            }
            // The snapshot serialises the row after its factory has run, so it includes changes
            // such as the video package id.
            baseViewModel.newsListString = GsonUtils.toJson((News_list) obj);
        }
        return baseViewModel;
    }

    /**
     * Reads only title and pic; its router and JSON come from the common step in convertNewsItem.
     */
    private static TitleLabelViewModel createTitleLabelViewModel(News_list news_list) {
        TitleLabelViewModel model = new TitleLabelViewModel();
        model.title = news_list.title;
        model.imageUrl = news_list.pic;
        return model;
    }

    /**
     * Returns null when the row has no child rows, which makes convertNewsItem and the list
     * converters drop it.
     */
    public static EditorViewModel createEditorViewModel(News_list news_list) {
        EditorViewModel viewModel = new EditorViewModel();
        // A fresh router is needed because child ids are appended to its newsId below, and
        // convertNewsItem does not replace it.
        viewModel.router = new BaseRouter();
        List<News_list> editorBannerData = news_list.data;
        if (editorBannerData != null && editorBannerData.size() > 0) {

            ArrayList<EditorBannerItemViewModel> items = new ArrayList<>();
            for (News_list mEditorBanner : news_list.data) {
                EditorBannerItemViewModel itemViewModel = new EditorBannerItemViewModel();
                // Tag and title are built into one span: the tag first, styled, then the plain
                // title.
                if (!TextUtils.isEmpty(mEditorBanner.titleTag)) {
                    itemViewModel.titleSpan.append(mEditorBanner.titleTag);
                    // The span covers offsets 0 to the tag length; with SPAN_EXCLUSIVE_EXCLUSIVE,
                    // the title appended next is not pulled into the tag styling.
                    itemViewModel.titleSpan.setSpan(new RoundedBackgroundSpan(mEditorBanner.titleTagColor, mEditorBanner.titleTagBackgroundColor), 0, mEditorBanner.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (!TextUtils.isEmpty(mEditorBanner.title)) {
                    itemViewModel.titleSpan.append(mEditorBanner.title);
                }
                itemViewModel.imageUrl = mEditorBanner.pic;
                itemViewModel.newsId = mEditorBanner.newsID;
                itemViewModel.className = mEditorBanner.ClassCn;
                itemViewModel.tag = mEditorBanner.biaoqian;
                itemViewModel.location = mEditorBanner.location;
                itemViewModel.replyNumber = mEditorBanner.replynumber;
                itemViewModel.router = toRouter(mEditorBanner);
                itemViewModel.newsListString = GsonUtils.toJson(mEditorBanner);
                items.add(itemViewModel);
                // Each child's id is appended after a semicolon in loop order; children a then b
                // append ";a;b".
                viewModel.router.newsId += (";" + mEditorBanner.newsID);

            }
            // Children become banner items in the same order as the data list.
            viewModel.bannerViewModel.setItems(items);
            return viewModel;
        } else {
            return null;
        }
    }

    /**
     * Returns null when data is null or empty. IsAtlas 26 is excluded from the router override, so
     * the router built here stays.
     */
    public static GcdtViewModel createGcdtViewModel(News_list news_list) {
        GcdtViewModel viewModel = new GcdtViewModel();
        if (news_list.jumpdata != null) {
            // jumpRouter comes from jumpdata and is separate from the router that gathers child
            // ids.
            viewModel.jumpRouter = toRouter(news_list.jumpdata);
        }
        viewModel.router = new BaseRouter();
        List<News_list> gcdtData = news_list.data;
        if (gcdtData != null) {
            if (gcdtData != null && gcdtData.size() > 0) {
                // An empty pic leaves the model's image URL as it was.
                if (!TextUtils.isEmpty(news_list.pic)) {
                    viewModel.imageUrl = news_list.pic;
                }

                ArrayList<GcdtItemViewModel> items = new ArrayList<>();
                for (News_list mGcdt : news_list.data) {
                    GcdtItemViewModel itemViewModel = new GcdtItemViewModel();
                    itemViewModel.title = mGcdt.title;
                    itemViewModel.router = toRouter(mGcdt);
                    itemViewModel.newsListString = GsonUtils.toJson(mGcdt);
                    items.add(itemViewModel);
                    viewModel.router.newsId += (";" + mGcdt.newsID);

                }
                // Clearing first means the items list holds exactly this row's children.
                viewModel.items.clear();
                viewModel.items.addAll(items);
                return viewModel;
            }

        }


        // Reached for both a null and an empty data list.
        return null;
    }

    /**
     * Returns null for a null or empty data list; convertNewsList checks for that before addAll.
     */
    public static ArrayList<LocalLeaderItemViewModel> createLocalLeaderItemViewModels(News_list news_list) {
        List<News_list> leaderData = news_list.data;
        if (leaderData != null && leaderData.size() > 0) {
            ArrayList<LocalLeaderItemViewModel> items = new ArrayList<>();
            for (News_list mLeader : news_list.data) {
                LocalLeaderItemViewModel itemViewModel = new LocalLeaderItemViewModel();
                if (!TextUtils.isEmpty(mLeader.titleTag)) {
                    itemViewModel.titleSpan.append(mLeader.titleTag);
                    itemViewModel.titleSpan.setSpan(new RoundedBackgroundSpan(mLeader.titleTagColor, mLeader.titleTagBackgroundColor), 0, mLeader.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (!TextUtils.isEmpty(mLeader.title)) {
                    itemViewModel.titleSpan.append(mLeader.title);
                }
                itemViewModel.imageUrl = mLeader.pic;
                itemViewModel.className = mLeader.ClassCn;
                itemViewModel.replyNumber = mLeader.replynumber;
                itemViewModel.tag = mLeader.biaoqian;
                itemViewModel.readNumber = mLeader.show;
                itemViewModel.router = toRouter(mLeader);
                itemViewModel.isGroupItem = true;
                // Each child carries its own router and JSON, since these items do not pass
                // through convertNewsItem.
                itemViewModel.newsListString = GsonUtils.toJson(mLeader);
                // 标记本组最后一条
                itemViewModel.isLastItem = news_list.data.indexOf(mLeader) == news_list.data.size() - 1;
                items.add(itemViewModel);
            }
            return items;
        }
        return null;
    }

    /**
     * Reached only for IsAtlas 1; the title span is built the same way as in the other factories.
     */
    private static TujiViewModel createTujiViewModel(News_list pojo, String channelId) {
        //图集
        TujiViewModel viewModel = new TujiViewModel();
        viewModel.newsId = pojo.newsID;
        viewModel.className = pojo.ClassCn;
        viewModel.imageUrl1 = pojo.ImageUrl1;
        viewModel.imageUrl2 = pojo.ImageUrl2;
        viewModel.imageUrl3 = pojo.ImageUrl3;
        viewModel.readNumber = pojo.show;
        if (!TextUtils.isEmpty(pojo.titleTag)) {
            viewModel.titleSpan.append(pojo.titleTag);
            viewModel.titleSpan.setSpan(new RoundedBackgroundSpan(pojo.titleTagColor, pojo.titleTagBackgroundColor), 0, pojo.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(pojo.title)) {
            viewModel.titleSpan.append(pojo.title);
        }
        Random mRandom = new Random();
        // A new Random on each call gives each gallery item an independent 50/50 choice, so the
        // same row can flip sides between conversions.
        viewModel.isRandomLeft = mRandom.nextInt(2) == 0;
        // The reply count shows only when reply is positive, replynumber is non-empty and IsAtlas
        // is not 6, the same rule the bottom bar uses.
        if (pojo.reply > 0 && !TextUtils.isEmpty(pojo.replynumber) && pojo.IsAtlas != 6) {
            viewModel.replyNumber = pojo.replynumber;
        }
        // The bottom bar gets the resolved channel id, which controls its close button.
        viewModel.bottomViewModel = createCommonBottomViewModel(pojo, channelId);

        return viewModel;
    }

    /**
     * Used for IsAtlas 10 with Statusdirect "1", IsAtlas 4, and IsAtlas 14 with IsBigPic 1.
     */
    private static VideoViewModel createVideoViewModel(News_list pojo, String channelId) {
        //视频
        VideoViewModel viewModel = new VideoViewModel();
        // String concatenation turns the numeric id into text.
        viewModel.id = "" + pojo.id;
        viewModel.title = pojo.title;
        viewModel.pic = pojo.pic;
        viewModel.url = pojo.Url;
        viewModel.news_id = pojo.newsID;
        viewModel.channel_id = pojo.ClassID;
        viewModel.channel_name = pojo.ClassCn;
        viewModel.publish_time = pojo.PublishTime;
        viewModel.IsAtlas = pojo.IsAtlas;
        viewModel.isreply = pojo.isreply;
        viewModel.support = pojo.support;
        viewModel.ClassIcon = pojo.ClassIcon;
        viewModel.replynumber = pojo.replynumber;

        // This writes into the entry's own video package before sharing it with the view model.
        // The package id therefore always matches newsID, and the later JSON reflects it. A null
        // package leaves the view model's empty one.
        if (pojo.videoPackage != null) {
            pojo.videoPackage.id = pojo.newsID + "";
            viewModel.videoPackage = pojo.videoPackage;
        }
        // Built after the video fields so the close check uses the same channel id the other
        // factories get.
        viewModel.commonBottomViewModel = createCommonBottomViewModel(pojo, channelId);
        return viewModel;

    }

    /**
     * No channel id is needed; the nested news list is parsed from the row's channel field by
     * News_list.parseChannelRecommend.
     */
    private static JingXuanViewModel createJingXuanViewModel(News_list pojo) {
        JingXuanViewModel viewModel = new JingXuanViewModel();
        viewModel.setTitle(pojo.title);
        viewModel.setId(pojo.newsID);
        viewModel.setShowChannelName(pojo.showchannelname);
        viewModel.setNewsList(News_list.parseChannelRecommend(pojo.channel));
        return viewModel;
    }

    /**
     * The tag-plus-title span is built as in the other factories, then the big-picture text and
     * live fields are copied.
     */
    private static BigPictureViewModel createBigPictureViewModel(News_list bean, String channelId) {
        BigPictureViewModel viewModel = new BigPictureViewModel();
        viewModel.newsId = bean.newsID;
        if (!TextUtils.isEmpty(bean.titleTag)) {
            viewModel.titleSpan.append(bean.titleTag);
            viewModel.titleSpan.setSpan(new RoundedBackgroundSpan(bean.titleTagColor, bean.titleTagBackgroundColor), 0, bean.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(bean.title)) {
            viewModel.titleSpan.append(bean.title);
        }
        // titleText takes BigPic, not the title.
        viewModel.titleText = bean.BigPic;
        viewModel.liveState = bean.Statusdirect;
        // isLive depends only on IsAtlas being 14.
        viewModel.isLive = bean.IsAtlas == 14;
        viewModel.bottomViewModel = createCommonBottomViewModel(bean, channelId);
        return viewModel;
    }

    /**
     * Shared by the gallery, video, big picture, witness and normal factories, so changes here
     * affect all of them.
     */
    private static CommonBottomViewModel createCommonBottomViewModel(News_list pojo, String channel_id) {
        CommonBottomViewModel commonBottomViewModel = new CommonBottomViewModel();
        commonBottomViewModel.className = pojo.ClassCn;
        commonBottomViewModel.tag = pojo.biaoqian;
        commonBottomViewModel.readNumber = pojo.show;
        // All three conditions must hold; otherwise commentNumber keeps the model's default.
        if (pojo.reply > 0 && !TextUtils.isEmpty(pojo.replynumber) && pojo.IsAtlas != 6) {
            commonBottomViewModel.commentNumber = pojo.replynumber;
        }
        commonBottomViewModel.publishTime = pojo.PublishTime;
        commonBottomViewModel.adTag = pojo.adTag;
        // The close button needs the app-wide setting for this channel and a row with isad 0; rows
        // converted without a channel check "-1".
        commonBottomViewModel.isShowClose = WelcomeInstance.getInstance(BaseApplication.INSTANCE).isShowClose(channel_id) && pojo.isad == 0;
        return commonBottomViewModel;
    }

    /**
     * The bottom bar is built by the shared factory and then flagged so views can style it for
     * this item type.
     */
    private static WitnessViewModel createWitnessViewModel(News_list pojo, String channelId) {

        WitnessViewModel witnessViewModel = new WitnessViewModel();

        if (!TextUtils.isEmpty(pojo.titleTag)) {
            witnessViewModel.titleSpan.append(pojo.titleTag);
            witnessViewModel.titleSpan.setSpan(new RoundedBackgroundSpan(pojo.titleTagColor, pojo.titleTagBackgroundColor), 0, pojo.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(pojo.title)) {
            witnessViewModel.titleSpan.append(pojo.title);
        }
        witnessViewModel.imageUrl = pojo.pic;
        witnessViewModel.bottomViewModel = createCommonBottomViewModel(pojo, channelId);
        // Set after construction, so it overrides whatever createCommonBottomViewModel left in
        // that field.
        witnessViewModel.bottomViewModel.isWitnessViewBottom = true;
        witnessViewModel.witness = pojo.witness;

        return witnessViewModel;

    }

    /**
     * Only title and image are copied; router and JSON come later from convertNewsItem.
     */
    private static HuatiViewModel createHuatiViewModel(News_list pojo) {
        HuatiViewModel huatiViewModel = new HuatiViewModel();
        huatiViewModel.title = pojo.title;
        huatiViewModel.imageUrl = pojo.pic;
        return huatiViewModel;
    }

    /**
     * The single place rows become routers, delegating to News_list.getRouter.
     */
    public static BaseRouter toRouter(News_list pojo) {
        return pojo.getRouter();
    }


    /**
     * A null row still gives an empty picture model; only non-null rows fill fields.
     */
    private static BaseViewModel createPictureViewModel(News_list mNews_list) {
        PictureViewModel pictureViewModel = new PictureViewModel();
        if (mNews_list != null) {
            pictureViewModel.imageUrl = mNews_list.uiimg;
            pictureViewModel.router = toRouter(mNews_list);
            pictureViewModel.newsListString = GsonUtils.toJson(mNews_list);
        }
        return pictureViewModel;
    }

    /**
     * A card with no children is still returned, with an empty cardItems list.
     */
    private static ListcardViewModel createListcardViewModel(News_list mNews_list) {
        ListcardViewModel viewModel = new ListcardViewModel();
        // The card's title field is filled from the row's pic value, as the code stands.
        viewModel.title = mNews_list.pic;
        viewModel.type = mNews_list.IsAtlas;
        List<News_list> mCardItems = mNews_list.data;
        if (mCardItems != null && mCardItems.size() > 0) {
            for (News_list mTomcatNews_list : mNews_list.data) {
                //卡片信息列表子项内容
                ListcardItemViewModel cardItem = new ListcardItemViewModel();
                // openMode holds each child's position in data, found with indexOf.
                cardItem.openMode = mNews_list.data.indexOf(mTomcatNews_list);
                if (!TextUtils.isEmpty(mTomcatNews_list.titleTag)) {
                    cardItem.title.append(mTomcatNews_list.titleTag);
                    cardItem.title.setSpan(new RoundedBackgroundSpan(mTomcatNews_list.titleTagColor, mTomcatNews_list.titleTagBackgroundColor), 0, mTomcatNews_list.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                cardItem.type = viewModel.type;
                if (!TextUtils.isEmpty(mTomcatNews_list.title)) {
                    cardItem.title.append(mTomcatNews_list.title);
                }
                cardItem.router = toRouter(mTomcatNews_list);
                cardItem.newsListString = GsonUtils.toJson(mTomcatNews_list);
                viewModel.cardItems.add(cardItem);
            }
            // Only IsAtlas 32 cards take the current city name and the fixed more text; IsAtlas 28
            // cards leave both unset.
            if (32 == viewModel.type) {
                viewModel.cityName = ChangeCityColumnLiveData.getInstance().getCurrentCity().getCityName();
                if (TextUtils.isEmpty(viewModel.cityName)) {
                    // An empty current-city name falls back to this fixed city name.
                    viewModel.cityName = "长沙";
                }
                viewModel.moreUrl = "附近的人都在看";
            }
        }
        return viewModel;
    }

    /**
     * The default model for rows no other branch claims; channel_id is already resolved to the
     * first id or "-1".
     */
    private static NewsNormalViewModel createNewsNormalViewModel(News_list mNews_list,String channel_id) {
        NewsNormalViewModel newsNormalViewModel = new NewsNormalViewModel();
        newsNormalViewModel.newsId = mNews_list.newsID;
        newsNormalViewModel.classId = mNews_list.ClassID;
        if (!TextUtils.isEmpty(mNews_list.titleTag)) {
            newsNormalViewModel.title.append(mNews_list.titleTag);
            newsNormalViewModel.title.setSpan(new RoundedBackgroundSpan(mNews_list.titleTagColor, mNews_list.titleTagBackgroundColor), 0, mNews_list.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(mNews_list.title)) {
            newsNormalViewModel.title.append(mNews_list.title);
        }
        newsNormalViewModel.newsType = mNews_list.IsAtlas;
        newsNormalViewModel.imageUrl = mNews_list.pic;
        newsNormalViewModel.topFlag = mNews_list.IsPic;
        // publishTime comes from pushtime, while the bottom bar uses PublishTime.
        newsNormalViewModel.publishTime = mNews_list.pushtime;
        newsNormalViewModel.router = toRouter(mNews_list);
        newsNormalViewModel.liveStatus = mNews_list.Statusdirect;
        // This router is later replaced by convertNewsItem with the result of the same toRouter
        // call.
        newsNormalViewModel.bottomViewModel = createCommonBottomViewModel(mNews_list,channel_id);
        return newsNormalViewModel;
    }

    /**
     * Only the first child row supplies image, router and JSON; later children are ignored.
     */
    private static AdViewModel createAdViewModel(News_list mNews_list) {
        AdViewModel adNews = new AdViewModel();
        List<News_list> ads = mNews_list.data;
        // Empty or null data gives an ad model with none of these fields set, and convertNewsItem
        // still returns it.
        if (ads != null && ads.size() > 0) {
            adNews.imageUrl = mNews_list.data.get(0).pic;
            adNews.router = toRouter(mNews_list.data.get(0));
            adNews.newsListString = GsonUtils.toJson(mNews_list.data.get(0));
            // The tag comes from the outer row, not from the child.
            adNews.tag = mNews_list.biaoqian;
        }
        // IsAtlas 30 skips the common router step, so the child's router set here is kept.
        return adNews;
    }

    /**
     * Passes the menu list straight to the model without copying or filtering it.
     */
    private static FunctionMenuViewModel createFunctionMenuViewModel(ArrayList<NewsMenu> columnlist) {
        FunctionMenuViewModel viewModel = new FunctionMenuViewModel();
        viewModel.setNewsMenus(columnlist);
        return viewModel;
    }

    /**
     * The numeric class id is turned into a string by concatenation.
     */
    private static CityViewModel createCityViewModel(Dingyue_list bean) {
        CityViewModel viewModel = new CityViewModel();
        viewModel.setTitle(bean.getTitle());
        viewModel.setClassId(bean.getClassid() + "");
        // The city name is taken from the subscription row's getImage value.
        viewModel.setCityName(bean.getImage());
        return viewModel;
    }

    /**
     * Wraps only the image URL; nothing is checked for null or empty.
     */
    private static TopPicViewModel createTopPicViewModel(String pic) {
        TopPicViewModel viewModel = new TopPicViewModel();
        viewModel.setImageUrl(pic);
        return viewModel;
    }
}
