/*
 * Holds a mutable, nullable pair of news id and class id.
 */
package cn.com.elrotor.mobile.videoplayer.view.floatview

class JumpNewsBean(
    var newsId: String?,
    var classId: String?
) {


}
