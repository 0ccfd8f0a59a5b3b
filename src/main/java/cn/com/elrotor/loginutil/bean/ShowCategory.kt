package cn.com.elrotor.loginutil.bean

/**
 * A category a content theme is shown under (ContentThemeData.show_category); no field of it is read.
 */
class ShowCategory
