package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "comment", named by ARouter$$Root$$news; written here as the ARouter compiler makes it (the
 * generated file is not in the tree). It has no route in the build yet; waiting (classes left out in compile.list:
 * xhnnews comment/**, the older copy of common's commonview.comment): /comment/act (xhnnews.comment.CommentActivity),
 * /comment/publish (xhnnews.comment.publish.CommentPublishActivity). /comment/reply (MyCommentRvAdapter,
 * CommentRvAdapter) has no class in the tree.
 */
public class ARouter$$Group$$comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
