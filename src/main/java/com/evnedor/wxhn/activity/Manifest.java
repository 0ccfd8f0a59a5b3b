/*
 * Holds string constants naming custom permissions, so code can refer to them without repeating
 * the literal names.
 */
package com.evnedor.wxhn.activity;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "cn.com.elrotor.xhncloud.guyunhongjiang.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE = "cn.com.elrotor.xhncloud.guyunhongjiang.permission.MIPUSH_RECEIVE";
        public static final String MESSAGE = "cn.com.elrotor.xhncloud.guyunhongjiang.push.permission.MESSAGE";
    }
}
