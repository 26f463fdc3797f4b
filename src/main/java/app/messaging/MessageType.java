package app.messaging;

import app.encoding.NumberedEnum;

public enum MessageType implements NumberedEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  /**
   * These codes come from getNumber, so reordering the constants does not change them.
   */
  public final int code;

  MessageType(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return this.code;
  }
}
