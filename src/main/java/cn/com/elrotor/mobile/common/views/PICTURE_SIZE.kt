package cn.com.elrotor.mobile.common.views

/**
 * Size class of an image slot; VocAsyncImage scales its placeholder by it.
 */
enum class PICTURE_SIZE {
    SMALL,
    MIDDLE,
    BIG
}
