package cn.com.elrotor.mobile.xhnnews.reporterquestion.question

// Item key provider for the lazy list; always yields no key.
class QuestionListActivityContentInvokeInlinedItemsDefaultClosure1x2x1x1 : Function1<Any?, Nothing?> {
    /**
     * Returning null for every item lets the list fall back to position-based keys.
     */
    override fun invoke(p1: Any?): Nothing? {
        return null
    }

    companion object {
        @JvmField val instance = QuestionListActivityContentInvokeInlinedItemsDefaultClosure1x2x1x1()
    }
}
