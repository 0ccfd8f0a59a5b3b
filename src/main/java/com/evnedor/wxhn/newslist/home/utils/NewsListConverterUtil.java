/*
 * Turns news records (News_list and its stored variants) into the view models that the home news
 * list renders. createViewModel is the hub. It picks one builder from uitype, IsAtlas, IsBigPic
 * and the isBenShiPin boolean resource, then stamps the item's router and JSON onto the result.
 * The convert* methods loop over record lists, pass each record to it, drop null results and set a
 * per-list flag or id. Several builders share createCommonBottomViewModel for their bottom bar and
 * TagUtil for tag-styled titles, and the wrap* methods put a single header model into a new list.
 */
package com.evnedor.wxhn.newslist.home.utils;

import android.text.TextUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance;
import cn.com.elrotor.mobile.common.beans.RelatedNews;
import cn.com.elrotor.mobile.common.commonview.editorview.EditorViewModel;
import cn.com.elrotor.mobile.common.commonview.editorview.recyclerview.EditorBannerItemViewModel;
import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.common.db.tables.NewsMenu;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Shoucang;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_data;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.common.utils.TagUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.ad.AdViewModel;
import com.evnedor.wxhn.newslist.home.views.banner.models.BannerModel;
import com.evnedor.wxhn.newslist.home.views.benshipin.BenReBangViewModel;
import com.evnedor.wxhn.newslist.home.views.bigpicture.BigPictureViewModel;
import com.evnedor.wxhn.newslist.home.views.city.CityViewModel;
import com.evnedor.wxhn.newslist.home.views.functionmenu.FunctionMenuViewModel;
import com.evnedor.wxhn.newslist.home.views.gcdt.GcdtItemViewModel;
import com.evnedor.wxhn.newslist.home.views.gcdt.GcdtViewModel;
import com.evnedor.wxhn.newslist.home.views.huati.HuatiViewModel;
import com.evnedor.wxhn.newslist.home.views.jingxuan.JingXuanViewModel;
import com.evnedor.wxhn.newslist.home.views.listcard.ListcardItemViewModel;
import com.evnedor.wxhn.newslist.home.views.listcard.ListcardViewModel;
import com.evnedor.wxhn.newslist.home.views.localleaderitemview.LocalLeaderItemViewModel;
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel;
import com.evnedor.wxhn.newslist.home.views.pictureview.PictureViewModel;
import com.evnedor.wxhn.newslist.home.views.titlelableview.TitleLabelViewModel;
import com.evnedor.wxhn.newslist.home.views.toppic.TopPicViewModel;
import com.evnedor.wxhn.newslist.home.views.tuji.TujiViewModel;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;
import com.evnedor.wxhn.newslist.home.views.witnessview.WitnessViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 新闻列表数据转换工具类
 */
public final class NewsListConverterUtil {

    /**
     * 提取 Router 实体
     */
    public static BaseRouter toRouter(News_list newsList) {
        return newsList.getRouter();
    }

    /**
     * Builds the atlas card from one record. The title is tag-styled only when it is non-empty.
     * The card's own count is set by the same rule createCommonBottomViewModel uses for its count:
     * reply > 0, a non-empty replynumber and IsAtlas other than 6.
     */
    public static TujiViewModel createTujiViewModel(News_list newsList, String classId) {
        Random random = new Random();
        TujiViewModel vm = new TujiViewModel();
        vm.newsId = newsList.newsID;
        vm.name = newsList.ClassCn;
        vm.imageUrl1 = newsList.ImageUrl1;
        vm.imageUrl2 = newsList.ImageUrl2;
        vm.imageUrl3 = newsList.ImageUrl3;
        vm.show = newsList.show;
        vm.titleTag = newsList.titleTag;
        vm.titleTagBackgroundColor = newsList.titleTagBackgroundColor;
        vm.titleTagColor = newsList.titleTagColor;
        if (!TextUtils.isEmpty(newsList.title)) {
            vm.title = TagUtil.INSTANCE.buildTagSpannable(
                    newsList.titleTag,
                    newsList.title,
                    newsList.titleTagColor,
                    newsList.titleTagBackgroundColor,
                    newsList.keyword);
            TagUtil.INSTANCE.applyTagToViewModel(vm, newsList.titleTag, newsList.titleTagColor, newsList.titleTagBackgroundColor, 9, newsList.title, newsList.keyword);
        }
        // A new Random on each call picks one of two styles with equal odds, so converting the
        // same record twice can give different styles.
        vm.randomStyle = random.nextInt(2) == 0;
        if (newsList.reply > 0 && !TextUtils.isEmpty(newsList.replynumber) && newsList.IsAtlas != 6) {
            vm.count.setValue(newsList.replynumber);
        }
        vm.commonBottomViewModel = createCommonBottomViewModel(newsList, classId);
        return vm;
    }

    /**
     * Counts the items that are not Editor, LocalLeader or Gcdt models, and returns true only when
     * exactly one is left and the list's last element is a TitleLabelViewModel. For example,
     * [Editor, TitleLabel] gives true, while [TitleLabel, Gcdt] has a count of 1 but a Gcdt last,
     * so it gives false. A null or empty list gives false.
     */
    public static boolean isSingleTitleLabel(List<BaseComposableModel> list) {
        if (list != null && list.size() > 0) {
            int count = 0;
            for (BaseComposableModel baseComposableModel : list) {
                if (baseComposableModel instanceof EditorViewModel) {
                    continue;
                }
                if (baseComposableModel instanceof LocalLeaderItemViewModel) {
                    continue;
                }
                if (baseComposableModel instanceof GcdtViewModel) {
                    continue;
                }
                count++;
            }
            if (count == 1) {
                return list.get(list.size() - 1) instanceof TitleLabelViewModel;
            }
        }

        return false;
    }

    /**
     * instanceof is false for null, so a null input returns an empty list. No class id is passed,
     * so any bottom bar built here is checked against "-1". Records whose builder returns null are
     * left out.
     */
    public static ArrayList<BaseViewModel> convertHistoryList(List<News_list> newsLists) {
        ArrayList<BaseViewModel> list = new ArrayList<>();
        if (newsLists instanceof List) {
            for (News_list newsList : newsLists) {
                BaseViewModel vm = createViewModel(newsList);
                if (vm != null) {
                    vm.isHistory = true;
                    list.add(vm);
                }
            }
        }
        return list;
    }

    public static ArrayList<BaseViewModel> wrapDingyueList(Dingyue_list_base list) {
        ArrayList<BaseViewModel> viewModels = new ArrayList<>();
        viewModels.add(createCityViewModel(list));
        return viewModels;
    }

    /**
     * Wraps the whole menu list in one FunctionMenuViewModel, so the result always holds exactly
     * one element.
     */
    public static ArrayList<BaseViewModel> wrapMenuList(ArrayList<NewsMenu> list) {
        ArrayList<BaseViewModel> viewModels = new ArrayList<>();
        viewModels.add(createFunctionMenuViewModel(list));
        return viewModels;
    }

    /**
     * Only the first child in data feeds the ad; any later children are ignored. With null or
     * empty data, a bare AdViewModel is still returned. createViewModel keeps the router set here,
     * because it skips IsAtlas 30 when it overwrites routers.
     */
    public static BaseViewModel createAdViewModel(News_list newsList) {
        AdViewModel model = new AdViewModel();
        if (newsList.data != null && newsList.data.size() > 0) {
            model.pic = newsList.data.get(0).pic;
            model.ypic = newsList.data.get(0).ypic;
            model.PublishTime = newsList.PublishTime;
            model.router = newsList.data.get(0).getRouter();
            model.newsListString = GsonUtils.toJson(newsList.data.get(0));
            model.adUrl = newsList.biaoqian;
        }
        return model;
    }

    /**
     * Converts a feed page. Only the first classId vararg reaches the builders, through
     * createViewModel; with none, "-1" is used.
     */
    public static ArrayList<BaseViewModel> convertNewsList(List<News_list> newsLists, String... classId) {
        ArrayList<BaseViewModel> list = new ArrayList<>();
        if (newsLists instanceof List) {
            for (News_list newsList : newsLists) {
                // An IsAtlas 34 record expands into one LocalLeaderItemViewModel per child, added
                // flat to the result. With no children it adds nothing.
                if (newsList.IsAtlas == 34) {
                    ArrayList<LocalLeaderItemViewModel> localLeaderItemList = createLocalLeaderItemList(newsList);
                    if (localLeaderItemList != null) {
                        list.addAll(localLeaderItemList);
                    }
                } else {
                    BaseViewModel vm = createViewModel(newsList, classId);
                    // Hides the bottom line of the item that is currently last before a Listcard
                    // or Editor model is appended. A null result matches neither type, so it
                    // leaves the previous item alone and is then skipped.
                    if (vm instanceof ListcardViewModel || vm instanceof EditorViewModel) {
                        if (list.size() > 0) {
                            list.get(list.size() - 1).isShowBottomLine = false;
                        }
                    }
                    if (vm != null) {
                        list.add(vm);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Video mode is chosen only when IsAtlas is 14. The dispatcher sends IsAtlas 14 here only when
     * IsBigPic is 1 and the isBenShiPin flag is off; when IsBigPic is 1 the earlier IsAtlas 14
     * branch already catches it, so in practice this path always gives isVideo false.
     */
    public static BigPictureViewModel createBigPictureViewModel(News_list newsList, String classId) {
        BigPictureViewModel vm = new BigPictureViewModel();
        vm.newsId = newsList.newsID;
        vm.subtitle = newsList.titleTag;
        vm.imageUrls = newsList.titleTagBackgroundColor;
        vm.author = newsList.titleTagColor;
        if (!TextUtils.isEmpty(newsList.title)) {
            vm.content.append(newsList.title);
            TagUtil.INSTANCE.applyTagToViewModel(vm, newsList.titleTag, newsList.titleTagColor, newsList.titleTagBackgroundColor, 9, newsList.title, newsList.keyword);
        }
        vm.pictureUrl = newsList.BigPic;
        vm.liveStatusText = newsList.Statusdirect;
        vm.isVideo = newsList.IsAtlas == 14;
        vm.commonBottomViewModel = createCommonBottomViewModel(newsList, classId);
        vm.PublishTime = newsList.PublishTime;
        return vm;
    }

    /**
     * The parent's IsAtlas becomes position, and every child item copies it into index. From
     * createViewModel this is 28 or 32.
     */
    public static BaseViewModel createListcardViewModel(News_list newsList) {
        ListcardViewModel vm = new ListcardViewModel();
        vm.pictureUrl = newsList.pic;
        vm.ypic = newsList.ypic;
        vm.PublishTime = newsList.PublishTime;
        vm.position = newsList.IsAtlas;
        if (newsList.data != null && newsList.data.size() > 0) {
            for (News_list childNewsList : newsList.data) {
                ListcardItemViewModel model = new ListcardItemViewModel();
                // indexOf uses equals and returns the first match, so a child equal to an earlier
                // one gets that earlier index.
                model.selectedIndex = newsList.data.indexOf(childNewsList);
                model.title = TagUtil.INSTANCE.buildTagSpannable(
                        childNewsList.titleTag,
                        childNewsList.title,
                        childNewsList.titleTagColor,
                        childNewsList.titleTagBackgroundColor,
                        childNewsList.keyword);
                model.index = vm.position;
                model.router = childNewsList.getRouter();
                model.newsListString = GsonUtils.toJson(childNewsList);
                vm.childViewModels.add(model);
            }
            // Only for position 32, and only when there are children, the subtitle is taken from
            // the current city column value, with "长沙" used when that is empty.
            if (32 == vm.position) {
                vm.subtitle = ChangeCityColumnLiveData.getInstance().getValue().getCity();
                if (TextUtils.isEmpty(vm.subtitle)) {
                    vm.subtitle = "长沙";
                }
                vm.textState.setValue("附近的人都在看");
            }
        }
        return vm;
    }

    /**
     * Classid is turned into text by string concatenation, so a number such as 12 becomes "12".
     */
    public static CityViewModel createCityViewModel(Dingyue_list_base bean) {
        CityViewModel model = new CityViewModel();
        model.setTitle(bean.getTitle());
        model.setClassId(bean.getClassid() + "");
        model.setIconUrl(bean.getImage());
        model.setAdviceId(bean.getAreaId());
        return model;
    }

    public static FunctionMenuViewModel createFunctionMenuViewModel(ArrayList<NewsMenu> bean) {
        FunctionMenuViewModel model = new FunctionMenuViewModel();
        model.setData(bean);
        return model;
    }

    /**
     * The items come from JingXuanViewModel.Companion.parseItems on the channel field, and
     * showchannelname is passed to setIndex.
     */
    public static JingXuanViewModel createJingXuanViewModel(News_list newsList) {
        JingXuanViewModel vm = new JingXuanViewModel();
        vm.getTitle().append(newsList.title);
        vm.setId(newsList.newsID);
        vm.setIndex(newsList.showchannelname);
        vm.setData(JingXuanViewModel.Companion.parseItems(newsList.channel));
        vm.router = newsList.getRouter();
        vm.PublishTime = newsList.PublishTime;
        vm.ypic = newsList.ypic;
        return vm;
    }

    /**
     * Builds the default card. createViewModel uses it when no other branch matches.
     */
    public static NewsNormalViewModel createNewsNormalViewModel(News_list newsList, String classId) {
        NewsNormalViewModel vm = new NewsNormalViewModel();
        vm.newsId = newsList.newsID;
        vm.classId = newsList.ClassID;
        vm.titleTag = newsList.titleTag;
        vm.titleTagBackgroundColor = newsList.titleTagBackgroundColor;
        vm.titleTagColor = newsList.titleTagColor;
        if (!TextUtils.isEmpty(newsList.title)) {
            vm.title.append(newsList.title);
        }
        // applyTagToViewModel runs while vm.title still holds the plain text appended above. The
        // next statement then replaces vm.title with the tag-styled spannable.
        TagUtil.INSTANCE.applyTagToViewModel(vm, newsList.titleTag, newsList.titleTagColor, newsList.titleTagBackgroundColor, 9, newsList.title, newsList.keyword);
        vm.title = TagUtil.INSTANCE.buildTagSpannable(
                newsList.titleTag,
                newsList.title,
                newsList.titleTagColor,
                newsList.titleTagBackgroundColor,
                newsList.keyword);
        vm.isAtlas = newsList.IsAtlas;
        vm.pic = newsList.pic;
        vm.ypic = newsList.ypic;
        vm.PublishTime = newsList.PublishTime;
        vm.isPic = newsList.IsPic;
        vm.pushtime = newsList.pushtime;
        vm.router = newsList.getRouter();
        vm.statusDirect = newsList.Statusdirect;
        vm.editorText = newsList.editor_text;
        // videoDuration is set only when both videoPackage and its video are non-null, and
        // otherwise keeps the view model's default.
        if (newsList.videoPackage != null) {
            if (newsList.videoPackage.video != null) {
                vm.videoDuration = DateUtil.formatDuration(newsList.videoPackage.video.duration);
            }
        }
        vm.commonBottomViewModel = createCommonBottomViewModel(newsList, classId);
        return vm;
    }

    /**
     * A null record returns an empty PictureViewModel.
     */
    public static BaseViewModel createPictureViewModel(News_list newsList) {
        PictureViewModel vm = new PictureViewModel();
        if (newsList != null) {
            vm.pictureUrl = newsList.uiimg;
            vm.ypic = newsList.ypic;
            vm.PublishTime = newsList.PublishTime;
            vm.router = newsList.getRouter();
            vm.newsListString = GsonUtils.toJson(newsList);
        }
        return vm;
    }

    public static TitleLabelViewModel createTitleLabelViewModel(News_list newsList) {
        TitleLabelViewModel vm = new TitleLabelViewModel();
        vm.title = newsList.title;
        vm.label = newsList.pic;
        vm.ypic = newsList.ypic;
        vm.PublishTime = newsList.PublishTime;
        return vm;
    }

    public static TopPicViewModel createTopPicViewModel(String pic) {
        TopPicViewModel model = new TopPicViewModel();
        model.setText(pic);
        return model;
    }

    /**
     * Mostly copies record fields one to one. Unlike the other builders, it passes an empty
     * keyword to applyTagToViewModel.
     */
    public static VideoViewModel createVideoViewModel(News_list newsList, String classId) {
        VideoViewModel vm = new VideoViewModel();
        if (!TextUtils.isEmpty(newsList.title)) {
            vm.title.append(newsList.title);
        }
        TagUtil.INSTANCE.applyTagToViewModel(vm, newsList.titleTag, newsList.titleTagColor, newsList.titleTagBackgroundColor, 9, newsList.title, "");
        vm.pic = newsList.pic;
        vm.ypic = newsList.ypic;
        vm.url = newsList.Url;
        vm.news_id = newsList.newsID;
        vm.channel_id = newsList.ClassID;
        vm.channel_name = newsList.ClassCn;
        vm.publish_time = newsList.PublishTime;
        vm.source = newsList.source;
        vm.IsAtlas = newsList.IsAtlas;
        vm.isreply = newsList.isreply;
        vm.issupport = newsList.issupport;
        vm.support = newsList.support;
        vm.ClassID = newsList.ClassID;
        vm.ClassIcon = newsList.ClassIcon;
        vm.replynumber = newsList.replynumber;
        vm.PublishTime = newsList.PublishTime;
        vm.benType = newsList.benType;
        vm.topic_id = newsList.topic_id;
        vm.is_video_topic = newsList.is_video_topic;
        vm.topic_title = newsList.topic_title;
        vm.topic_pic = newsList.topic_pic;
        vm.topic_num = newsList.topic_num;
        vm.topic_url = newsList.topic_url;
        vm.is_media = newsList.is_media;
        // ben_media and topicid_media are parsed only when present and not JSON null, so the media
        // fields otherwise keep their defaults.
        if (newsList.ben_media != null && !newsList.ben_media.isJsonNull()) { //对象
            vm.media = GsonUtils.fromJsonElement(newsList.ben_media, VideoViewModel.benMedia.class);
        }
        vm.topicid_is_media = newsList.topicid_is_media;
        if (newsList.topicid_media != null && !newsList.topicid_media.isJsonNull()) { //对象
            vm.topicid_media = GsonUtils.fromJsonElement(newsList.topicid_media, VideoViewModel.Topicid_media.class);
        }
        vm.absContent = newsList.absContent;
        // This writes the news id into the item's own videoPackage as text. A null videoPackage
        // leaves the view model's empty one.
        if (newsList.videoPackage != null) {
            newsList.videoPackage.id = newsList.newsID + "";
            vm.videoPackage = newsList.videoPackage;
        }
        vm.livePackage = newsList.livePackage;
        vm.router = newsList.getRouter();
        vm.commonBottomViewModel = createCommonBottomViewModel(newsList, classId);
        if (ComposeBaseApplication.instance.getResources().getBoolean(R.bool.isBenShiPin)) {
            vm.router = newsList.getRouter();
        }
        // Two composables share one column only when the isBenShiPin resource is true and benType
        // is 0. Items from convertTopicList arrive with benType 2, so they never take this layout.
        if (ComposeBaseApplication.instance.getResources().getBoolean(R.bool.isBenShiPin) && vm.benType == 0) {
            vm.setTwoComposableInOneColumn(true);
        }
        return vm;
    }

    /**
     * The bottom bar is flagged as witness after it is built, because createCommonBottomViewModel
     * has no parameter for it.
     */
    public static WitnessViewModel createWitnessViewModel(News_list newsList, String classId) {
        WitnessViewModel vm = new WitnessViewModel();
        vm.title = newsList.titleTag;
        vm.imageList = newsList.titleTagBackgroundColor;
        vm.subtitle = newsList.titleTagColor;
        if (!TextUtils.isEmpty(newsList.title)) {
            vm.styledText.append(newsList.title);
        }
        vm.date = newsList.pic;
        vm.ypic = newsList.ypic;
        vm.PublishTime = newsList.PublishTime;
        vm.commonBottomViewModel = createCommonBottomViewModel(newsList, classId);
        vm.commonBottomViewModel.isWitness = true;
        vm.witness = newsList.witness;
        return vm;
    }

    public static ArrayList<BaseViewModel> wrapTopPicList(String pics) {
        ArrayList<BaseViewModel> viewModels = new ArrayList<>();
        viewModels.add(createTopPicViewModel(pics));
        return viewModels;
    }

    /**
     * The for-each reads each Shoucang as a News_list, which compiles only because Shoucang is a
     * News_list subtype. A null list returns an empty list.
     */
    public static ArrayList<BaseViewModel> convertFavoriteList(List<Shoucang> newsLists) {
        ArrayList<BaseViewModel> list = new ArrayList<>();
        if (newsLists instanceof List) {
            for (News_list newsList : newsLists) {
                BaseViewModel vm = createViewModel(newsList);
                if (vm != null) {
                    vm.isShouCang = true;
                    list.add(vm);
                }
            }
        }

        return list;
    }

    /**
     * Every record is marked with benType 2 before conversion, which changes the caller's objects.
     * Each resulting model carries specialId as zhuanti_id.
     */
    public static ArrayList<BaseViewModel> convertTopicList(List<Zhuanti_data> newsLists, String specialId) {
        ArrayList<BaseViewModel> list = new ArrayList<>();
        if (newsLists instanceof List) {
            for (News_list newsList : newsLists) {
                newsList.benType = 2;
                BaseViewModel vm = createViewModel(newsList);
                if (vm != null) {
                    vm.zhuanti_id = specialId;
                    list.add(vm);
                }
            }
        }
        return list;
    }


    /**
     * 从 List<BaseComposableModel> 中统计 BaseViewModel 类型的 ViewModel 数量，不包括 EditorViewModel, LocalLeaderItemViewModel，GcdtViewModel, TitleLabelViewModel
     */
    public static int countComposableModels(List<BaseComposableModel> data) {
        // Counts every item that is not one of the four excluded types. For example, [NewsNormal,
        // TitleLabel, Video, Gcdt] gives 2, and a null or empty list gives 0.
        int position = 0;
        if (data != null && data.size() > 0) {
            for (BaseComposableModel baseComposableModel : data) {
                if (baseComposableModel instanceof EditorViewModel) {
                } else if (baseComposableModel instanceof LocalLeaderItemViewModel) {
                } else if (baseComposableModel instanceof GcdtViewModel) {
                } else if (baseComposableModel instanceof TitleLabelViewModel) {
                } else {
                    position++;
                }
            }

        }
        return position;
    }


    /**
     * 从NewsList构造BaseViewModel
     */
    public static BaseViewModel createViewModel(News_list newsList, String... params) {
        // The branch order decides ties. uitype 1 wins over every IsAtlas value, and IsBigPic 1
        // wins over IsAtlas 20 through 32 and 98. For example, IsAtlas 21 with IsBigPic 1 becomes
        // a BigPictureViewModel, not a WitnessViewModel.
        BaseViewModel vm = null;
        if (newsList.uitype == 1) {
            vm = createPictureViewModel(newsList);
        } else if (newsList.IsAtlas == 1) {
            vm = createTujiViewModel(newsList, params != null && params.length > 0 ? params[0] : "-1");
        } else if (newsList.IsAtlas == 10 && "1".equals(newsList.Statusdirect) && newsList.videoPackage.videoList.size() > 0) {
            vm = createVideoViewModel(newsList, params != null && params.length > 0 ? params[0] : "-1");
        } else if (newsList.IsAtlas == 10 && ComposeBaseApplication.instance.getResources().getBoolean(R.bool.isBenShiPin)) {
            vm = createVideoViewModel(newsList, params != null && params.length > 0 ? params[0] : "-1");
        } else if (newsList.IsAtlas == 4) {
            vm = createVideoViewModel(newsList, params != null && params.length > 0 ? params[0] : "-1");
        } else if (newsList.IsAtlas == 99) {
            vm = createJingXuanViewModel(newsList);
        } else if (newsList.IsAtlas == 14 && (ComposeBaseApplication.instance.getResources().getBoolean(R.bool.isBenShiPin) || newsList.IsBigPic == 1)) {
            vm = createVideoViewModel(newsList, params != null && params.length > 0 ? params[0] : "-1");
        } else if (newsList.IsBigPic == 1) {
            vm = createBigPictureViewModel(newsList, params != null && params.length > 0 ? params[0] : "-1");
        } else if (newsList.IsAtlas == 20) {
            vm = createHuatiViewModel(newsList);
        } else if (newsList.IsAtlas == 21) {
            vm = createWitnessViewModel(newsList, params != null && params.length > 0 ? params[0] : "-1");
        } else if (newsList.IsAtlas == 98) {
            vm = createTitleLabelViewModel(newsList);
        } else if (newsList.IsAtlas == 26) {
            vm = createGcdtViewModel(newsList);
        } else if (newsList.IsAtlas == 29) {
            vm = createEditorViewModel(newsList, 0);
        } else if (newsList.IsAtlas == 27) {
            // Only the first banner model from the converted list is kept. ratio 1 passes 11 and
            // any other ratio passes -1. With null or empty bannerData, vm stays null.
            if (newsList.bannerData != null && newsList.bannerData.size() > 0) {
                vm = (BaseViewModel) BannerModel.toBannerViewModels(newsList.bannerData, params != null && params.length > 0 ? params[0] : "-1", newsList.ratio == 1 ? 11 : -1).get(0);
            }
        } else if (newsList.IsAtlas == 28 || newsList.IsAtlas == 32) {
            vm = createListcardViewModel(newsList);
        } else if (newsList.IsAtlas == 30) {
            vm = createAdViewModel(newsList);
        } else {
            vm = createNewsNormalViewModel(newsList, params != null && params.length > 0 ? params[0] : "-1");
        }

        // Every non-null result except ads (30) and gcdt (26) gets the parent record's router and
        // JSON, which overwrites whatever the builder set. That includes the router of a banner
        // model taken from bannerData.
        if (vm != null) {
            if (newsList.IsAtlas != 30 && newsList.IsAtlas != 26) {
                vm.router = newsList.getRouter();
                vm.newsListString = GsonUtils.toJson(newsList);
            }
        }
        return vm;
    }

    /**
     * Builds the bottom bar with the channel name, label, show state, reply count and timestamp.
     */
    public static CommonBottomViewModel createCommonBottomViewModel(News_list newsList, String classId) {
        CommonBottomViewModel vm = new CommonBottomViewModel();
        vm.name = newsList.ClassCn;
        vm.label = newsList.biaoqian;
        vm.showState.setValue(newsList.show);
        if (newsList.reply > 0 && !TextUtils.isEmpty(newsList.replynumber) && newsList.IsAtlas != 6) {
            vm.count.setValue(newsList.replynumber);
        }
        vm.setTimestamp(newsList.PublishTime);
        // Only a RelatedNews record contributes related content, read through a downcast.
        if (newsList instanceof RelatedNews) {
            vm.relatedContent = ((RelatedNews) newsList).content;
        }
        vm.adTag = newsList.adTag;
        // Recommended only when WelcomeInstance reports classId as recommended and the record is
        // not an ad (isad 0). Every other case is explicitly false.
        if (WelcomeInstance.getInstance().isRecommended(classId) && newsList.isad == 0) {
            vm.isRecommended = true;
        } else {
            vm.isRecommended = false;
        }
        return vm;
    }

    /**
     * @param type 为 1 时使用推送时间，否则使用发布时间
     */
    public static EditorViewModel createEditorViewModel(News_list newsList, int type) {
        // Returns null when the record has no children, so callers must handle a missing model.
        // createViewModel always passes type 0, so PublishTime is used there.
        EditorViewModel vm = new EditorViewModel();
        vm.router = new BaseRouter();
        if (newsList.data != null && newsList.data.size() > 0) {
            for (News_list childNewsList : newsList.data) {
                EditorBannerItemViewModel model = new EditorBannerItemViewModel();
                model.styledTitle = TagUtil.INSTANCE.buildTagSpannable(childNewsList.titleTag, childNewsList.title, childNewsList.titleTagColor, childNewsList.titleTagBackgroundColor, childNewsList.keyword);
                model.title = childNewsList.pic;
                model.ypic = childNewsList.ypic;
                model.PublishTime = childNewsList.PublishTime;
                model.subtitle = childNewsList.newsID;
                model.linkUrl = childNewsList.ClassCn;
                model.summary = childNewsList.biaoqian;
                model.imageUrl = childNewsList.location;
                model.tag = childNewsList.replynumber; //评论数

                model.publishTime = type == 1
                        ? childNewsList.pushtime
                        : childNewsList.PublishTime;
                model.router = childNewsList.getRouter();
                model.newsListString = GsonUtils.toJson(childNewsList);
                vm.items.add(model);

                // Each child appends ";" plus its newsID to the router's newsId, so children 5 and
                // 7 add ";5;7" to whatever value the new BaseRouter starts with.
                vm.router.newsId += ";" + childNewsList.newsID;
            }
            return vm;
        } else {
            return null;
        }

    }

    /**
     * Returns a BenReBangViewModel when the isBenShiPin flag is set, otherwise a plain
     * GcdtViewModel. Both are filled the same way.
     */
    public static GcdtViewModel createGcdtViewModel(News_list newsList) {
        GcdtViewModel vm;
        if (ComposeBaseApplication.instance.getResources().getBoolean(R.bool.isBenShiPin)) {
            vm = new BenReBangViewModel();
        } else {
            vm = new GcdtViewModel();
        }
        // moreRouter comes from jumpdata and is set only when jumpdata is present, even if the
        // method later returns null.
        if (newsList.jumpdata != null) {
            vm.moreRouter = newsList.jumpdata.getRouter();
        }
        vm.router = new BaseRouter();
        List<News_list> data = newsList.data;
        if (data != null && newsList.data != null && newsList.data.size() > 0) {
            // imageUrl is replaced only by a non-empty pic, so an empty pic keeps the model's
            // default image.
            if (!TextUtils.isEmpty(newsList.pic)) {
                vm.imageUrl = newsList.pic;
            }
            vm.ypic = newsList.ypic;
            vm.PublishTime = newsList.PublishTime;
            ArrayList<GcdtItemViewModel> list = new ArrayList<>();
            for (News_list childNewsList : newsList.data) {
                GcdtItemViewModel model = new GcdtItemViewModel();
                model.title = childNewsList.title;
                model.router = childNewsList.getRouter();
                model.newsListString = GsonUtils.toJson(childNewsList);
                list.add(model);
                // Child ids accumulate on the router's newsId in the same ";id" form as in
                // createEditorViewModel.
                vm.router.newsId += ";" + childNewsList.newsID;
            }
            vm.items.clear();
            vm.items.addAll(list);
            // The whole parent record is serialized here, because createViewModel skips IsAtlas 26
            // when it assigns router and JSON.
            vm.newsListString = GsonUtils.toJson(newsList);
            return vm;
        } else {
            return null;
        }
    }


    public static HuatiViewModel createHuatiViewModel(News_list newsList) {
        HuatiViewModel vm = new HuatiViewModel();
        if (!TextUtils.isEmpty(newsList.title)) {
            vm.title.append(newsList.title);
        }
        vm.pic = newsList.pic;
        vm.ypic = newsList.ypic;
        vm.PublishTime = newsList.PublishTime;
        return vm;
    }

    /**
     * Returns null when there are no children; convertNewsList then adds nothing for the record.
     */
    public static ArrayList<LocalLeaderItemViewModel> createLocalLeaderItemList(News_list newsList) {
        List<News_list> data = newsList.data;
        if (data != null && newsList.data != null && newsList.data.size() > 0) {
            ArrayList<LocalLeaderItemViewModel> list = new ArrayList<>();
            for (News_list childNewsList : newsList.data) {
                LocalLeaderItemViewModel model = new LocalLeaderItemViewModel();
                model.title = TagUtil.INSTANCE.buildTagSpannable(
                        childNewsList.titleTag,
                        childNewsList.title,
                        childNewsList.titleTagColor,
                        childNewsList.titleTagBackgroundColor,
                        childNewsList.keyword);
                model.imageUrl = childNewsList.pic;
                model.source = childNewsList.ClassCn;
                model.replyNumber = childNewsList.replynumber;
                model.tag = childNewsList.biaoqian;
                model.show = childNewsList.show;
                model.router = childNewsList.getRouter();
                model.visible = true;
                model.newsListString = GsonUtils.toJson(childNewsList);
                // isLast is set by comparing the index from indexOf with the last position. A
                // child equal to the final one but earlier in the list would also be matched at
                // the earlier index.
                model.isLast = newsList.data.indexOf(childNewsList) == (newsList.data.size() - 1);
                list.add(model);
            }
            return list;
        } else {
            return null;
        }
    }

}
