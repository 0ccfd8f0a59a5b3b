package cn.com.elrotor.mobile.xhnnews.detail.aidialog.bean

/** One event of the AI summary stream: a piece of the answer and the note under it. */
class AISummaryViewModel {
    var answer: String = ""
    var note: String = ""
}
