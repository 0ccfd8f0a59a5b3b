package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.xhnhaotitleview

// 跳转新湖南号主页
class JumpToXhnHaoEvent {
}
