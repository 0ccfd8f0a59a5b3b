package cn.com.elrotor.mobile.xhnnews.smartcard.home

/** The kind of a smart-card category (SmartCardClassifyListData.type): its page in the smart-card tab. */
enum class SmartCardClassifyType(val type: String) {
    DEFAULT("1"),
    FOLLOW("2"),
    RECOMMEND("3"),
    UNKNOWN("");

    companion object {
        fun fromType(type: String?): SmartCardClassifyType = entries.firstOrNull { it.type == type } ?: UNKNOWN
    }
}
