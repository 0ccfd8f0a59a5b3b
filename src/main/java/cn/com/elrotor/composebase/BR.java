/*
 * Holds integer id constants; ALL is 0, which DataBinderMapperImpl names "_all".
 */
package cn.com.elrotor.composebase;

public class BR {
  public static final int ALL = 0;

  public static final int BR_ID_ONE = 1;

  public static final int BR_ID_TWO = 2;
}
