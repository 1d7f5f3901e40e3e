/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk) and its push server, which are not served.
 * Only the members this app calls.
 */
package com.igexin.sdk.message;

/** A pass-through message from the push server. */
public class GTTransmitMessage {
  private final byte[] mPayload;

  public GTTransmitMessage(byte[] payload) {
    mPayload = payload;
  }

  public byte[] getPayload() {
    return mPayload;
  }
}
