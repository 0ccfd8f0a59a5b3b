package cn.com.elrotor.mobile.xhnnews.recommendedVideos

/**
 * 推荐视频（NewsService.openRecommendedVideos 打开）：与 RecommendedVideosActivity 同一页面、同样的
 * extras（classId、newsId、from；title 不用）。
 */
class RecommendedVideosActivityV2 : RecommendedVideosActivity()
