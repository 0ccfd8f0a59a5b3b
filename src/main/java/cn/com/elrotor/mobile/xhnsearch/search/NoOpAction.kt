package cn.com.elrotor.mobile.xhnsearch.search

// Click handler of a channel row; the row itself does nothing on click.
internal object NoOpAction : () -> Unit {
    /**
     * Kept empty on purpose, so a tap on the row container opens nothing; only the chip text's own
     * handler acts.
     */
    override fun invoke() {}
}
