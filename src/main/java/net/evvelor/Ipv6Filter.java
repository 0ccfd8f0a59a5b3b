/*
 * Hutool filter that accepts only IPv6 addresses; null is rejected and non-InetAddress objects
 * throw ClassCastException.
 */
package net.evvelor;

import cn.hutool.core.lang.Filter;

import java.net.Inet6Address;
import java.net.InetAddress;

public final class Ipv6Filter implements Filter {
  @Override
  public final boolean accept(Object obj) {
    return ((InetAddress) obj) instanceof Inet6Address;
  }
}
