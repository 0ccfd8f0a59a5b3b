/*
 * Declares an empty class with no fields, so instances carry no data.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.tryallcontentview

class TryToSearchAllContentEvent {
}
