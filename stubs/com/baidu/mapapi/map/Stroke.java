/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a native map renderer that is not served.
 * The map keeps what it is given; only the members this app calls, and what shows their effect.
 */
package com.baidu.mapapi.map;

public final class Stroke {
  public final int strokeWidth;
  public final int color;

  public Stroke(int strokeWidth, int color) {
    this.strokeWidth = strokeWidth;
    this.color = color;
  }
}
