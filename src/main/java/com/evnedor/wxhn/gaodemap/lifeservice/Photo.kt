package com.evnedor.wxhn.gaodemap.lifeservice

/**
 * One picture of a place: its caption and image url.
 */
class Photo(val name: String?, val url: String?)
