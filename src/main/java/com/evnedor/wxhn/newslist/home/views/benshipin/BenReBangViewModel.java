/*
 * Subclass of GcdtViewModel that adds no members of its own.
 */
package com.evnedor.wxhn.newslist.home.views.benshipin;

import com.evnedor.wxhn.newslist.home.views.gcdt.GcdtViewModel;

public class BenReBangViewModel extends GcdtViewModel {

}
